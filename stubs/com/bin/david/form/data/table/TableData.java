// Stand-in for the SmartTable library (com.bin.david.form): what a table shows.
package com.bin.david.form.data.table;

import com.bin.david.form.data.CellRange;
import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.List;

/**
 * The table name (drawn as the title), the columns, the merged cell ranges and the cell click
 * listener.
 */
public class TableData<T> {

    private String tableName;

    private final List<Column<T>> columns;

    private List<CellRange> userCellRange = new ArrayList<>();

    private OnItemClickListener<T> onItemClickListener;

    public TableData(String tableName, List<Column<T>> columns) {
        this.tableName = tableName;
        this.columns = columns;
    }

    public String getTableName() {
        return tableName;
    }

    /**
     * Takes effect on the next SmartTable.notifyDataChanged.
     */
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public List<Column<T>> getColumns() {
        return columns;
    }

    /**
     * Number of content rows: the length of the longest column.
     */
    public int getLineSize() {
        int size = 0;
        for (Column<T> column : columns) {
            size = Math.max(size, column.getDatas().size());
        }
        return size;
    }

    public List<CellRange> getUserCellRange() {
        return userCellRange;
    }

    public void setUserCellRange(List<CellRange> userCellRange) {
        this.userCellRange = userCellRange;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Tap on a content cell (the first cell of a merged range for any tap inside the range).
     */
    public interface OnItemClickListener<T> {
        /**
         * @param value the cell's text
         * @param t     the cell's value
         * @param col   column index, the first index of the data array
         * @param row   row index within the column, the second index of the data array
         */
        void onClick(Column<T> column, String value, T t, int col, int row);
    }
}
