package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.Collections;

/**
 * Stand-in for the media picker's contract: asks the system for content of the options' type; the
 * result holds the picked file's path (a file: Uri's own, or MediaStore's data column).
 */
public class m extends ActivityResultContract<n, o> {

    private Context context;

    @Override
    public Intent createIntent(Context context, n options) {
        this.context = context.getApplicationContext();
        return new Intent(Intent.ACTION_GET_CONTENT).setType(options.type);
    }

    @Override
    public o parseResult(int resultCode, Intent intent) {
        Uri uri = resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        if (uri == null) {
            return new o(Collections.emptyList());
        }
        String path = uri.getPath();
        if (!"file".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                path = cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        }
        return new o(Collections.singletonList(new j_2(path)));
    }
}
