/*
 * Builds the third timetable layout: a seven-column, nine-row grid for Monday to Friday whose top
 * row names time, period and the weekdays, with morning, lunch and afternoon labels merged down
 * the first column. The constructor either leaves a saved path to BaseTemplate or calls
 * createDefaultData, which fills a fresh ClassData and then calls initTableView. initTableView
 * turns that ClassData into an ArrayTableData, applies its merges, fixed cell height, per-column
 * header colours and styles to the SmartTable's TableConfig, then hands the data to the view and
 * wires clicks. The colour callbacks consult ClassData's per-cell override lists each time they
 * are called.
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

public class TemplateThree extends BaseTemplate {

    private static final String TAG = "TemplateThree";

    /**
     * Passing null for localPath sends the three-argument constructor to createDefaultData.
     */
    public TemplateThree(Context context, SmartTable tableView) {
        this(context, tableView, null);
    }

    public TemplateThree(Context context, SmartTable tableView, String localPath) {
        super(context, tableView, localPath);
        // TextUtils.isEmpty treats null and an empty string alike, so both give the default
        // timetable; any other path goes to createDataFromLoacl.
        if (TextUtils.isEmpty(localPath)) {
            createDefaultData();
        } else {
            createDataFromLoacl(localPath);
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
    public void createDataFromLoacl(String localPath) {
        // Loading from a saved path is left wholly to BaseTemplate.
        super.createDataFromLoacl(localPath);
    }

    @Override
    public void createDefaultData() {
        // Base default setup runs first; the ClassData built below is then assigned to the
        // classData field.
        super.createDefaultData();

        ClassData classData = new ClassData();
        // Stamps the data with the same index getTempateIndex returns.
        classData.setTemplateIndex(TemplateManager.TEMPLATE_THREE_INDEX);
        setClassData(classData);
        //列
        String[] columnTitle = {"时间", "节次", "星期一", "星期二", "星期三", "星期四", "星期五"};
        //内容里面的二维数据
        String[][] data = {
                {"时间", "上午", "上午", "上午", "上午", "午休", "下午", "下午", "下午"},
                {"节次", "第一节", "第二节", "第三节", "第四节", "午休", "第五节", "第六节", "第七节"},
                {"星期一", "", "", "", "", "", "", "", ""},
                {"星期二", "", "", "", "", "", "", "", ""},
                {"星期三", "", "", "", "", "", "", "", ""},
                {"星期四", "", "", "", "", "", "", "", ""},
                {"星期五", "", "", "", "", "", "", "", ""}};

        // Each inner array above fills one column top to bottom, so row 0 reads 时间 (time), 节次
        // (period), then Monday to Friday, and column 0 carries the 上午/午休/下午 labels joined by the
        // merges below. Column 1, the period names, is the one entry in the click-limit list.
        int[] limitClickCol = {1};

        classData.setColmunTitle(columnTitle);
        classData.setData(data);
        classData.setLimitClickCol(limitClickCol);
        classData.setTableTitle("课程表");
        // Column-title styles are stored although initTableView hides the library's title row; the
        // visible weekday header is content row 0.
        classData.setColmunTitlefontStyle(new FontStyle(context, 18, context.getColor(R.color.table_three_col_title_color)));
        classData.setContentStyle(new FontStyle(context, 14, context.getColor(R.color.table_three_content_font_color)));
        classData.setContentGridStyle(new LineStyle(context, 2, context.getColor(R.color.table_three_content_grid_color)));
        // The title grid gets width 10 against 2 for the content grid, both in the content grid
        // colour.
        classData.setColmunTitleGridStyle(new LineStyle(context, 10, context.getColor(R.color.table_three_content_grid_color)));
        classData.setColumnTitleBackground(context.getColor(R.color.table_three_col_bg_color));
        classData.setTableTitleStyle(
                new FontStyle(context, 16, context.getColor(R.color.table_three_table_title_color)));
        // Three zero-based merges: rows 1–4 of column 0 become one 上午 cell, rows 6–8 of column 0
        // one 下午 cell, and row 5 across columns 0–6 one 午休 band spanning all seven columns. The
        // band's last column must track the column count.
        List<CellRangeInfo> mergerInfoList = new ArrayList<>();
        CellRangeInfo cellRangeInfo1 = new CellRangeInfo();
        cellRangeInfo1.setFirstRow(1);
        cellRangeInfo1.setLastRow(4);
        cellRangeInfo1.setFirstCol(0);
        cellRangeInfo1.setLastCol(0);
        mergerInfoList.add(cellRangeInfo1);
        CellRangeInfo cellRangeInfo2 = new CellRangeInfo();
        cellRangeInfo2.setFirstRow(6);
        cellRangeInfo2.setLastRow(8);
        cellRangeInfo2.setFirstCol(0);
        cellRangeInfo2.setLastCol(0);
        mergerInfoList.add(cellRangeInfo2);
        CellRangeInfo cellRangeInfo3 = new CellRangeInfo();
        cellRangeInfo3.setFirstRow(5);
        cellRangeInfo3.setLastRow(5);
        cellRangeInfo3.setFirstCol(0);
        cellRangeInfo3.setLastCol(6);
        mergerInfoList.add(cellRangeInfo3);
        classData.setCellRangeInfoList(mergerInfoList);
        // The field is set directly as well as through setClassData, and initTableView reads this
        // field.
        this.classData = classData;
        initTableView();
    }

    @Override
    public void initTableView() {
        // Wraps title, column titles and column arrays; width and text drawing stay default, but
        // every cell's height is fixed at 150, whatever its text.
        final ArrayTableData tableData = ArrayTableData.create(classData.getTableTitle(), classData.getColmunTitle(), classData.getData(), new TextDrawFormat<String>() {
            @Override
            public int measureWidth(Column<String> column, int position, TableConfig config) {
                return super.measureWidth(column, position, config);
            }

            @Override
            protected void drawText(Canvas c, String value, Rect rect, Paint paint) {
                super.drawText(c, value, rect, paint);
            }

            @Override
            public int measureHeight(Column<String> column, int position, TableConfig config) {
                return 150;
            }
        });
        // Each stored merge bean becomes a library CellRange in (firstRow, lastRow, firstCol,
        // lastCol) order; the list is iterated directly, so it must be non-null, and an empty list
        // means no merges.
        List<CellRange> mergerList = new ArrayList<>();
        for (CellRangeInfo cellRangeInfo : classData.getCellRangeInfoList()) {
            CellRange cellRange = new CellRange(cellRangeInfo.getFirstRow(),
                    cellRangeInfo.getLastRow(), cellRangeInfo.getFirstCol(), cellRangeInfo.getLastCol());
            mergerList.add(cellRange);
        }
        tableData.setUserCellRange(mergerList);
        // Colours and styles below go onto the view's own config object.
        TableConfig config = tableView.getConfig();
        // Looked up by column number for row 0, so it needs an entry for every column index; its
        // eight entries cover columns 0–6 here, all in one colour.
        int[] colBgColor = new int[]{
                R.color.table_three_col_bg_color, R.color.table_three_col_bg_color,
                R.color.table_three_col_bg_color, R.color.table_three_col_bg_color,
                R.color.table_three_col_bg_color, R.color.table_three_col_bg_color,
                R.color.table_three_col_bg_color, R.color.table_three_col_bg_color
        };
        config.setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                Log.d(TAG, "getBackGroundColor white col:" + cellInfo.col + ",row:" + cellInfo.row);
                for (CellBgInfo cellBgInfo : classData.getCellBgInfoList()) {
                    if (cellInfo.row == cellBgInfo.getRow() && cellInfo.col == cellBgInfo.getCol()) {
                        return cellBgInfo.getColor();
                    }
                }
                if (cellInfo.row == 0) {
                    return context.getColor(colBgColor[cellInfo.col]);
                }
                return context.getColor(R.color.table_three_content_bg_color);
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                for (CellTextColorInfo cellTextColorInfo : classData.getCellTextColorInfos()) {
                    if (cellInfo.row == cellTextColorInfo.getRow() && cellInfo.col == cellTextColorInfo.getCol()) {
                        return cellTextColorInfo.getColor();
                    }
                }
                if (cellInfo.row == 0) {
                    return context.getColor(R.color.white);
                }
                return super.getTextColor(cellInfo);
            }
        });
        // Sequence bars and the library's column-title row are hidden, so only the content grid,
        // including its row 0 header, is drawn.
        config.setShowYSequence(false);
        config.setShowXSequence(false);
        config.setShowColumnTitle(false);
        config.setColumnTitleGridStyle(classData.getColmunTitleGridStyle());//设置列标题分割线样式
        config.setColumnTitleStyle(classData.getColmunTitlefontStyle());//设置列标题字体样式
        config.setColumnTitleBackground(new BaseBackgroundFormat(classData.getColumnTitleBackground()));
        config.setTableTitleStyle(classData.getTableTitleStyle());
        config.setContentGridStyle(classData.getContentGridStyle());//设置内容分割线样式
        config.setContentStyle(classData.getContentStyle());
        // Data is attached only after merges, colours and styles are set; setOnItemClick from
        // BaseTemplate runs last.
        tableView.setTableData(tableData);
        setOnItemClick();
    }

    @Override
    public int getTempateIndex() {
        // Same constant stamped into ClassData in createDefaultData.
        return TemplateManager.TEMPLATE_THREE_INDEX;
    }

}
