/*
 * Renders the typed text once, in black at 80 px, into a bitmap sized to the text's measured width
 * and the font's height. The bitmap is written to a fixed cache file, and that file's absolute
 * path is returned as the result before the screen finishes. Blank input only shows a toast.
 */
package com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.qualano.girlsphoto.girlfriendphotoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Text screen: Done draws the typed text into a PNG in the cache folder and hands its path back
 * to the editor under "text_path".
 */
public class Vstar_TextActivity extends Activity implements View.OnClickListener {
    public EditText textField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vstar_text);
        textField = (EditText) findViewById(R.id.et_text);
        findViewById(R.id.btn_done).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String text = textField.getText().toString();
        // Text made only of whitespace counts as empty. The untrimmed text, spaces included, is
        // what gets drawn.
        if (text.trim().length() == 0) {
            Toast.makeText(this, "Please type some text", Toast.LENGTH_SHORT).show();
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(80);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // The width is the measured advance rounded up. The height is descent minus ascent, and
        // ascent is negative, so the full line height fits.
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)),
                metrics.descent - metrics.ascent, Bitmap.Config.ARGB_8888);
        // Drawing the baseline at -ascent puts the top of the font's ascent at y 0.
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        // The file name never changes, so each result overwrites the one before.
        File file = new File(getCacheDir(), "text.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("text_path", file.getAbsolutePath()));
        finish();
    }
}
