// Stand-in for the SmartTable library (com.bin.david.form): table data from a 2-D array.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.TextDrawFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Table data from an array indexed data[col][row]. Columns are views on the inner arrays, so a
 * later write to data[col][row] shows after SmartTable.notifyDataChanged.
 */
public class ArrayTableData<T> extends TableData<T> {

    private ArrayTableData(String tableName, List<Column<T>> columns) {
        super(tableName, columns);
    }

    /**
     * @param titleNames column titles, one per inner array; null leaves the titles empty
     */
    public static <T> ArrayTableData<T> create(String tableName, String[] titleNames, T[][] data,
                                               TextDrawFormat<T> format) {
        List<Column<T>> columns = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            columns.add(new Column<>(titleNames == null ? "" : titleNames[i],
                    Arrays.asList(data[i]), format));
        }
        return new ArrayTableData<>(tableName, columns);
    }
}
