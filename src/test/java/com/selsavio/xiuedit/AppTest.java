/*
 * Robolectric tests that drive the app from its launcher intent through the home screen, the
 * picture picker and editor, the camera screen and the settings pages. start builds an activity
 * from an intent and gives it window focus, so BaseActivity's onWindowReady can run; tap clicks a
 * view and returns the intent it started. Results between activities are handed over by hand with
 * receiveResult, and idle moves the main looper on two seconds so posted and delayed work runs.
 */
package com.selsavio.xiuedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.selsavio.xiuedit.activty.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The app's jobs, started from the launcher. launcherStartsAppAndHomeScreen is also the README's
 * start command: it prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Granted up front in the picker and camera tests; in the permission test it is the name
     * answered by hand.
     */
    private static final String STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    /**
     * Passed to onKeyUp to press back on the camera screen.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);

    private final android.app.Application app = RuntimeEnvironment.getApplication();

    private static Activity start(Intent intent) throws Exception {
        // The class is found by name from the intent's component, so any intent the app builds can
        // be started; setup brings the activity to resumed and visible before focus is given.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().windowFocusChanged(true).get();
    }

    private Activity startHome() throws Exception {
        // The package manager's launch intent, as a launcher would use it.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Taps the view and returns what the activity then started, or null. */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling first lets click handlers finish any posted work; getNextStartedActivity removes
        // the intent it returns, so each started activity is read once.
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void idle() {
        // Two seconds of fake time covers delays such as showTip's 1500 ms dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void launcherStartsAppAndHomeScreen() throws Exception {
        Activity home = startHome();
        // Each view must be shown, which also needs its parents visible; the printed line gives
        // the class, the id name and, for text views, the text.
        for (int id : new int[]{R.id.ivHead, R.id.selectpic, R.id.takephoto, R.id.bannerView}) {
            View view = home.findViewById(id);
            System.out.println(view.getClass().getSimpleName() + " #" + app.getResources().getResourceEntryName(id)
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
            assertTrue(view.isShown());
        }
        // Polls up to 100 times at 20 ms, two seconds in all, in case the folder is set from
        // another thread.
        for (int i = 0; i < 100 && d.g.a.i.a.b_2.savePath == null; i++) {
            Thread.sleep(20);
        }
        // The camera library's folder must be the app's image save path and must exist as a
        // directory.
        assertEquals(App.getInstance().getImageSavePath(), d.g.a.i.a.b_2.savePath);
        assertTrue(new File(d.g.a.i.a.b_2.savePath).isDirectory());
    }

    // Pick a picture and edit it.

    /** Picks a 40x20 picture, taps the editor's buttons (0 rotate, 1 save), returns the output path. */
    private String pickAndEdit(Activity home, int... buttons) throws Exception {
        Intent picker = tap(home, R.id.selectpic);
        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 by 20 PNG; a 90-degree rotation makes it 40 tall, which the edit test checks.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file: Uri lets the picker contract read the path straight from the Uri, without a
        // media store query.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Handling the pick should start the editor, whose intent carries the output path as
        // extra_output.
        Intent editorIntent = shadowOf(home).getNextStartedActivity();
        Activity editor = start(editorIntent);
        // The editor's first content child holds its buttons in order, so index 0 is rotate and 1
        // is save.
        for (int button : buttons) {
            ((ViewGroup) ((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(button).performClick();
        }
        // Robolectric does not pass one activity's result to another, so the editor's code and
        // intent are handed to the home screen here.
        shadowOf(home).receiveResult(editorIntent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        return editorIntent.getStringExtra("extra_output");
    }

    /**
     * An unedited save must leave no file and show the unchanged toast; rotate then save must
     * write a PNG under the save path, 40 tall, and pass it to the media scanner.
     */
    @Test
    public void pickedPictureIsSavedOnlyWhenEdited() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        Activity home = startHome();
        assertFalse(new File(pickAndEdit(home, 1)).exists());
        assertEquals("图片未更改", ShadowToast.getTextOfLatestToast());
        String output = pickAndEdit(home, 0, 1);
        assertTrue(output.startsWith(App.getInstance().getImageSavePath()) && output.endsWith(".png"));
        assertEquals(40, BitmapFactory.decodeFile(output).getHeight());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(output));
        assertEquals("保存成功，可到相册查看", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickerOpensOnlyWhenStoragePermissionIsGranted() throws Exception {
        // -1 is PERMISSION_DENIED and 0 PERMISSION_GRANTED; each round starts a fresh home screen.
        for (int granted : new int[]{-1, 0}) {
            Activity home = startHome();
            tap(home, R.id.selectpic);
            // The answer is fed with the request code the tap used, so only the grant should start
            // the picker.
            home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode, new String[]{STORAGE}, new int[]{granted});
            assertEquals(granted == 0, shadowOf(home).getNextStartedActivity() != null);
        }
    }

    // Take a photo.

    private static String photo() {
        // The first .jpg listed in the save folder; if there is none, indexing the array throws.
        return new File(App.getInstance().getImageSavePath()).listFiles((dir, name) -> name.endsWith(".jpg"))[0].getPath();
    }

    /**
     * Both permissions are granted so no request stops the flow; the camera must save and scan a
     * .jpg, finish, and the home screen must then show the success toast.
     */
    @Test
    public void photoIsTakenAndSaved() throws Exception {
        shadowOf(app).grantPermissions("android.permission.CAMERA", STORAGE);
        Activity home = startHome();
        Intent intent = tap(home, R.id.takephoto);
        Activity camera = start(intent);
        idle();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(photo()));
        assertTrue(camera.isFinishing());
        // Only the result code is handed back, with no intent.
        shadowOf(home).receiveResult(intent, shadowOf(camera).getResultCode(), null);
        assertEquals("保存成功，可到相册查看", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filterPanelSetsTheFilterAndClosesEachWay() {
        // Built without window focus; focus comes only at the end, after the filter was chosen.
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
        Activity camera = controller.get();
        View panel = camera.findViewById(R.id.layout_filter);
        View shutter = camera.findViewById(R.id.camera_shutter);
        // Three ways to close the panel: its close button, a touch on the camera view and the back
        // key.
        Runnable[] closers = {() -> camera.findViewById(R.id.camera_closefilter).performClick(),
                () -> camera.findViewById(R.id.camera_camera_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)),
                () -> camera.onKeyUp(KeyEvent.KEYCODE_BACK, BACK)};
        for (Runnable close : closers) {
            // Opening the panel must make the shutter unclickable; item 1 picks the second entry
            // of the filter list.
            camera.findViewById(R.id.camera_filter).performClick();
            assertFalse(shutter.isClickable());
            ((RecyclerView) camera.findViewById(R.id.filter_listView)).getChildAt(1).performClick();
            close.run();
            idle();
            // After idling, whichever way it was closed, the panel must be invisible and the
            // shutter clickable again.
            assertEquals(View.INVISIBLE, panel.getVisibility());
            assertTrue(shutter.isClickable());
        }
        controller.windowFocusChanged(true);
        idle();
        int pixel = BitmapFactory.decodeFile(photo()).getPixel(0, 0);
        // Only red is compared, within 8, since JPEG compression shifts colours a little.
        assertEquals(Color.red(d.g.a.i.d.c_2.a[1].color), Color.red(pixel), 8);
    }

    @Test
    public void lightFlipsItsIconAndBackKeyLeaves() {
        Activity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ImageView light = camera.findViewById(R.id.camera_light);
        light.performClick();
        // The icon is checked by the resource it was made from: on after the first click, off
        // after the second.
        assertEquals(R.mipmap.camera_light_on, shadowOf(light.getDrawable()).getCreatedFromResId());
        light.performClick();
        assertEquals(R.mipmap.camera_light_off, shadowOf(light.getDrawable()).getCreatedFromResId());
        // Back must finish the camera screen with RESULT_CANCELED.
        camera.onKeyUp(KeyEvent.KEYCODE_BACK, BACK);
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }

    // Settings, About, Feedback.

    private static Activity open(Activity from, int id, String title) throws Exception {
        // Taps the view, starts what it launched and checks the top bar's title, so nested calls
        // walk home, settings and then the next screen.
        Activity opened = start(tap(from, id));
        assertEquals(title, ((QMUITopBarLayout) opened.findViewById(R.id.topbar)).getTitleView().getText().toString());
        return opened;
    }

    @Test
    public void settingsOpenAbout() throws Exception {
        // The about screen must show version 1.1, and QMUI's back button must finish it.
        Activity about = open(open(startHome(), R.id.ivHead, "设置"), R.id.tvAbout, "关于我们");
        assertEquals("1.1", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        about.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackSubmitShowsTipAndClears() throws Exception {
        Activity feedback = open(open(startHome(), R.id.ivHead, "设置"), R.id.tvFeedback, "建议反馈");
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("很好用");
        // Submit must show one tip holding 提交成功, clear the input, and close the tip on its own
        // within two seconds of idle.
        feedback.findViewById(R.id.btnSubmit).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        ArrayList<View> words = new ArrayList<>();
        tip.getWindow().getDecorView().findViewsWithText(words, "提交成功", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, words.size());
        assertTrue(tip.isShowing());
        assertEquals("", content.getText().toString());
        idle();
        assertFalse(tip.isShowing());
        // After destroy, the submit button must have no click listener left, as an unbind leaves
        // it.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(feedback);
        assertFalse(feedback.findViewById(R.id.btnSubmit).hasOnClickListeners());
    }
}
