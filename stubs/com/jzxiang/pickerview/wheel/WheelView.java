/*
 * Stand-in for the time picker library's wheel: a vertical wheel of the numbers min..max (shown
 * with two digits) that scrolls and flings by touch and settles on the number in its middle row.
 */
package com.jzxiang.pickerview.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

public class WheelView extends View {
    /** Rows shown at once; the middle one is the current value. */
    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector detector;
    private final int rowHeight;
    private int min;
    private int max;
    /** Scroll position in pixels: row i is in the middle when offset == i * rowHeight. */
    private int offset;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = (int) (40 * density);
        paint.setTextSize(18 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(density);
        scroller = new Scroller(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                offset = Math.max(0, Math.min(maxOffset(), offset + (int) dy));
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                scroller.fling(0, offset, 0, (int) -vy, 0, 0, 0, maxOffset());
                invalidate();
                return true;
            }
        });
    }

    /** Shows the numbers min..max and selects min. */
    public void setRange(int min, int max) {
        this.min = min;
        this.max = max;
        scroller.forceFinished(true);
        offset = 0;
        invalidate();
    }

    /** Selects value, kept within the range. */
    public void setCurrentValue(int value) {
        scroller.forceFinished(true);
        offset = (Math.max(min, Math.min(max, value)) - min) * rowHeight;
        invalidate();
    }

    /** The number in (or nearest to) the middle row. */
    public int getCurrentValue() {
        return min + Math.round((float) offset / rowHeight);
    }

    private int maxOffset() {
        return (max - min) * rowHeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    /** Scrolls to the nearest row when between two. */
    private void settle() {
        int target = (getCurrentValue() - min) * rowHeight;
        if (target != offset) {
            scroller.startScroll(0, offset, 0, target - offset);
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            if (scroller.isFinished()) {
                settle();
            }
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = (int) paint.measureText("00") + rowHeight;
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(VISIBLE_ROWS * rowHeight, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        int current = getCurrentValue() - min;
        int first = Math.max(0, (offset - (int) middle) / rowHeight - 1);
        int last = Math.min(max - min, (offset + (int) middle) / rowHeight + 1);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = first; i <= last; i++) {
            float y = middle + i * rowHeight - offset;
            // Rows fade with their distance from the middle.
            float fade = Math.min(1f, Math.abs(y - middle) / middle);
            paint.setColor(i == current ? Color.BLACK : Color.argb((int) (255 * (1 - 0.7f * fade)), 136, 136, 136));
            canvas.drawText(String.format("%02d", min + i), getWidth() / 2f,
                    y - (metrics.ascent + metrics.descent) / 2, paint);
        }
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, middle - rowHeight / 2f, getWidth(), middle - rowHeight / 2f, paint);
        canvas.drawLine(0, middle + rowHeight / 2f, getWidth(), middle + rowHeight / 2f, paint);
    }
}
