// Stand-in for the SmartTable library (com.bin.david.form): text style of a table part.
package com.bin.david.form.data.style;

import android.content.Context;
import android.graphics.Paint;

import com.bin.david.form.utils.DensityUtils;

/**
 * Text size in pixels and text colour. Plain fields only, so Gson can write it into draft JSON and
 * read it back with the no-arg constructor.
 */
public class FontStyle {

    private int textSize;

    private int textColor;

    public FontStyle() {
    }

    public FontStyle(int textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }

    /**
     * The size is given in sp and stored converted to pixels.
     */
    public FontStyle(Context context, int sp, int textColor) {
        this(DensityUtils.sp2px(context, sp), textColor);
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Sets the paint up for filled text in this size and colour.
     */
    public void fillPaint(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }
}
