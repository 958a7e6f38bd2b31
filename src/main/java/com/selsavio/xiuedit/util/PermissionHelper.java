/*
 * Checks each permission with ContextCompat; if any is missing it registers a one-off launcher on
 * the activity's result registry, launches the system request and unregisters the launcher when
 * the answer comes back.
 */
package com.selsavio.xiuedit.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

/** Runs the callback once every permission is granted, asking the system first where needed. */
public class PermissionHelper {

    public interface PermissionCallback {
        void onGranted();
    }

    public static void request(Activity activity, PermissionCallback callback, String... permissions) {
        boolean granted = true;
        // With no permissions passed, granted stays true and the callback runs at once.
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        // One-slot array so the result lambda can reach the launcher it belongs to, which register
        // returns only after the lambda is built.
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        // The activity must be a ComponentActivity, or this cast throws; System.nanoTime gives
        // each call its own registry key.
        ActivityResultLauncher<String[]> request = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permissions" + System.nanoTime(), new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    // An empty answer or any denied permission calls nothing.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onGranted();
                    }
                });
        launcher[0] = request;
        request.launch(permissions);
    }
}
