/*
 * Builds the sixth timetable layout, a training-course sheet of five columns (course, teacher,
 * place, date, time) with eleven blank rows under a header row. The constructor chooses between
 * BaseTemplate's saved-path loader and createDefaultData, which fills a ClassData and calls
 * initTableView. initTableView creates the table from that data, installs colour callbacks that
 * stripe rows and alternate text colour by column, applies the stored styles to the view's
 * TableConfig, sets the data, marks column 4 as the time column and wires clicks. It sets no
 * merged cells and no column-title array.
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

public class TemplateSix extends BaseTemplate {

    private static final String TAG = "TemplateSix";

    /**
     * Passing null for localPath makes the three-argument constructor build the default sheet.
     */
    public TemplateSix(Context context, SmartTable tableView) {
        this(context, tableView, null);
    }

    public TemplateSix(Context context, SmartTable tableView, String localPath) {
        super(context, tableView, localPath);
        // Null and empty paths both count as "no saved file" here; anything else is loaded through
        // createDataFromLoacl.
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
        // Loading is left entirely to BaseTemplate.
        super.createDataFromLoacl(localPath);
    }

    @Override
    public void createDefaultData() {
        // Base defaults run first; the ClassData built below is then assigned to the classData
        // field that initTableView reads.
        super.createDefaultData();

        ClassData classData = new ClassData();
        classData.setTemplateIndex(TemplateManager.TEMPLATE_SIX_INDEX);
        setClassData(classData);
        //内容里面的二维数据
        String[][] data = {
                {"课程", "", "", "", "", "", "", "", "", "", "", ""},
                {"老师", "", "", "", "", "", "", "", "", "", "", ""},
                {"地点", "", "", "", "", "", "", "", "", "", "", ""},
                {"日期", "", "", "", "", "", "", "", "", "", "", ""},
                {"时间", "", "", "", "", "", "", "", "", "", "", ""}};
        // Each inner array is one column read top to bottom: row 0 holds the labels 课程, 老师, 地点,
        // 日期, 时间 and rows 1–11 are empty slots, giving five columns by twelve rows.
        classData.setData(data);
        classData.setTableTitle("培训班课程表");
        classData.setContentStyle(new FontStyle(context, 14, context.getColor(R.color.table_six_content_font_color)));
        // The content grid uses the float-width LineStyle constructor with no context, while the
        // title grid uses the context-based one.
        classData.setContentGridStyle(new LineStyle(1f, context.getColor(R.color.table_six_content_grid_color)));
        classData.setColmunTitleGridStyle(new LineStyle(context, 10, context.getColor(R.color.table_six_content_grid_color)));
        classData.setColumnTitleBackground(context.getColor(R.color.table_six_col_title_bg_color));
        classData.setTableTitleStyle(new FontStyle(context, 18, context.getColor(R.color.table_six_table_title_color)));

        // The field is set directly as well as through setClassData.
        this.classData = classData;
        initTableView();
    }

    @Override
    public void initTableView() {
        // Default width and text drawing are kept; every cell's height is fixed at 150 regardless
        // of content.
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
        // No merge ranges are set for this layout; colours and styles go onto the view's own
        // config.
        TableConfig config = tableView.getConfig();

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
                    return context.getColor(R.color.table_six_col_title_bg_color);
                } else if ((cellInfo.row % 2) == 1) {
                    return context.getColor(R.color.table_six_first_col_bg_color);
                } else if ((cellInfo.row % 2) == 0) {
                    return context.getColor(R.color.table_six_second_col_bg_color);
                }
                return context.getColor(R.color.table_six_content_bg_color);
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
                } else if ((cellInfo.col % 2) == 0) {
                    return context.getColor(R.color.table_six_first_col_font_color);
                } else if ((cellInfo.col % 2) == 1) {
                    return context.getColor(R.color.table_six_second_col_font_color);
                }
                return super.getTextColor(cellInfo);
            }
        });
        // Sequence bars and the library's column-title row are hidden, so the label row shown is
        // content row 0.
        config.setShowYSequence(false);
        config.setShowXSequence(false);
        config.setShowColumnTitle(false);
        config.setColumnTitleGridStyle(classData.getColmunTitleGridStyle());//设置列标题分割线样式
        config.setColumnTitleStyle(classData.getColmunTitlefontStyle());//设置列标题字体样式
        config.setColumnTitleBackground(
                new BaseBackgroundFormat(classData.getColumnTitleBackground()));
        config.setTableTitleStyle(classData.getTableTitleStyle());
        config.setContentGridStyle(classData.getContentGridStyle());//设置内容分割线样式
        config.setContentStyle(classData.getContentStyle());
        // The time column is recorded after the data is attached and before clicks are wired.
        tableView.setTableData(tableData);
        // Column 4 is the 时间 column in the data above.
        classData.setTimeCol(4);
        setOnItemClick();
    }


    @Override
    public int getTempateIndex() {
        // Same constant stamped into ClassData in createDefaultData.
        return TemplateManager.TEMPLATE_SIX_INDEX;
    }

}
