// Stand-in for the SmartTable library (com.bin.david.form): the scroll position of a SmartTable.
package com.bin.david.form.core;

import android.view.View;

/**
 * How far the table is scrolled: the table pixel shown at the view's left and top edges.
 */
public class MatrixHelper {

    private final View view;

    int translateX;

    int translateY;

    MatrixHelper(View view) {
        this.view = view;
    }

    /**
     * Scrolls so that table row position y (pixels from the table's top) is at the view's top;
     * 0 shows the top edge.
     */
    public void flingTop(int y) {
        translateY = y;
        view.invalidate();
    }

    /**
     * Scrolls so that table position x (pixels from the table's left) is at the view's left;
     * 0 shows the left edge.
     */
    public void flingLeft(int x) {
        translateX = x;
        view.invalidate();
    }
}
