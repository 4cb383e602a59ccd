// Stand-in for the SmartTable library (com.bin.david.form): how a SmartTable looks.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.utils.DensityUtils;

/**
 * Fonts, grid lines, backgrounds, cell padding and which parts are shown. Changes take effect on
 * the next SmartTable.setTableData or notifyDataChanged.
 */
public class TableConfig {

    /**
     * Colour value meaning "not set".
     */
    public static final int INVALID_COLOR = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int horizontalPadding;

    private final int verticalPadding;

    private FontStyle tableTitleStyle;

    private FontStyle columnTitleStyle;

    private FontStyle contentStyle;

    private LineStyle columnTitleGridStyle;

    private LineStyle contentGridStyle;

    private BaseBackgroundFormat columnTitleBackground;

    private BaseCellBackgroundFormat<CellInfo> contentCellBackgroundFormat;

    /**
     * Column letters (A, B, ...) above the column titles.
     */
    private boolean showXSequence = true;

    /**
     * Row numbers (1, 2, ...) left of the content.
     */
    private boolean showYSequence = true;

    private boolean showColumnTitle = true;

    public TableConfig(Context context) {
        horizontalPadding = DensityUtils.dp2px(context, 10);
        verticalPadding = DensityUtils.dp2px(context, 10);
        tableTitleStyle = new FontStyle(context, 16, Color.DKGRAY);
        columnTitleStyle = new FontStyle(context, 14, Color.DKGRAY);
        contentStyle = new FontStyle(context, 14, Color.DKGRAY);
        columnTitleGridStyle = new LineStyle(context, 1, Color.LTGRAY);
        contentGridStyle = new LineStyle(context, 1, Color.LTGRAY);
    }

    /**
     * Shared paint for measuring and drawing; users set it up before each use.
     */
    public Paint getPaint() {
        return paint;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public FontStyle getTableTitleStyle() {
        return tableTitleStyle;
    }

    /**
     * In this stub the setters return nothing, so calls cannot be chained; the library's
     * TableConfig setters return the config itself, so that chained calls like
     * setShowXSequence(false).setShowYSequence(false) work there.
     */
    public void setTableTitleStyle(FontStyle tableTitleStyle) {
        this.tableTitleStyle = tableTitleStyle;
    }

    public FontStyle getColumnTitleStyle() {
        return columnTitleStyle;
    }

    public void setColumnTitleStyle(FontStyle columnTitleStyle) {
        this.columnTitleStyle = columnTitleStyle;
    }

    public FontStyle getContentStyle() {
        return contentStyle;
    }

    public void setContentStyle(FontStyle contentStyle) {
        this.contentStyle = contentStyle;
    }

    public LineStyle getColumnTitleGridStyle() {
        return columnTitleGridStyle;
    }

    public void setColumnTitleGridStyle(LineStyle columnTitleGridStyle) {
        this.columnTitleGridStyle = columnTitleGridStyle;
    }

    public LineStyle getContentGridStyle() {
        return contentGridStyle;
    }

    public void setContentGridStyle(LineStyle contentGridStyle) {
        this.contentGridStyle = contentGridStyle;
    }

    public BaseBackgroundFormat getColumnTitleBackground() {
        return columnTitleBackground;
    }

    public void setColumnTitleBackground(BaseBackgroundFormat columnTitleBackground) {
        this.columnTitleBackground = columnTitleBackground;
    }

    public BaseCellBackgroundFormat<CellInfo> getContentCellBackgroundFormat() {
        return contentCellBackgroundFormat;
    }

    public void setContentCellBackgroundFormat(BaseCellBackgroundFormat<CellInfo> format) {
        this.contentCellBackgroundFormat = format;
    }

    public boolean isShowXSequence() {
        return showXSequence;
    }

    public void setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
    }

    public boolean isShowYSequence() {
        return showYSequence;
    }

    public void setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
    }

    public boolean isShowColumnTitle() {
        return showColumnTitle;
    }

    public void setShowColumnTitle(boolean showColumnTitle) {
        this.showColumnTitle = showColumnTitle;
    }
}
