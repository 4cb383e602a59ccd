// Stand-in for the SmartTable library (com.bin.david.form): sizes and draws a cell's text.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;

/**
 * Measures cells in the content font and draws their text centred. The measured sizes are whole
 * cell sizes, padding included; a column is as wide as its widest cell, a row as tall as its
 * tallest cell.
 */
public class TextDrawFormat<T> {

    public int measureWidth(Column<T> column, int position, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        return (int) Math.ceil(paint.measureText(column.format(position)))
                + 2 * config.getHorizontalPadding();
    }

    public int measureHeight(Column<T> column, int position, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent) + 2 * config.getVerticalPadding();
    }

    /**
     * Draws the value at position into rect in the content font with the given text colour.
     */
    public void draw(Canvas c, Column<T> column, int position, Rect rect, int textColor,
                     TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        paint.setColor(textColor);
        drawText(c, column.format(position), rect, paint);
    }

    /**
     * Draws value centred in rect, horizontally and vertically.
     */
    protected void drawText(Canvas c, String value, Rect rect, Paint paint) {
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        c.drawText(value, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, paint);
    }
}
