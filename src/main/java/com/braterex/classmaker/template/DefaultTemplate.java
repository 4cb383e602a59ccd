/*
 * Builds the default weekly timetable: a label column, a time-range column and seven weekday
 * columns. Each column has a header row, one row per period counted in a NewClassInfo, and a lunch
 * row. A new table is generated from those counts, while a non-empty path loads a saved ClassData
 * instead. In both cases initTableView turns the ClassData into an ArrayTableData, rebuilds the
 * stored merge ranges, and installs colour rules that honour per-cell overrides. It then applies
 * the stored fonts and grid styles and attaches the click handlers from BaseTemplate.
 */
package com.braterex.classmaker.template;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.CellRange;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.ArrayTableData;
import com.braterex.classmaker.R;
import com.braterex.classmaker.bean.CellBgInfo;
import com.braterex.classmaker.bean.CellRangeInfo;
import com.braterex.classmaker.bean.CellTextColorInfo;
import com.braterex.classmaker.bean.ClassData;
import com.braterex.classmaker.bean.NewClassInfo;
import com.braterex.classmaker.manager.TemplateManager;

import java.util.ArrayList;
import java.util.List;

public class DefaultTemplate extends BaseTemplate {
    private final static String TAG = "DefaultTemplate";

    /**
     * Supplies the period counts and class name that createDefaultData and initInfos read.
     */
    private NewClassInfo newClassInfo;


    /**
     * newClassInfo must be assigned before createDefaultData runs, because building the rows reads
     * its counts and name.
     */
    public DefaultTemplate(Context context, SmartTable tableView, String dataPath,
                           NewClassInfo info) {
        super(context, tableView, dataPath);
        newClassInfo = info;
        if (TextUtils.isEmpty(dataPath)) {
            createDefaultData();
        } else {
            createDataFromLoacl(dataPath);
        }
    }

    @Override
    public String getTitle() {
        return super.getTitle();
    }

    @Override
    public Bitmap getCover() {
        return super.getCover();
    }

    @Override
    public void createDataFromLoacl(String path) {
        super.createDataFromLoacl(path);

    }

    @Override
    public void createDefaultData() {
        super.createDefaultData();
        ClassData data = new ClassData();
        //设置模板index
        data.setTemplateIndex(TemplateManager.TEMPLATE_DEFAULT_INDEX);
        // Set before initInfos, which stores the merge ranges on classData and would otherwise
        // find it null.
        setClassData(data);
        // The grid is column-major: one inner array per column, so data[column][row].
        String[][] infos = initInfos();
        data.setData(infos);

        //设置限制点击的列
        data.setLimitClickCol(new int[]{1});
        Log.d(TAG, "createDefaultData tablename: " + newClassInfo.getClassName());
        // A null or empty class name falls back to the default title.
        data.setTableTitle(TextUtils.isEmpty(newClassInfo.getClassName()) ?
                "课程表" : newClassInfo.getClassName()
        );

        FontStyle columnTitleStyle = new FontStyle(context, 18,
                context.getColor(R.color.table_two_col_title_color));
        data.setColmunTitlefontStyle(columnTitleStyle);


        FontStyle contentStyle = new FontStyle(context, 14,
                context.getColor(R.color.table_two_content_font_color));
        data.setContentStyle(contentStyle);


        LineStyle contentGridStyle = new LineStyle(context, 10,
                context.getColor(R.color.table_two_content_grid_color));
        data.setContentGridStyle(contentGridStyle);

        LineStyle columnGridStyle = new LineStyle(context, 10,
                context.getColor(R.color.table_two_content_grid_color));
        data.setColmunTitleGridStyle(columnGridStyle);

        data.setColumnTitleBackground(context.getColor(R.color.table_two_col_bg_color));

        FontStyle titleStyle = new FontStyle(context, 16,
                context.getColor(R.color.table_two_table_title_color));
        data.setTableTitleStyle(titleStyle);
        // Column 1 holds the time ranges, so clicks there open the time picker in BaseTemplate.
        data.setTimeCol(1);

        // This is the same object set above; initTableView builds the table from it.
        classData = data;
        initTableView();
    }


    /**
     * Returns the column-major grid and also stores the merge ranges on classData. Row 0 holds
     * headers, followed by the reading, morning, lunch, afternoon and evening rows in that order.
     * With counts 1, 4, 3 and 2, reading is row 1, morning rows 2-5, lunch row 6, afternoon rows
     * 7-9 and evening rows 10-11, giving 12 rows per column.
     */
    private String[][] initInfos() {
        List<List<String>> finalData = new ArrayList<>();
        List<CellRangeInfo> cellRangeInfos = new ArrayList<>();

        String contentInfos[][];

        List<String> col1 = new ArrayList<>();
        List<String> col2 = new ArrayList<>();

        col1.add("时间");
        col2.add("时间段");

        for (int i = 0; i < newClassInfo.getMorningReadingClassNumber(); i++) {
            col1.add("早晨");
            col2.add("08:20-09:00");
        }
        // A single period needs no merge, so column 0 is merged only for a block of two or more
        // rows.
        if (newClassInfo.getMorningReadingClassNumber() > 1) {
            //大于1，需要设置合并
            CellRangeInfo cellRangeInfo = new CellRangeInfo();
            cellRangeInfo.setFirstRow(1);
            cellRangeInfo.setLastRow(newClassInfo.getMorningReadingClassNumber());
            cellRangeInfo.setFirstCol(0);
            cellRangeInfo.setLastCol(0);
            cellRangeInfos.add(cellRangeInfo);
        }

        for (int i = 0; i < newClassInfo.getMorningClassNumber(); i++) {
            col1.add("上午");
            col2.add("10:10-10:50");

        }
        if (newClassInfo.getMorningClassNumber() > 1) {

            CellRangeInfo cellRangeInfo2 = new CellRangeInfo();
            // Starts just after the header and the reading rows.
            cellRangeInfo2.setFirstRow(newClassInfo.getMorningReadingClassNumber() + 1);
            cellRangeInfo2.setLastRow(newClassInfo.getMorningReadingClassNumber() + newClassInfo.getMorningClassNumber());
            cellRangeInfo2.setFirstCol(0);
            cellRangeInfo2.setLastCol(0);
            cellRangeInfos.add(cellRangeInfo2);
        }

        col1.add("午休");
        col2.add("午休");
        // The lunch row is always present and is always merged across columns 0 to 8.
        CellRangeInfo cellRangeInfo3 = new CellRangeInfo();
        // Comes after the header, reading and morning rows; when both counts are zero, it is row
        // 1.
        cellRangeInfo3.setFirstRow(newClassInfo.getMorningReadingClassNumber()
                + newClassInfo.getMorningClassNumber() + 1);
        cellRangeInfo3.setLastRow(cellRangeInfo3.getFirstRow());
        cellRangeInfo3.setFirstCol(0);
        cellRangeInfo3.setLastCol(8);
        cellRangeInfos.add(cellRangeInfo3);

        for (int i = 0; i < newClassInfo.getAfternoonClassNumber(); i++) {
            col1.add("下午");
            col2.add("14:20-15:00");
        }
        if (newClassInfo.getAfternoonClassNumber() > 1) {
            //合并第一列
            CellRangeInfo cellRangeInfo4 = new CellRangeInfo();
            // The second + 1 skips the lunch row.
            cellRangeInfo4.setFirstRow(newClassInfo.getMorningReadingClassNumber()
                    + newClassInfo.getMorningClassNumber() + 1 + 1);
            cellRangeInfo4.setLastRow(newClassInfo.getMorningReadingClassNumber()
                    + newClassInfo.getMorningClassNumber()
                    + newClassInfo.getAfternoonClassNumber() + 1);
            cellRangeInfo4.setFirstCol(0);
            cellRangeInfo4.setLastCol(0);
            cellRangeInfos.add(cellRangeInfo4);
        }

        for (int i = 0; i < newClassInfo.getEveningClassNumber(); i++) {
            col1.add("晚上");
            col2.add("19:20-20:00");
        }

        if (newClassInfo.getEveningClassNumber() > 1) {
            CellRangeInfo cellRangeInfo5 = new CellRangeInfo();
            cellRangeInfo5.setFirstRow(newClassInfo.getMorningReadingClassNumber()
                    + newClassInfo.getMorningClassNumber()
                    + newClassInfo.getAfternoonClassNumber() + 1 + 1);
            // lastRow counts the evening rows from firstRow inclusive, hence the - 1.
            cellRangeInfo5.setLastRow(cellRangeInfo5.getFirstRow() + newClassInfo.getEveningClassNumber() - 1);
            cellRangeInfo5.setFirstCol(0);
            cellRangeInfo5.setLastCol(0);

            cellRangeInfos.add(cellRangeInfo5);
        }

        List<String> col3 = new ArrayList<>();
        col3.add("星期一");
        // Each weekday column gets its header plus one blank per period row, so all nine columns
        // match the length of col1.
        for (int i = 0; i < col1.size() - 1; i++) {
            col3.add("");
        }

        List<String> col4 = new ArrayList<>();
        col4.add("星期二");
        for (int i = 0; i < col1.size() - 1; i++) {
            col4.add("");
        }

        List<String> col5 = new ArrayList<>();
        col5.add("星期三");
        for (int i = 0; i < col1.size() - 1; i++) {
            col5.add("");
        }

        List<String> col6 = new ArrayList<>();
        col6.add("星期四");
        for (int i = 0; i < col1.size() - 1; i++) {
            col6.add("");
        }

        List<String> col7 = new ArrayList<>();
        col7.add("星期五");
        for (int i = 0; i < col1.size() - 1; i++) {
            col7.add("");
        }

        List<String> col8 = new ArrayList<>();
        col8.add("星期六");
        for (int i = 0; i < col1.size() - 1; i++) {
            col8.add("");
        }

        List<String> col9 = new ArrayList<>();
        col9.add("星期天");
        for (int i = 0; i < col1.size() - 1; i++) {
            col9.add("");
        }

        finalData.add(col1);
        finalData.add(col2);
        finalData.add(col3);
        finalData.add(col4);
        finalData.add(col5);
        finalData.add(col6);
        finalData.add(col7);
        finalData.add(col8);
        finalData.add(col9);

        // Sized from col1; every column list has the same length, so each inner array is filled
        // completely.
        contentInfos = new String[finalData.size()][finalData.get(0).size()];
        for (int i = 0; i < finalData.size(); i++) {
            for (int j = 0; j < finalData.get(i).size(); j++) {
                contentInfos[i][j] = finalData.get(i).get(j);
            }
        }

        // Written to the ClassData that createDefaultData set before calling this method.
        classData.setCellRangeInfoList(cellRangeInfos);
        return contentInfos;
    }

    @Override
    public void initTableView() {
        final List<CellRange> cellRanges = new ArrayList<>();
        TextDrawFormat<String> drawFormat =
                new TextDrawFormat<String>() {
                    @Override
                    public int measureWidth(Column<String> column, int position, TableConfig config) {
                        return super.measureWidth(column, position, config);
                    }

                    @Override
                    protected void drawText(Canvas canvas, String value, Rect rect, Paint paint) {
                        super.drawText(canvas, value, rect, paint);
                    }

                    // Every row is drawn 150 high whatever its content; width and text drawing
                    // keep the library behaviour.
                    @Override
                    public int measureHeight(Column<String> column, int position, TableConfig config) {
                        return 150;
                    }
                };
        // The data array is passed column-major, as initInfos built it, and the table title comes
        // from classData.
        ArrayTableData tableData = ArrayTableData.create(classData.getTableTitle(),
                classData.getColmunTitle(),
                classData.getData(), drawFormat);

        //重新组织合并数据
        for (CellRangeInfo cellRangeInfo : classData.getCellRangeInfoList()) {
            // Merges are stored as plain CellRangeInfo in ClassData and rebuilt as CellRange
            // objects each time the table is built, so a loaded draft gets its merges back.
            CellRange cellRange = new CellRange(cellRangeInfo.getFirstRow(), cellRangeInfo.getLastRow(),
                    cellRangeInfo.getFirstCol(), cellRangeInfo.getLastCol());
            cellRanges.add(cellRange);
        }
        tableData.setUserCellRange(cellRanges);

        TableConfig config = tableView.getConfig();
        // Header backgrounds are chosen by column index in row 0, so the nine columns use the
        // first nine entries.
        int[] colTitleBg = new int[]{R.color.color_6, R.color.color_5, R.color.color_17,
                R.color.color_27, R.color.color_35, R.color.color_48, R.color.color_49,
                R.color.color_41, R.color.color_39, R.color.color_12, R.color.color_26,
                R.color.color_36, R.color.color_37};

        BaseCellBackgroundFormat<CellInfo> baseCellBackgroundFormat =
                new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {

                        Log.d(TAG, "getBackGroundColor white col:" + cellInfo.col + ",row:" + cellInfo.row);
                        // Per-cell overrides from the course dialog take precedence over the row
                        // defaults.
                        for (CellBgInfo bgInfo : classData.getCellBgInfoList()) {
                            if (cellInfo.row == bgInfo.getRow() && cellInfo.col == bgInfo.getCol()) {
                                return bgInfo.getColor();
                            }
                        }

                        // Without an override, row 0 uses the palette colour for its column and
                        // every other row uses the content background.
                        if (cellInfo.row == 0) {
                            //第一行
                            return context.getColor(colTitleBg[cellInfo.col]);
                        }
                        return context.getColor(R.color.table_two_content_bg_color);
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        for (CellTextColorInfo cellTextColorInfo : classData.getCellTextColorInfos()) {
                            if (cellInfo.row == cellTextColorInfo.getRow() &&
                                    cellInfo.col == cellTextColorInfo.getCol()) {
                                return cellTextColorInfo.getColor();
                            }
                        }
                        // Header text defaults to white; other cells use the library default text
                        // colour.
                        if (cellInfo.row == 0) {
                            return context.getColor(R.color.white);
                        } else {

                            return super.getTextColor(cellInfo);
                        }
                    }

                };

        config.setContentCellBackgroundFormat(baseCellBackgroundFormat);


        config.setShowYSequence(false);
        config.setShowXSequence(false);
        // Column titles are hidden, so data row 0, holding the weekday names, acts as the visible
        // header.
        config.setShowColumnTitle(false);
        config.setColumnTitleGridStyle(classData.getColmunTitleGridStyle());
        config.setColumnTitleStyle(classData.getColmunTitlefontStyle());
        config.setColumnTitleBackground(new BaseBackgroundFormat(classData.getColumnTitleBackground()));
        config.setTableTitleStyle(classData.getTableTitleStyle());
        config.setContentGridStyle(classData.getContentGridStyle());
        config.setContentStyle(classData.getContentStyle());

        // The styles are applied to the config before the data is set.
        tableView.setTableData(tableData);

        // Done last, because the listener attaches to the TableData just set.
        setOnItemClick();
    }

    public NewClassInfo getNewClassInfo() {
        return newClassInfo;
    }

    public void setNewClassInfo(NewClassInfo newClassInfo) {
        this.newClassInfo = newClassInfo;
    }

    /**
     * Matches the index that createDefaultData stores in the data.
     */
    @Override
    public int getTempateIndex() {
        return TemplateManager.TEMPLATE_DEFAULT_INDEX;
    }

}
