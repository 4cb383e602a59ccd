/*
 * Builds a four-column, twelve-row training schedule grid on a SmartTable view from built-in
 * defaults or a saved file. createDefaultData fills a ClassData with a column-major grid, fonts
 * and grid lines, stores it in the classData field and calls initTableView. That method wraps the
 * data for the library, installs color callbacks, copies styles into the TableConfig, sets the
 * data, records the time column and attaches click handling. Column titles are hidden, so row 0 of
 * the grid, which holds the labels, acts as the header and is colored as one. The callbacks read
 * the classData field at every draw, so it must be assigned before initTableView.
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
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.ArrayTableData;
import com.braterex.classmaker.R;
import com.braterex.classmaker.bean.CellBgInfo;
import com.braterex.classmaker.bean.CellTextColorInfo;
import com.braterex.classmaker.bean.ClassData;
import com.braterex.classmaker.manager.TemplateManager;

public class TemplateFour extends BaseTemplate{
    private static final String TAG = "TemplateFour";

    public TemplateFour(Context context, SmartTable tableView) {
        // Delegates with a null path, which the three-argument constructor treats as a request for
        // the default layout.
        this(context, tableView,null);
    }

    /**
     * An empty or null localPath builds the default layout. Any other value loads the saved
     * table from that file.
     */
    public TemplateFour(Context context, SmartTable tableView, String localPath){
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
    public void createDataFromLoacl(String dirPath) {
        // Only forwards to the base loader; nothing specific to this layout is added.
        super.createDataFromLoacl(dirPath);
    }

    @Override
    public void createDefaultData() {
        super.createDefaultData();
        // Built fresh on each call; it replaces whatever the classData field held once assigned
        // below.
        ClassData classData = new ClassData();
        classData.setTemplateIndex(TemplateManager.TEMPLATE_FOUR_INDEX);
        setClassData(classData);
        // Column titles are hidden in initTableView, so these strings are stored but not drawn.
        classData.setColmunTitle(new String[]{"时间","节次", "星期一", "星期二", "星期三", "星期四", "星期五"});
        // Each inner array is one column of twelve rows: row 0 holds its label (course, place,
        // date, time) and rows 1-11 start empty, giving a 4 by 12 grid.
        classData.setData(new String[][]{{"课程","","","","","","","","","","",""},
                {"地点","","","","","","","","","","",""},
                {"日期","","","","","","","","","","",""},
                {"时间","","","","","","","","","","",""}}
        );
        classData.setTableTitle("培训班课程表");
        classData.setColmunTitlefontStyle(new FontStyle(context, 18, context.getColor(R.color.table_four_col_title_color)));
        classData.setContentStyle(new FontStyle(context, 14, context.getColor(R.color.table_four_content_font_color)));
        classData.setContentGridStyle(new LineStyle(1.0f,context.getColor(R.color.table_four_content_grid_color)));
        classData.setColmunTitleGridStyle(new LineStyle(context, 10.0f, context.getColor(R.color.table_four_content_grid_color)));
        classData.setColumnTitleBackground(context.getColor(R.color.table_four_col_title_bg_color));
        int tableTitleColor= context.getColor(R.color.table_four_table_title_color);
        classData.setTableTitleStyle(new FontStyle(context, 18, tableTitleColor));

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

        TableConfig config = tableView.getConfig();
        // Header backgrounds indexed by column for row 0; all eight entries name the same
        // resource, which covers the four columns.
        int[] colTitleBg = {R.color.table_four_col_title_bg_color, R.color.table_four_col_title_bg_color,
                R.color.table_four_col_title_bg_color, R.color.table_four_col_title_bg_color,
                R.color.table_four_col_title_bg_color, R.color.table_four_col_title_bg_color,
                R.color.table_four_col_title_bg_color, R.color.table_four_col_title_bg_color};
        config.setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>(){
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                Log.d(TAG, "getBackGroundColor white col:" + cellInfo.col + ",row:" + cellInfo.row);
                // Per-cell overrides come first, and the first entry matching both row and column
                // wins.
                for (CellBgInfo cellBgInfo : classData.getCellBgInfoList()){
                    if (cellInfo.row == cellBgInfo.getRow() && cellInfo.col == cellBgInfo.getCol()){
                        return cellBgInfo.getColor();
                    }
                }
                // Row 0 is the label row, colored from colTitleBg by its column; for example
                // column 2 reads colTitleBg[2].
                if (cellInfo.row == 0){
                    return context.getColor(colTitleBg[cellInfo.col]);
                }else if (cellInfo.row%2 == 1){
                    return context.getColor(R.color.table_four_first_col_bg_color);
                }else if (cellInfo.row%2 == 0){
                    return context.getColor(R.color.table_four_second_col_bg_color);
                }else {
                    return context.getColor(R.color.table_four_content_bg_color);
                }
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                // Same first-match override rule as the background.
                for (CellTextColorInfo cellTextColorInfo : classData.getCellTextColorInfos()){
                    if (cellInfo.row == cellTextColorInfo.getRow() && cellInfo.col == cellTextColorInfo.getCol()){
                        return cellTextColorInfo.getColor();
                    }
                }
                // Header text is white; content text alternates by column instead of by row, so
                // even columns such as 0 and 2 take the first color and odd columns the second.
                if (cellInfo.row == 0){
                    return context.getColor(R.color.white);
                }else if (cellInfo.col%2 == 0){
                    return context.getColor(R.color.table_four_first_col_font_color);
                }else if (cellInfo.col%2 == 1){
                    return context.getColor(R.color.table_four_second_col_font_color);
                }else {
                    return super.getTextColor(cellInfo);
                }
            }
        });
        config.setShowYSequence(false);
        config.setShowXSequence(false);
        // With column titles hidden, row 0 of the data stands in as the header; the title styles
        // below are still copied into the config.
        config.setShowColumnTitle(false);
        config.setColumnTitleGridStyle(classData.getColmunTitleGridStyle());
        config.setColumnTitleStyle(classData.getColmunTitlefontStyle());
        config.setColumnTitleBackground(new BaseBackgroundFormat(classData.getColumnTitleBackground()));
        config.setTableTitleStyle(classData.getTableTitleStyle());
        config.setContentGridStyle(classData.getContentGridStyle());
        config.setContentStyle(classData.getContentStyle());
        tableView.setTableData(arrayTableData);
        // Column 3 is the one whose row-0 label is time; the index is recorded in classData before
        // click handling is attached.
        classData.setTimeCol(3);
        setOnItemClick();
    }

    @Override
    public int getTempateIndex() {
        // Matches the index stamped into ClassData by createDefaultData.
        return TemplateManager.TEMPLATE_FOUR_INDEX;
    }
}
