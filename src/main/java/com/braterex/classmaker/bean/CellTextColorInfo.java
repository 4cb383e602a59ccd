package com.braterex.classmaker.bean;

/**
 * Text colour of one table cell. Row and column are zero-based content indices.
 */
public class CellTextColorInfo {

    private int row;

    private int col;

    private int color;

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getCol() {
        return col;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
