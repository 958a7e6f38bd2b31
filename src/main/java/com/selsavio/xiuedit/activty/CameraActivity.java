/*
 * Camera screen with a live preview, a horizontal filter strip, and buttons for shutter, flash,
 * filter panel, camera switch and back. initViews finds the views, builds the camera controller
 * from the preview and fills the filter list. It then wires the single shared click listener. When
 * the window is ready it fires the shutter once. The capture callback saves into the app's picture
 * folder, hands the photo's path to the media helper, sets RESULT_OK and finishes. MainActivity
 * then reports the result under request code 100.
 */
package com.selsavio.xiuedit.activty;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavio.xiuedit.App;
import com.selsavio.xiuedit.R;
import com.selsavio.xiuedit.base.BaseActivity;
import com.selsavio.xiuedit.util.FileNameGenerator;
import com.quexin.pickmedialib.k;
import com.zero.magicshow.core.widget.MagicCameraView;

import d.g.a.i.d.e_2;
import d.g.a.i.d.i_2;
import d.g.a.i.d.j_2;
import d.g.a.j.b_2;

import java.io.File;

public class CameraActivity extends BaseActivity {

    private MagicCameraView cameraView;

    /**
     * Holds the filter strip; its visibility decides whether a touch, the back key or a capture
     * closes the panel first.
     */
    private LinearLayout filterLayout;
    private RecyclerView filterList;
    /**
     * Created in initCamera; the filter callback and the click listener both call into it.
     */
    private b_2 cameraController;
    private ObjectAnimator shutterAnimator;
    private ImageView shutterButton;
    private ImageView lightButton;
    private ImageView filterButton;
    private ImageView closeFilterButton;
    private ImageView switchButton;
    private ImageView backButton;
    private d.g.a.h.a filterAdapter;


    private void onShutterClick() {
        // Exceptions from capture are printed and swallowed, so a failed shot leaves the screen
        // open.
        try {
            capture();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideFilterPanel() {
        // Slides the panel out by its own height; only when the animation ends does it hide the
        // panel and re-enable the shutter.
        d.g.b.e.a.c(filterLayout, filterLayout.getHeight(), false, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                filterLayout.setVisibility(View.INVISIBLE);
                shutterButton.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    private void initCamera() {
        // The controller is built before initFilterList, because the filter callback forwards
        // selections to it.
        cameraController = new b_2.c_2().a(cameraView);
        initFilterList();
        shutterAnimator = d.g.a.l.a.a(shutterButton);
    }

    private void initFilterList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filterList.setLayoutManager(layoutManager);
        filterAdapter = new d.g.a.h.a(this, d.g.a.i.d.c_2.a);
        filterList.setAdapter(filterAdapter);
        // Selections in the strip go to filterCallback, which applies the chosen item to the
        // camera controller.
        filterAdapter.h(filterCallback);
    }

    private void bindClickListeners() {
        filterButton.setOnClickListener(clickListener);
        closeFilterButton.setOnClickListener(clickListener);
        shutterButton.setOnClickListener(clickListener);
        switchButton.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);
        lightButton.setOnClickListener(clickListener);
    }

    private void findViews() {
        filterLayout = this.findViewById(R.id.layout_filter);
        filterList = this.findViewById(R.id.filter_listView);
        shutterButton = this.findViewById(R.id.camera_shutter);
        lightButton = this.findViewById(R.id.camera_light);
        filterButton = this.findViewById(R.id.camera_filter);
        closeFilterButton = this.findViewById(R.id.camera_closefilter);
        switchButton = this.findViewById(R.id.camera_switch);
        backButton = this.findViewById(R.id.back);
        cameraView = this.findViewById(R.id.camera_camera_view);
        cameraView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the initial press is checked, and it closes an open filter panel.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (filterLayout.getVisibility() == View.VISIBLE) {
                        hideFilterPanel();
                    }
                }
                // Returning false leaves the touch for the camera view's own handling.
                return false;
            }
        });
    }

    private void showFilterPanel() {
        // The shutter stays disabled from here until hideFilterPanel's animation ends, so no
        // capture starts while the panel is open.
        shutterButton.setClickable(false);
        filterLayout.setVisibility(View.VISIBLE);
        d.g.b.e.a.b(filterLayout, filterLayout.getHeight(), false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initViews() {
        showBannerAd(findViewById(R.id.bannerView));
        // findViews must run before initCamera and bindClickListeners, since both read the view
        // fields it assigns.
        findViews();
        initCamera();
        bindClickListeners();
    }

    private final int modeOne = 1;
    private final int modeTwo = 2;
    private int currentMode = modeOne;
    private boolean isReady = false;
    /**
     * Flipped on each tap of the light button; it selects which controller call and which icon
     * apply.
     */
    private boolean lightOn = false;


    private d.g.a.h.a.c_2 filterCallback = new d.g.a.h.a.c_2() {
        @Override
        public void a(d.g.a.j.e.c.b_2 item) {
            cameraController.f(item);
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Compared by identity with the stored button fields, so a view that matches none of
            // them does nothing.
            if (v == backButton) {
                finish();
            } else if (v == shutterButton) {
                onShutterClick();
            } else if (v == filterButton) {
                showFilterPanel();
            } else if (v == switchButton) {
                // Errors from switching cameras are printed and ignored.
                try {
                    cameraController.g();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (v == closeFilterButton) {
                hideFilterPanel();
            } else if (v == lightButton) {
                lightOn = !lightOn;
                try {
                    if (lightOn) {
                        cameraController.i();
                        lightButton.setImageResource(R.mipmap.camera_light_on);
                    } else {
                        cameraController.h();
                        lightButton.setImageResource(R.mipmap.camera_light_off);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CameraActivity.class);
        // Request code 100 matches the branch in MainActivity.onActivityResult that shows the
        // saved toast.
        activity.startActivityForResult(intent, 100);
    }

    /**
     * 拍照
     */
    private void capture() {
        // The file goes in the folder from App.getImageSavePath, named by FileNameGenerator with a
        // ".jpg" extension.
        cameraController.e(new File(App.getInstance().getImageSavePath() + FileNameGenerator.generate() + ".jpg"), new j_2.a() {
            @Override
            public void a(d.g.a.i.b.a photo) {
                // 10002 is the same key released in onDestroy.
                i_2.b().c(photo, 10002);
                if (filterLayout.getVisibility() == View.VISIBLE) {
                    hideFilterPanel();
                }
                k.l(activity, photo.a());
                // The result is set before finish, so the caller receives RESULT_OK for request
                // code 100.
                setResult(RESULT_OK);
                finish();

            }
        });
    }

    @Override
    protected void onWindowReady() {
        super.onWindowReady();
        onShutterClick(); //进来就点击一下拍照
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        d.g.a.j.c.a.h(true);
        e_2.v().y();
        // Releases the entry stored under 10002 during capture, so it does not outlive this
        // screen.
        i_2.b().d(10002);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key-up. An open filter panel is closed first, and only a later press
        // finishes the activity. Returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (filterLayout.getVisibility() == View.VISIBLE) {
                hideFilterPanel();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

}
