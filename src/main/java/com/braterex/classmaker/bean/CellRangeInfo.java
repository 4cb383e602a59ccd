/*
 * A plain holder of four bounds with no checks; all of them start at 0, so a fresh instance covers
 * only the single top-left cell.
 */
package com.braterex.classmaker.bean;

/**
 * A block of merged cells, zero-based and inclusive on both ends.
 */
public class CellRangeInfo {

    private int firstRow;

    /**
     * The bounds are inclusive, so the rows spanned are lastRow - firstRow + 1: rows 1 to 3 span 3
     * rows.
     */
    private int lastRow;

    private int firstCol;

    private int lastCol;

    public int getFirstRow() {
        return firstRow;
    }

    public void setFirstRow(int firstRow) {
        this.firstRow = firstRow;
    }

    public int getLastRow() {
        return lastRow;
    }

    public void setLastRow(int lastRow) {
        this.lastRow = lastRow;
    }

    public int getFirstCol() {
        return firstCol;
    }

    public void setFirstCol(int firstCol) {
        this.firstCol = firstCol;
    }

    public int getLastCol() {
        return lastCol;
    }

    public void setLastCol(int lastCol) {
        this.lastCol = lastCol;
    }
}
