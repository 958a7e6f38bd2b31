package d.g.a.j;

import android.graphics.Bitmap;

import com.zero.magicshow.core.widget.MagicCameraView;

import d.g.a.i.d.e_2;
import d.g.a.i.d.j_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for the camera library's controller (no camera device or GL renderer): a picture is a
 * JPEG frame of the preview's size in the current filter's colour.
 */
public class b_2 {

    private final MagicCameraView view;
    private d.g.a.j.e.c.b_2 filter = d.g.a.j.e.c.b_2.NONE;

    private b_2(MagicCameraView view) {
        this.view = view;
        view.setBackgroundColor(filter.color);
    }

    public static class c_2 {
        public b_2 a(MagicCameraView view) {
            return new b_2(view);
        }
    }

    public void e(File file, j_2.a callback) {
        Bitmap frame = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        frame.eraseColor(filter.color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        view.post(() -> callback.a(new d.g.a.i.b.a(file.getPath())));
    }

    public void f(d.g.a.j.e.c.b_2 filter) {
        this.filter = filter;
        view.setBackgroundColor(filter.color);
    }

    public void g() {
        e_2.v().front = !e_2.v().front;
    }

    public void h() {
        e_2.v().flash = false;
    }

    public void i() {
        e_2.v().flash = true;
    }
}
