package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the image editor library's editor: shows the source image, offers one edit (rotate
 * 90°) and saves the edited image as PNG to the output path.
 */
public class EditImageActivity extends Activity {

    private Bitmap bitmap;
    private boolean edited = false;

    public static void u(Activity activity, String source, String output, int requestCode, int mode) {
        activity.startActivityForResult(new Intent(activity, EditImageActivity.class)
                .putExtra("file_path", source).putExtra("extra_output", output), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("file_path"));
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(bitmap);
        Button rotate = new Button(this);
        rotate.setText("旋转");
        rotate.setOnClickListener(v -> {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(bitmap);
            edited = true;
        });
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> save());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(rotate);
        layout.addView(save);
        layout.addView(imageView);
        setContentView(layout);
    }

    private void save() {
        String output = getIntent().getStringExtra("extra_output");
        if (edited) {
            new File(output).getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(output)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
        setResult(RESULT_OK, new Intent().putExtra("image_is_edit", edited).putExtra("extra_output", output));
        finish();
    }
}
