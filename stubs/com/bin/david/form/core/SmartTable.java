// Stand-in for the SmartTable library (com.bin.david.form): the View that lays out and draws a table.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.CellRange;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.TableData;

import java.util.List;

/**
 * Draws, top to bottom: the table name as title, the column letters and the column titles (each
 * if shown in the config), then the content rows, with row numbers down the left if shown. The
 * table starts at the view's top-left corner; wrap_content makes the view the table's size, and a
 * larger table is scrolled by dragging. A tap on a content cell goes to the table data's
 * OnItemClickListener.
 */
public class SmartTable<T> extends View {

    private final TableConfig config;

    private final MatrixHelper matrixHelper = new MatrixHelper(this);

    private final CellInfo cellInfo = new CellInfo();

    private final Rect rect = new Rect();

    private final int touchSlop;

    private TableData<T> tableData;

    /**
     * Left edges of the columns and the right edge of the last; colX[0] is the row number width.
     */
    private int[] colX = new int[1];

    /**
     * Top edges of the content rows and the bottom edge of the last.
     */
    private int[] rowY = new int[1];

    private int titleHeight;

    private int sequenceHeight;

    private int tableWidth;

    private int tableHeight;

    private float downX, downY, lastX, lastY;

    private boolean dragging;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        config = new TableConfig(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public TableConfig getConfig() {
        return config;
    }

    public MatrixHelper getMatrixHelper() {
        return matrixHelper;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    /**
     * Shows the data with the current config.
     */
    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        notifyDataChanged();
    }

    /**
     * Measures the table again from its data and config (after edits) and redraws it.
     */
    public void notifyDataChanged() {
        if (tableData != null) {
            measureTable();
        }
        requestLayout();
        invalidate();
    }

    /**
     * Horizontal scroll values are in half pixels: the range is twice the table width.
     */
    @Override
    public int computeHorizontalScrollRange() {
        return tableWidth * 2;
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return getWidth() * 2;
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return matrixHelper.translateX * 2;
    }

    /**
     * The table height in pixels.
     */
    @Override
    public int computeVerticalScrollRange() {
        return tableHeight;
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return matrixHelper.translateY;
    }

    /**
     * Column widths are the widest cell (or column title), row heights the tallest cell, as the
     * columns' draw formats measure them.
     */
    private void measureTable() {
        Paint paint = config.getPaint();
        int hp = config.getHorizontalPadding();
        int vp = config.getVerticalPadding();
        List<Column<T>> columns = tableData.getColumns();
        int rows = tableData.getLineSize();
        config.getContentStyle().fillPaint(paint);
        colX = new int[columns.size() + 1];
        colX[0] = config.isShowYSequence() ? textWidth(paint, String.valueOf(rows)) + 2 * hp : 0;
        sequenceHeight = config.isShowXSequence() ? textHeight(paint) + 2 * vp : 0;
        int columnTitleHeight = 0;
        if (config.isShowColumnTitle()) {
            config.getColumnTitleStyle().fillPaint(paint);
            columnTitleHeight = textHeight(paint) + 2 * vp;
        }
        int[] rowHeights = new int[rows];
        for (int c = 0; c < columns.size(); c++) {
            Column<T> column = columns.get(c);
            int width = 0;
            if (config.isShowColumnTitle()) {
                config.getColumnTitleStyle().fillPaint(paint);
                width = textWidth(paint, column.getColumnName()) + 2 * hp;
            }
            for (int r = 0; r < column.getDatas().size(); r++) {
                width = Math.max(width, column.getDrawFormat().measureWidth(column, r, config));
                rowHeights[r] = Math.max(rowHeights[r],
                        column.getDrawFormat().measureHeight(column, r, config));
            }
            colX[c + 1] = colX[c] + width;
        }
        String name = tableData.getTableName();
        config.getTableTitleStyle().fillPaint(paint);
        titleHeight = TextUtils.isEmpty(name) ? 0 : textHeight(paint) + 2 * vp;
        tableWidth = Math.max(colX[columns.size()],
                TextUtils.isEmpty(name) ? 0 : textWidth(paint, name) + 2 * hp);
        rowY = new int[rows + 1];
        rowY[0] = titleHeight + sequenceHeight + columnTitleHeight;
        for (int r = 0; r < rows; r++) {
            rowY[r + 1] = rowY[r] + rowHeights[r];
        }
        tableHeight = rowY[rows];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(tableWidth, widthMeasureSpec),
                resolveSize(tableHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tableData == null) {
            return;
        }
        matrixHelper.translateX = clamp(matrixHelper.translateX, tableWidth - getWidth());
        matrixHelper.translateY = clamp(matrixHelper.translateY, tableHeight - getHeight());
        canvas.save();
        canvas.translate(-matrixHelper.translateX, -matrixHelper.translateY);
        Paint paint = config.getPaint();
        List<Column<T>> columns = tableData.getColumns();
        int cols = columns.size();
        int rows = rowY.length - 1;
        if (titleHeight > 0) {
            rect.set(0, 0, tableWidth, titleHeight);
            drawText(canvas, tableData.getTableName(), config.getTableTitleStyle());
        }
        int top = titleHeight + sequenceHeight;
        if (sequenceHeight > 0) {
            for (int c = 0; c < cols; c++) {
                rect.set(colX[c], titleHeight, colX[c + 1], top);
                drawText(canvas, letters(c), config.getContentStyle());
                drawGrid(canvas, config.getContentGridStyle());
            }
        }
        if (rowY[0] > top) {
            rect.set(colX[0], top, colX[cols], rowY[0]);
            if (config.getColumnTitleBackground() != null) {
                config.getColumnTitleBackground().drawBackground(canvas, rect, paint);
            }
            for (int c = 0; c < cols; c++) {
                rect.set(colX[c], top, colX[c + 1], rowY[0]);
                drawText(canvas, columns.get(c).getColumnName(), config.getColumnTitleStyle());
                drawGrid(canvas, config.getColumnTitleGridStyle());
            }
        }
        if (colX[0] > 0) {
            for (int r = 0; r < rows; r++) {
                rect.set(0, rowY[r], colX[0], rowY[r + 1]);
                drawText(canvas, String.valueOf(r + 1), config.getContentStyle());
                drawGrid(canvas, config.getContentGridStyle());
            }
        }
        // Backgrounds and text first, then the grid, so no cell paints over a neighbour's lines.
        BaseCellBackgroundFormat<CellInfo> format = config.getContentCellBackgroundFormat();
        for (int pass = 0; pass < 2; pass++) {
            for (int c = 0; c < cols; c++) {
                Column<T> column = columns.get(c);
                for (int r = 0; r < column.getDatas().size(); r++) {
                    if (!cellRect(c, r)) {
                        continue;
                    }
                    if (pass == 1) {
                        drawGrid(canvas, config.getContentGridStyle());
                        continue;
                    }
                    int textColor = config.getContentStyle().getTextColor();
                    if (format != null) {
                        cellInfo.set(c, r);
                        int bg = format.getBackGroundColor(cellInfo);
                        if (bg != TableConfig.INVALID_COLOR) {
                            paint.setStyle(Paint.Style.FILL);
                            paint.setColor(bg);
                            canvas.drawRect(rect, paint);
                        }
                        int color = format.getTextColor(cellInfo);
                        if (color != TableConfig.INVALID_COLOR) {
                            textColor = color;
                        }
                    }
                    column.getDrawFormat().draw(canvas, column, r, rect, textColor, config);
                }
            }
        }
        canvas.restore();
    }

    /**
     * Puts the area of cell (col, row) into rect: the whole range for the first cell of a merged
     * range (clipped to the table). Returns false for the other cells of a range.
     */
    private boolean cellRect(int col, int row) {
        CellRange range = findRange(col, row);
        if (range == null) {
            rect.set(colX[col], rowY[row], colX[col + 1], rowY[row + 1]);
            return true;
        }
        if (range.getFirstCol() != col || range.getFirstRow() != row) {
            return false;
        }
        rect.set(colX[col], rowY[row], colX[Math.min(range.getLastCol() + 1, colX.length - 1)],
                rowY[Math.min(range.getLastRow() + 1, rowY.length - 1)]);
        return true;
    }

    private CellRange findRange(int col, int row) {
        for (CellRange range : tableData.getUserCellRange()) {
            if (range.contains(col, row)) {
                return range;
            }
        }
        return null;
    }

    private void drawText(Canvas canvas, String text, FontStyle style) {
        Paint paint = config.getPaint();
        style.fillPaint(paint);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, paint);
    }

    private void drawGrid(Canvas canvas, LineStyle style) {
        style.fillPaint(config.getPaint());
        canvas.drawRect(rect, config.getPaint());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tableData == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging |= Math.hypot(x - downX, y - downY) > touchSlop;
                if (dragging) {
                    // Whole pixels are scrolled; the remainder stays in lastX/lastY.
                    int dx = (int) (lastX - x);
                    int dy = (int) (lastY - y);
                    lastX -= dx;
                    lastY -= dy;
                    matrixHelper.translateX = clamp(matrixHelper.translateX + dx, tableWidth - getWidth());
                    matrixHelper.translateY = clamp(matrixHelper.translateY + dy, tableHeight - getHeight());
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                    clickAt(x + matrixHelper.translateX, y + matrixHelper.translateY);
                }
                break;
        }
        return true;
    }

    /**
     * Reports the content cell at table position (x, y); in a merged range, its first cell.
     */
    private void clickAt(float x, float y) {
        TableData.OnItemClickListener<T> listener = tableData.getOnItemClickListener();
        int col = indexOf(colX, x);
        int row = indexOf(rowY, y);
        if (listener == null || col < 0 || row < 0) {
            return;
        }
        CellRange range = findRange(col, row);
        if (range != null) {
            col = range.getFirstCol();
            row = range.getFirstRow();
        }
        Column<T> column = tableData.getColumns().get(col);
        listener.onClick(column, column.format(row), column.getDatas().get(row), col, row);
    }

    /**
     * Index i with edges[i] <= v < edges[i + 1], or -1.
     */
    private static int indexOf(int[] edges, float v) {
        for (int i = 0; i + 1 < edges.length; i++) {
            if (v >= edges[i] && v < edges[i + 1]) {
                return i;
            }
        }
        return -1;
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    private static int textWidth(Paint paint, String text) {
        return (int) Math.ceil(paint.measureText(text));
    }

    private static int textHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * Column letters: A..Z, then AA, AB, ...
     */
    private static String letters(int col) {
        return (col >= 26 ? letters(col / 26 - 1) : "") + (char) ('A' + col % 26);
    }
}
