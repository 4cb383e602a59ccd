// Stand-in for the SmartTable library (com.bin.david.form): one table column.
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.draw.TextDrawFormat;

import java.util.List;

/**
 * A column: its title, its values top to bottom and the format that sizes and draws them.
 */
public class Column<T> {

    private final String columnName;

    private final List<T> datas;

    private final TextDrawFormat<T> drawFormat;

    public Column(String columnName, List<T> datas, TextDrawFormat<T> drawFormat) {
        this.columnName = columnName;
        this.datas = datas;
        this.drawFormat = drawFormat;
    }

    public String getColumnName() {
        return columnName;
    }

    public List<T> getDatas() {
        return datas;
    }

    public TextDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    /**
     * Text shown for the value at position; null shows as empty.
     */
    public String format(int position) {
        T value = datas.get(position);
        return value == null ? "" : value.toString();
    }
}
