// Stand-in for the SmartTable library (com.bin.david.form): the cell handed to format callbacks.
package com.bin.david.form.data;

/**
 * A content cell: column and row index into the table data. For a merged range it is the
 * range's first cell.
 */
public class CellInfo {

    public int col;

    public int row;

    public void set(int col, int row) {
        this.col = col;
        this.row = row;
    }
}
