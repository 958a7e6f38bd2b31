/*
 * Home screen offering three actions: open settings, pick a gallery image to edit, or take a
 * photo. A click only records the view id and calls requestWindow. When onWindowReady later fires,
 * handleClick runs the recorded action, posted to the banner view's queue. Picked images go to the
 * image editor with request code 101. onActivityResult turns results from the editor (101), the
 * camera (100) and code 102 into toasts.
 */
package com.selsavio.xiuedit;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavio.xiuedit.activty.CameraActivity;
import com.selsavio.xiuedit.activty.SettingActivity;
import com.selsavio.xiuedit.base.AdManager;
import com.selsavio.xiuedit.base.AppConfig;
import com.selsavio.xiuedit.base.BaseActivity;
import com.selsavio.xiuedit.util.PermissionHelper;
import com.quexin.pickmedialib.k;
import com.quexin.pickmedialib.m;
import com.quexin.pickmedialib.n;
import com.quexin.pickmedialib.o;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import d.g.a.i.a.b_2;

import java.io.File;

public class MainActivity extends BaseActivity {


    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * NO_ID means no click recorded yet. Resource ids are positive, so handleClick then matches no
     * case.
     */
    private int pendingClickId = View.NO_ID;

    /**
     * Assigned in initViews; handleClick launches it only after a permission grant, so it must be
     * registered by then.
     */
    private androidx.activity.result.ActivityResultLauncher<n> pickMediaLauncher;

    private void prepareStorage() {
        // A background thread keeps folder creation and the follow-up call off the UI thread.
        new Thread(() -> {
            File imageFile = new File(App.getInstance().getImageSavePath());
            // mkdirs also creates any missing parent folders; its boolean result is not checked.
            if (!imageFile.exists()) {
                imageFile.mkdirs();
            }
            b_2.a(App.getInstance().getImageSavePath());
        }).start();
    }

    /**
     * Dispatches on the id stored by onViewClick; if no click was recorded, or the id is some
     * other view's, nothing happens.
     */
    private void handleClick() {
        switch (pendingClickId) {
            case R.id.ivHead:
                startActivity(new Intent(activity, SettingActivity.class));
                break;
            case R.id.selectpic:
                // The picker is launched only from the grant callback, so a refused permission
                // leaves the screen unchanged.
                PermissionHelper.request(activity, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        n options = new n().h();
                        pickMediaLauncher.launch(options);
                    }
                },  "android.permission.MANAGE_EXTERNAL_STORAGE");
                break;
            case R.id.takephoto:
                openCamera();
                break;
        }
    }

    /**
     * When ads are disabled in config, neither the ad manager nor the banner is touched.
     */
    private void loadBanner() {
        if (AppConfig.disableAds) {
            return;
        }
        AdManager.getInstance().attach(this).showAd(false);
        showBannerAd(bannerView);
    }

    private void openCamera() {
        PermissionHelper.request(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                CameraActivity.start(activity);
            }
        },  "android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    @Override
    protected void onWindowReady() {
        super.onWindowReady();
        // Posting defers handleClick until the UI thread has finished its current work instead of
        // running it inside the window callback.
        bannerView.post(this::handleClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code passed to the editor in initViews; the editor reports through
        // the "image_is_edit" extra whether anything changed.
        if (resultCode == RESULT_OK && 101 == requestCode) {
            boolean isChanged = data.getBooleanExtra("image_is_edit", false);
            //是图片编辑返回的结果
            if (!isChanged) {
                Toast.makeText(activity, "图片未更改", Toast.LENGTH_SHORT).show();
            } else {
                // The edited file's path comes from the "extra_output" extra and is passed to the
                // media helper before the saved toast.
                k.l(activity, data.getStringExtra("extra_output"));
                Toast.makeText(activity, "保存成功，可到相册查看", Toast.LENGTH_SHORT).show();
            }

            // The early return keeps an editor result from also reaching the 100/102 check below.
            return;
        }
        // 100 is the code CameraActivity.start uses; a cancelled or failed result shows nothing.
        if ((resultCode == RESULT_OK && 100 == requestCode) || (resultCode == RESULT_OK && 102 == requestCode)) {
            Toast.makeText(activity, "保存成功，可到相册查看", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().destroy();
    }

    @OnClick
    public void onViewClick(View view) {
        // The id is stored instead of acted on, so the action waits for onWindowReady.
        pendingClickId = view.getId();
        requestWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        prepareStorage();
        loadBanner();
        pickMediaLauncher = registerForActivityResult(new m(), new androidx.activity.result.ActivityResultCallback<o>() {
            @Override
            public void onActivityResult(o result) {
                if (result.c()) {
                    // Only the first entry of the result list is edited, with request code 101 and
                    // an output file named from the save folder plus System.currentTimeMillis()
                    // and ".png".
                    EditImageActivity.u(activity, result.b().get(0).f(), App.getInstance().getImageSavePath() + System.currentTimeMillis() + ".png", 101, 0);
                }
            }
        });
    }
}
