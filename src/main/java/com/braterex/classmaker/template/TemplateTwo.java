/*
 * Builds the second timetable template and binds it to a SmartTable, using either a built-in
 * default schedule or a configuration path. The default path fills a ClassData with seven columns
 * of nine rows, merge ranges and styles, then calls initTableView. initTableView reads that shared
 * classData field to build the table data, merge cells, colour cells and configure the table, then
 * binds the data and attaches the click listener. Row 0 of the data acts as the header row because
 * the library's own column titles are hidden.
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
import com.braterex.classmaker.manager.TemplateManager;

import java.util.ArrayList;
import java.util.List;

public class TemplateTwo extends BaseTemplate {

    private static final String TAG = "TemplateTwo";

    public TemplateTwo(Context context, SmartTable<String> tableView) {
        this(context, tableView, null);
    }

    /**
     * An empty or null configDataPath takes the built-in default; any other value is handed to
     * createDataFromLoacl.
     */
    public TemplateTwo(Context context, SmartTable<String> tableView, String configDataPath) {
        super(context, tableView, configDataPath);
        if (TextUtils.isEmpty(configDataPath)) {
            createDefaultData();
        } else {
            createDataFromLoacl(configDataPath);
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
    public void createDataFromLoacl(String dataPath) {
        super.createDataFromLoacl(dataPath);

    }

    @Override
    public void createDefaultData() {
        super.createDefaultData();
        ClassData classData = new ClassData();

        //设置此课表的模板索引
        classData.setTemplateIndex(TemplateManager.TEMPLATE_TWO_INDEX);
        // The same ClassData instance is filled in by the calls below, so they reach whatever
        // setClassData stored as well.
        setClassData(classData);
        //设置课表列标题
        classData.setColmunTitle(new String[]{"时间", "时间段", "星期一", "星期二", "星期三", "星期四", "星期五"});
        //课程表内容
        String[][] data = {
                {"时间", "上午", "上午", "上午", "上午", "午休", "下午", "下午", "下午"},
                {"时间段", "08:20-09:00", "09:10-09:50", "10:10-10:50", "11:00-11:40", "午休", "13:30-14:10", "14:20-15:00", "15:10-15:50"},
                {"星期一", "", "", "", "", "", "", "", ""},
                {"星期二", "", "", "", "", "", "", "", ""},
                {"星期三", "", "", "", "", "", "", "", ""},
                {"星期四", "", "", "", "", "", "", "", ""},
                {"星期五", "", "", "", "", "", "", "", ""},
        };

        // Each inner array is one column top to bottom, so data[0][5] is the 午休 cell of the time
        // column and data[2][0] is the 星期一 header cell.
        classData.setData(data);
        // Column 1 is the 时间段 column, which holds the time ranges.
        classData.setLimitClickCol(new int[]{1});
        classData.setTableTitle("课程表");
        //列标题样式
        classData.setColmunTitlefontStyle(new FontStyle(context, 18, context.getColor(R.color.table_two_col_title_color)));
        //表格内容样式
        classData.setContentStyle(new FontStyle(context, 14, context.getColor(R.color.table_two_content_font_color)));
        //表格中间文字网格样式
        classData.setContentGridStyle(new LineStyle(context, 10, context.getColor(R.color.table_two_content_grid_color)));
        //列标题中间文字网格样式
        classData.setColmunTitleGridStyle(new LineStyle(context, 10, context.getColor(R.color.table_two_content_grid_color)));
        //列标题背景色
        classData.setColumnTitleBackground(context.getColor(R.color.table_two_col_bg_color));
        //表格标题颜色
        int tableTitleColor = context.getColor(R.color.table_two_table_title_color);
        classData.setTableTitleStyle(new FontStyle(context, 16, tableTitleColor));

        // Rows 1 to 4 of column 0 merge into one 上午 cell and rows 6 to 8 into one 下午 cell, leaving
        // a single label per half-day.
        List<CellRangeInfo> cellRangeInfos = new ArrayList<>();
        CellRangeInfo cellRangeInfo0 = new CellRangeInfo();
        cellRangeInfo0.setFirstRow(1);
        cellRangeInfo0.setLastRow(4);
        cellRangeInfo0.setFirstCol(0);
        cellRangeInfo0.setLastCol(0);
        cellRangeInfos.add(cellRangeInfo0);

        CellRangeInfo cellRangeInfo1 = new CellRangeInfo();
        cellRangeInfo1.setFirstRow(6);
        cellRangeInfo1.setLastRow(8);
        cellRangeInfo1.setFirstCol(0);
        cellRangeInfo1.setLastCol(0);
        cellRangeInfos.add(cellRangeInfo1);

        // Row 5 is the 午休 row, merged as one cell across columns 0 to 6.
        CellRangeInfo cellRangeInfo2 = new CellRangeInfo();
        cellRangeInfo2.setFirstRow(5);
        cellRangeInfo2.setLastRow(5);
        cellRangeInfo2.setFirstCol(0);
        cellRangeInfo2.setLastCol(6);
        cellRangeInfos.add(cellRangeInfo2);

        classData.setCellRangeInfoList(cellRangeInfos);

        //课表中的时间字段的列索引
        classData.setTimeCol(1);
        // initTableView reads this field rather than a parameter, so it has to be set before the
        // call below.
        this.classData = classData;
        //初始化表格
        initTableView();
    }

    @Override
    public void initTableView() {
        // Builds the table from the title, column titles and column-major data of classData, with
        // a text format whose only change is the fixed row height.
        final ArrayTableData<String> tableData = ArrayTableData.create(classData.getTableTitle(), classData.getColmunTitle(), classData.getData(), new TextDrawFormat<String>() {


            @Override
            public int measureWidth(Column<String> column, int position, TableConfig config) {
                return super.measureWidth(column, position, config);
            }

            @Override
            protected void drawText(Canvas c, String content, Rect rect, Paint paint) {
                super.drawText(c, content, rect, paint);
            }

            // Every row gets 150 regardless of column or position, so all rows share one height.
            @Override
            public int measureHeight(Column<String> column, int position, TableConfig config) {
                //设置表格初始化Y 轴元素高度
                return 150;
            }
        });

        // Copies each stored range into a library CellRange in first row, last row, first column,
        // last column order; with the default data this yields the three merges defined in
        // createDefaultData.
        List<CellRange> cellRanges = new ArrayList<>();
        for (CellRangeInfo cellRangeInfo : classData.getCellRangeInfoList()) {
            CellRange cellRange = new CellRange(cellRangeInfo.getFirstRow(), cellRangeInfo.getLastRow(), cellRangeInfo.getFirstCol(), cellRangeInfo.getLastCol());
            cellRanges.add(cellRange);
        }

        tableData.setUserCellRange(cellRanges);
        TableConfig config = tableView.getConfig();
        //列标题背景设置
        int colTitleBg[] = {R.color.color_6, R.color.color_5, R.color.color_17, R.color.color_27, R.color.color_35, R.color.color_48, R.color.color_58, R.color.color_38};
        // One array entry per column, indexed by column number for row 0 cells; with the seven
        // default columns only indices 0 to 6 are read.
        config.setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Logs each lookup, which happens for every content cell the library asks a colour
                // for.
                Log.d(TAG, "getBackGroundColor white col:" + cellInfo.col + ",row:" + cellInfo.row);
                // A per-cell override from classData wins; the first entry matching both row and
                // column is used.
                for (CellBgInfo bgInfo : classData.getCellBgInfoList()) {
                    if (cellInfo.row == bgInfo.getRow() && cellInfo.col == bgInfo.getCol()) {
                        return bgInfo.getColor();
                    }
                }
                // Without an override, header cells take the column's colour from colTitleBg, so
                // row 0 column 2 (星期一) gets color_17, while for example row 3 column 4 gets the
                // shared content background.
                if (cellInfo.row == 0) {
                    return context.getColor(colTitleBg[cellInfo.col]);
                } else {
                    return context.getColor(R.color.table_two_content_bg_color);
                }
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                // Text colour follows the same order: a matching CellTextColorInfo first, then
                // white for header row 0, then the library default for all other rows.
                for (CellTextColorInfo item : classData.getCellTextColorInfos()) {
                    if (cellInfo.row == item.getRow() && cellInfo.col == item.getCol()) {
                        return item.getColor();
                    }
                }
                if (cellInfo.row == 0) {
                    return context.getColor(R.color.white);
                } else {
                    return super.getTextColor(cellInfo);
                }
            }
        });

        // Column titles and sequence numbers are hidden, so the data's own row 0 is what shows as
        // the header.
        config.setShowYSequence(false);
        config.setShowXSequence(false);
        config.setShowColumnTitle(false);
        //设置列标题网格样式
        config.setColumnTitleGridStyle(classData.getColmunTitleGridStyle());
        //设置 列标题标题样式
        config.setColumnTitleStyle(classData.getColmunTitlefontStyle());
        //设置列标题背景样式
        config.setColumnTitleBackground(new BaseBackgroundFormat(classData.getColumnTitleBackground()));
        //设置表格标题样式
        config.setTableTitleStyle(classData.getTableTitleStyle());
        //设置内容网格样式
        config.setContentGridStyle(classData.getContentGridStyle());
        //设置内容字体样式
        config.setContentStyle(classData.getContentStyle());
        //绑定数据
        tableView.setTableData(tableData);
        //设置点击监听事件
        setOnItemClick();
    }

    @Override
    public int getTempateIndex() {
        // Matches the index stored into classData in createDefaultData.
        return TemplateManager.TEMPLATE_TWO_INDEX;
    }
}
