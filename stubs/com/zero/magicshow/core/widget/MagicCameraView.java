package com.zero.magicshow.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the camera library's GL preview: a plain view in the current filter's colour. */
public class MagicCameraView extends View {

    public MagicCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
