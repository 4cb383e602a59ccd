/*
 * Stand-in for the photo editor library's sticker view: only its type is used (the
 * view_photo_editor_image binding), so it is a plain ImageView.
 */
package com.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class StickerView extends ImageView {
    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
