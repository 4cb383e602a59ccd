package com.braterex.classmaker.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.braterex.classmaker.R;
import com.braterex.classmaker.utils.ConfigData;
import com.braterex.classmaker.utils.FileUtils;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Puts the table image (extra "image_path") over a background: none, a local photo, or a colour
 * or network image from BgActivity. Saving draws the background, then the table with a margin
 * around it, into one image and opens SaveSuccessActivity.
 */
public class AddClassBgActivity extends AppCompatActivity {

    private static final int REQUEST_LOCAL_PHOTO = 1;
    private static final int REQUEST_BG = 2;
    /**
     * ColorBgAdapter finishes BgActivity with this result code.
     */
    private static final int RESULT_BG = 1;

    private String imagePath;
    /**
     * Background layer; its drawable (null for none) is what gets saved under the table.
     */
    private ImageView bgView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_class_bg);
        imagePath = getIntent().getStringExtra("image_path");
        bgView = findViewById(R.id.photoEditorView);
        Glide.with(this).load(imagePath).into((ImageView) findViewById(R.id.image_view));

        findViewById(R.id.poster_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.add_bg_no_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackgroundDrawable(null);
            }
        });
        findViewById(R.id.add_bg_local_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_LOCAL_PHOTO);
            }
        });
        findViewById(R.id.add_bg_network_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(AddClassBgActivity.this, BgActivity.class), REQUEST_BG);
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Shows a plain drawable (a colour, or null for no background), dropping any pending load.
     */
    private void setBackgroundDrawable(Drawable drawable) {
        Glide.with(this).clear(bgView);
        bgView.setImageDrawable(drawable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_LOCAL_PHOTO && resultCode == RESULT_OK) {
            Glide.with(this).load(data.getData()).into(bgView);
        } else if (requestCode == REQUEST_BG && resultCode == RESULT_BG) {
            if (data.hasExtra("color_bg")) {
                // The extra is an index into ConfigData.bgColors, which holds colour resource ids.
                int color = getColor(ConfigData.bgColors[data.getIntExtra("color_bg", 0)]);
                setBackgroundDrawable(new ColorDrawable(color));
            } else {
                Glide.with(this).load(data.getStringExtra("image_bg")).into(bgView);
            }
        }
    }

    /**
     * Composes at the table image's size plus a margin of 1/12 of its width on each side.
     */
    private void save() {
        Bitmap table = BitmapFactory.decodeFile(imagePath);
        int margin = table.getWidth() / 12;
        Bitmap bitmap = Bitmap.createBitmap(table.getWidth() + 2 * margin,
                table.getHeight() + 2 * margin, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Drawable bg = bgView.getDrawable();
        if (bg != null) {
            // The drawable is shared with the view, so its bounds are put back after drawing.
            Rect bounds = bg.copyBounds();
            bg.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            bg.draw(canvas);
            bg.setBounds(bounds);
        }
        canvas.drawBitmap(table, margin, margin, null);
        String path = FileUtils.saveBitmap(bitmap);
        FileUtils.notifyAblum(this, new File(path));
        Intent intent = new Intent(this, SaveSuccessActivity.class);
        intent.putExtra(SaveSuccessActivity.PATH_KEY, path);
        startActivity(intent);
        finish();
    }
}
