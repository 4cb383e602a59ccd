/*
 * Builds a six-column, eight-row weekday timetable on a SmartTable view from built-in defaults or
 * a saved file. createDefaultData fills a ClassData with titles, a column-major grid, styles and
 * merged time ranges, stores it in the classData field and then calls initTableView. initTableView
 * converts it to ArrayTableData with those merges, installs background and text color callbacks,
 * copies the styles into the TableConfig, sets the data and attaches click handling. The callbacks
 * read the classData field on every draw, so it must be assigned first, and later edits to its
 * color lists show on redraw.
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

public class TemplateOne extends BaseTemplate{
    private static final String TAG = "TemplateOne";

    public TemplateOne(Context context, SmartTable tableView) {
        // Delegates with a null path, which the three-argument constructor treats as a request for
        // the default layout.
        this(context, tableView,null);
    }

    public TemplateOne(Context context, SmartTable tableView, String localPath){
        super(context, tableView, localPath);
        // An empty or null localPath builds the default layout. Any other value loads the
        // saved table from that file.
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
        // A fresh ClassData is built on each call and replaces the classData field once assigned
        // below.
        ClassData classData = new ClassData();
        classData.setTemplateIndex(TemplateManager.TEMPLATE_ONE_INDEX);
        setClassData(classData);
        // Six titles give six columns: time plus Monday to Friday.
        classData.setColmunTitle(new String[]{"时间","星期一", "星期二", "星期三", "星期四", "星期五"});
        // Each inner array is one column of eight rows, not one row: the first is the time column
        // with morning rows 0-3, the noon break at row 4 and afternoon rows 5-7, and the other
        // five columns start empty.
        classData.setData(new String[][]{{"上午", "上午", "上午","上午","午休", "下午","下午", "下午"},
                {"","","","","","","",""},
                {"","","","","","","",""},
                {"","","","","","","",""},
                {"","","","","","","",""},
                {"","","","","","","",""}}
        );
        // Stores column index 1 as the only entry in the click-limit list of ClassData.
        classData.setLimitClickCol(new int[]{1});
        classData.setTableTitle("课程表");
        int contentFontColor = context.getColor(R.color.table_one_content_font_color);
        // Column titles reuse the content font color rather than a title-specific one.
        classData.setColmunTitlefontStyle(new FontStyle(context, 18, contentFontColor));
        classData.setContentStyle(new FontStyle(context, 18, contentFontColor));
        int contentGridColor= context.getColor(R.color.table_one_content_grid_color);
        classData.setContentGridStyle(new LineStyle(context, 1.0f,contentGridColor));
        classData.setColmunTitleGridStyle(new LineStyle(context, 1.0f, contentGridColor));
        // The column-title background takes the content background resource.
        classData.setColumnTitleBackground(context.getColor(R.color.table_one_content_bg_color));
        int tableTitleColor= context.getColor(R.color.table_one_table_title_color);
        classData.setTableTitleStyle(new FontStyle(context, 16, tableTitleColor));

        // Zero-based inclusive ranges matching the first column's labels: morning covers rows 0-3
        // of column 0, afternoon rows 5-7, and the noon row 4 spans columns 0-5, the full width of
        // the six-column grid.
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
        noonCell.setLastCol(5);
        list.add(noonCell);

        classData.setCellRangeInfoList(list);
        // Assigned before initTableView because that method and its callbacks read this field.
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
                    // Width measurement and text drawing defer to the library defaults.
                    @Override
                    public int measureWidth(Column<String> column, int position, TableConfig config) {
                        return super.measureWidth(column, position, config);
                    }

                    @Override
                    protected void drawText(Canvas c, String content, Rect rect, Paint paint) {
                        super.drawText(c, content, rect, paint);
                    }

                    @Override
                    public int measureHeight(Column<String> column, int position, TableConfig config) {
                        // Every cell reports a fixed height of 150 whatever its content.
                        return 150;
                    }
                }
        );
        List<CellRange> cellRangeList = new ArrayList<>();
        // Copies each stored range into the library's CellRange in first row, last row, first
        // column, last column order.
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
                // Per-cell overrides win first, and the first entry matching both row and column
                // is used.
                for (CellBgInfo cellBgInfo : classData.getCellBgInfoList()){
                    if (cellInfo.row == cellBgInfo.getRow() && cellInfo.col == cellBgInfo.getCol()){
                        return cellBgInfo.getColor();
                    }
                }
                // Even rows 0, 2, 4 and 6 are shaded outside the time column, so row 2, column 3
                // is shaded while row 1, column 3 and every cell of column 0 stay white.
                if((cellInfo.row == 0 || cellInfo.row == 2 || cellInfo.row == 4 || cellInfo.row == 6)
                        && cellInfo.col != 0){
                    Log.d(TAG, "getBackGroundColor col:" + cellInfo.col + ",row:" + cellInfo.row);
                    return context.getColor(R.color.table_one_content_select_bg_color);
                }else {
                    Log.d(TAG, "getBackGroundColor white col:" + cellInfo.col + ",row:" + cellInfo.row);
                    return context.getColor(R.color.white);
                }
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                // Same first-match override rule; without a match the library's default text color
                // applies.
                for (CellTextColorInfo cellTextColorInfo : classData.getCellTextColorInfos()){
                    if (cellInfo.row == cellTextColorInfo.getRow() && cellInfo.col == cellTextColorInfo.getCol()){
                        return cellTextColorInfo.getColor();
                    }
                }
                return super.getTextColor(cellInfo);
            }
        });
        // Hides the row and column sequence headers so only the timetable is drawn.
        config.setShowYSequence(false);
        config.setShowXSequence(false);
        config.setColumnTitleGridStyle(classData.getColmunTitleGridStyle());
        config.setColumnTitleStyle(classData.getColmunTitlefontStyle());
        // The stored background is a plain color int, wrapped in a format object for the config.
        config.setColumnTitleBackground(new BaseBackgroundFormat(classData.getColumnTitleBackground()));
        config.setTableTitleStyle(classData.getTableTitleStyle());
        config.setContentGridStyle(classData.getContentGridStyle());
        config.setContentStyle(classData.getContentStyle());
        // The data is handed over once merges and config are in place; click handling is attached
        // last.
        tableView.setTableData(arrayTableData);
        setOnItemClick();
    }

    @Override
    public int getTempateIndex() {
        // Matches the index stamped into ClassData by createDefaultData.
        return TemplateManager.TEMPLATE_ONE_INDEX;
    }
}
