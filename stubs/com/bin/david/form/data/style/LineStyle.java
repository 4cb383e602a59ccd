// Stand-in for the SmartTable library (com.bin.david.form): grid line style.
package com.bin.david.form.data.style;

import android.content.Context;
import android.graphics.Paint;

import com.bin.david.form.utils.DensityUtils;

/**
 * Line width in pixels and line colour. Plain fields only, so Gson can write it into draft JSON
 * and read it back with the no-arg constructor.
 */
public class LineStyle {

    private float width;

    private int color;

    public LineStyle() {
    }

    /**
     * The width is taken as pixels.
     */
    public LineStyle(float width, int color) {
        this.width = width;
        this.color = color;
    }

    /**
     * The width is given in dp and stored converted to pixels.
     */
    public LineStyle(Context context, float dp, int color) {
        this(DensityUtils.dp2px(context, dp), color);
    }

    /**
     * Sets the paint up for stroked lines in this width and colour.
     */
    public void fillPaint(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
    }
}
