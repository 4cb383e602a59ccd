// Stand-in for the SmartTable library (com.bin.david.form): a block of merged content cells.
package com.bin.david.form.data;

/**
 * Content cells drawn as one cell. Indexes are zero-based and inclusive; the text and colours of
 * the first cell (firstCol, firstRow) are used for the whole block.
 */
public class CellRange {

    private final int firstRow;

    private final int lastRow;

    private final int firstCol;

    private final int lastCol;

    public CellRange(int firstRow, int lastRow, int firstCol, int lastCol) {
        this.firstRow = firstRow;
        this.lastRow = lastRow;
        this.firstCol = firstCol;
        this.lastCol = lastCol;
    }

    public int getFirstRow() {
        return firstRow;
    }

    public int getLastRow() {
        return lastRow;
    }

    public int getFirstCol() {
        return firstCol;
    }

    public int getLastCol() {
        return lastCol;
    }

    public boolean contains(int col, int row) {
        return col >= firstCol && col <= lastCol && row >= firstRow && row <= lastRow;
    }
}
