/*
 * Sets up an eight-column, eight-row weekly timetable on a SmartTable view, either from built-in
 * defaults or from a saved file. The default path fills a ClassData with column titles, a
 * column-major grid, fonts, grid lines and merged ranges, stores it in the classData field and
 * then calls initTableView. initTableView turns that ClassData into ArrayTableData, installs color
 * callbacks, copies the styles into the view's TableConfig, hands the data to the view and
 * attaches click handling. The color callbacks read the classData field on every draw, so that
 * field must be set before initTableView runs, and later edits to its color lists show on the next
 * redraw.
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

public class TemplateFive extends BaseTemplate{
    private static final String TAG = "TemplateFive";

    /**
     * Delegates with a null path, which the three-argument constructor treats as a request for the
     * default layout.
     */
    public TemplateFive(Context context, SmartTable tableView) {
        this(context, tableView,null);
    }

    /**
     * An empty or null localPath builds the default layout. Any other value loads the saved
     * table from that file instead.
     */
    public TemplateFive(Context context, SmartTable tableView, String localPath){
        super(context, tableView, localPath);
        if (TextUtils.isEmpty(localPath)){
            createDefaultData();
        }else {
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
    public void createDefaultData() {
        super.createDefaultData();
        // A fresh ClassData is built on each call and replaces whatever the classData field held
        // once it is assigned below.
        ClassData classData = new ClassData();
        classData.setTemplateIndex(TemplateManager.TEMPLATE_FIVE_INDEX);
        setClassData(classData);
        // Eight titles give eight columns: a time column followed by one column per weekday,
        // Monday to Sunday.
        classData.setColmunTitle(new String[]{"时间","星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"});
        // Each inner array is one column read top to bottom, not one row: the first array is the
        // time column, with rows 0-3 labelled morning, row 4 the noon break and rows 5-7
        // afternoon, while the other seven columns start empty across the same eight rows.
        classData.setData(new String[][]{{"上午", "上午", "上午","上午","午休", "下午","下午", "下午"},
                {"","","","","","","",""},
                {"","","","","","","",""},
                {"","","","","","","",""},
                {"","","","","","","",""},
                {"","","","","","","",""},
                {"","","","","","","",""},
                {"","","","","","","",""}}
        );
        // Stores column index 1 as the only entry in the click-limit list of ClassData.
        classData.setLimitClickCol(new int[]{1});
        classData.setTableTitle("课程表");
        int contentFontColor = context.getColor(R.color.table_five_content_font_color);
        FontStyle colmunTitlefontStyle = new FontStyle(context, 18, context.getColor(R.color.table_five_col_title_color));
        classData.setColmunTitlefontStyle(colmunTitlefontStyle);
        classData.setContentStyle(new FontStyle(context, 18, contentFontColor));
        int contentGridColor= context.getColor(R.color.table_five_content_grid_color);
        classData.setContentGridStyle(new LineStyle(context, 1.0f,contentGridColor));
        classData.setColmunTitleGridStyle(new LineStyle(context, 1.0f, contentGridColor));
        classData.setColumnTitleBackground(context.getColor(R.color.table_five_col_title_bg_color));
        int tableTitleColor= context.getColor(R.color.table_five_table_title_color);
        classData.setTableTitleStyle(new FontStyle(context, 16, tableTitleColor));

        // Ranges use zero-based inclusive bounds that match the labels in the first column:
        // morning covers rows 0-3 of column 0, afternoon rows 5-7 of column 0, and the noon row 4
        // spans columns 0-7, the full width of the eight-column grid.
        List<CellRangeInfo> list = new ArrayList<>();
        CellRangeInfo morningCell = new CellRangeInfo();
        morningCell.setFirstRow(0);
        morningCell.setLastRow(3);
        morningCell.setFirstCol(0);
        morningCell.setLastCol(0);
        list.add(morningCell);

        CellRangeInfo afternoonCell = new CellRangeInfo();
        afternoonCell.setFirstRow(5);
        afternoonCell.setLastRow(7);
        afternoonCell.setFirstCol(0);
        afternoonCell.setLastCol(0);
        list.add(afternoonCell);

        CellRangeInfo noonCell = new CellRangeInfo();
        noonCell.setFirstRow(4);
        noonCell.setLastRow(4);
        noonCell.setFirstCol(0);
        noonCell.setLastCol(7);
        list.add(noonCell);

        classData.setCellRangeInfoList(list);
        // Assigned before initTableView because that method and its color callbacks read this
        // field, not a local variable.
        this.classData = classData;
        initTableView();
    }

    @Override
    public void initTableView() {
        ArrayTableData arrayTableData = ArrayTableData.create(
                classData.getTableTitle(),
                classData.getColmunTitle(),
                classData.getData(),
                new TextDrawFormat<String>(){
                    // Width measurement and text drawing just defer to the library defaults; only
                    // the height is fixed.
                    @Override
                    public int measureWidth(Column<String> column, int position, TableConfig config) {
                        return super.measureWidth(column, position, config);
                    }

                    @Override
                    protected void drawText(Canvas c, String content, Rect rect, Paint paint) {
                        super.drawText(c, content, rect, paint);
                    }

                    // Every cell reports a fixed height of 150 whatever its column, position or
                    // text.
                    @Override
                    public int measureHeight(Column<String> column, int position, TableConfig config) {
                        return 150;
                    }
                }
        );
        List<CellRange> cellRangeList = new ArrayList<>();
        // Copies each stored range into the library's CellRange, passing first row, last row,
        // first column and last column in that order.
        for (CellRangeInfo cellRange : classData.getCellRangeInfoList()){
            cellRangeList.add(new CellRange(cellRange.getFirstRow(), cellRange.getLastRow(),
                    cellRange.getFirstCol(), cellRange.getLastCol()));
        }
        arrayTableData.setUserCellRange(cellRangeList);
        arrayTableData.setTableName(classData.getTableTitle());
        TableConfig config = tableView.getConfig();
        config.setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>(){

            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Per-cell overrides are checked first and the first entry matching both row and
                // column wins, so a duplicate later in the list is never used.
                for (CellBgInfo cellBgInfo : classData.getCellBgInfoList()){
                    if (cellInfo.row == cellBgInfo.getRow() && cellInfo.col == cellBgInfo.getCol()){
                        return cellBgInfo.getColor();
                    }
                }

                // Rows 0 and 5 of column 0 are the top cells of the morning and afternoon merges,
                // so those two merged labels get their own color.
                if((cellInfo.col == 0 && cellInfo.row == 0) || (cellInfo.col == 0 && cellInfo.row == 5)){
                    return context.getColor(R.color.table_five_col_one_color);
                }else if (cellInfo.row%2 == 0){
                    Log.d(TAG, "getBackGroundColor col:" + cellInfo.col + ",row:" + cellInfo.row);
                    return context.getColor(R.color.table_five_first_col_font_color);
                }else {
                    Log.d(TAG, "getBackGroundColor white col:" + cellInfo.col + ",row:" + cellInfo.row);
                    return context.getColor(R.color.table_five_second_col_font_color);
                }
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                // Same first-match rule as the background; without an override every cell uses the
                // content font color.
                for (CellTextColorInfo cellTextColorInfo : classData.getCellTextColorInfos()){
                    if (cellInfo.row == cellTextColorInfo.getRow() && cellInfo.col == cellTextColorInfo.getCol()){
                        return cellTextColorInfo.getColor();
                    }
                }

                return context.getColor(R.color.table_five_content_font_color);
            }
        });
        // Hides the row and column sequence headers so only the timetable itself is drawn.
        config.setShowYSequence(false);
        config.setShowXSequence(false);
        config.setColumnTitleGridStyle(classData.getColmunTitleGridStyle());
        config.setColumnTitleStyle(classData.getColmunTitlefontStyle());
        // The stored background is a plain color int, wrapped here in a format object for the
        // config.
        config.setColumnTitleBackground(new BaseBackgroundFormat(classData.getColumnTitleBackground()));
        config.setTableTitleStyle(classData.getTableTitleStyle());
        config.setContentGridStyle(classData.getContentGridStyle());
        config.setContentStyle(classData.getContentStyle());
        // The data is handed over once the merged ranges and config are in place; click handling
        // is attached last.
        tableView.setTableData(arrayTableData);
        setOnItemClick();
    }

    @Override
    public int getTempateIndex() {
        // Matches the index stamped into ClassData by createDefaultData.
        return TemplateManager.TEMPLATE_FIVE_INDEX;
    }
}
