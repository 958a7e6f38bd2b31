package d.g.b.e;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/** Stand-in for the camera library's slide animations: in from, or out by, the height below. */
public class a {

    public static void b(View view, int height, boolean fillAfter) {
        c(view, fillAfter, null, new TranslateAnimation(0, 0, height, 0));
    }

    public static void c(View view, int height, boolean fillAfter, Animation.AnimationListener listener) {
        c(view, fillAfter, listener, new TranslateAnimation(0, 0, 0, height));
    }

    private static void c(View view, boolean fillAfter, Animation.AnimationListener listener, Animation animation) {
        animation.setDuration(300);
        animation.setFillAfter(fillAfter);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
