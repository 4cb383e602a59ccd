/*
 * Holds the settings and contents of one table: a title and its font, column titles with their
 * font, grid lines and background, a grid of cell strings with its own font and grid lines,
 * merged-cell ranges, per-cell background and text colour entries, and a cover image path and a
 * data file path. Every method is a plain getter or setter with no checks. Getters return the
 * stored list or array itself, so a caller that edits the result changes this object.
 */
package com.braterex.classmaker.bean;

import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so each field holds its initializer or Java
 * default until its setter runs.
 */
public class ClassData {

    /**
     * Starts at 0 until setTemplateIndex is called; no range is checked here.
     */
    private  int templateIndex;
    /**
     * 封面图路径
     */
     private  String coverPath;
    /**
     * 表头字体格式
     */
     private FontStyle tableTitleStyle;
    /**
     * 表头标题
     */
     private String tableTitle;
    /**
     * 表格内容
     */
     private String[][] data;
    /**
     * 一些需要合并的单元格
     */
     private List<CellRangeInfo> cellRangeInfoList;

    /**
     * Starts as an empty list, so callers can add entries at once. cellRangeInfoList has no
     * initializer and stays null until it is set.
     */
    private List<CellBgInfo> cellBgInfoList=new ArrayList<>();

    /**
     * 列标题
     */
     private String[] colmunTitle;
    /**
     * 列标题字体风格
     */
     private FontStyle colmunTitlefontStyle;
    /**
     * 列标题表格线形式
     */
     private LineStyle colmunTitleGridStyle;
    /**
     * 表格内容字体风格
     */
     private FontStyle contentStyle;
    /**
     * 表格内容表格线形式
     */
     private LineStyle contentGridStyle;

    /**
     * 列标题背景颜色
     */
     private int columnTitleBackground;

    /**
     * 单元格文字颜色
     */
    private List<CellTextColorInfo> cellTextColorInfos =new ArrayList<>();

    /**
     * Returns the live list, which starts empty; setCellTextColorInfos can replace it with any
     * list, null included.
     */
    public List<CellTextColorInfo> getCellTextColorInfos() {
        return cellTextColorInfos;
    }

    public void setCellTextColorInfos(List<CellTextColorInfo> cellTextColorInfos) {
        this.cellTextColorInfos = cellTextColorInfos;
    }

    public int getTemplateIndex() {
        return templateIndex;
    }

    public void setTemplateIndex(int templateIndex) {
        this.templateIndex = templateIndex;
    }

    /**
     * Defaults to -1 rather than the int default 0 until setTimeCol is called.
     */
    private int timeCol=-1;

    public int getTimeCol() {
        return timeCol;
    }

    public void setTimeCol(int timeCol) {
        this.timeCol = timeCol;
    }

    /**
     * Null until setLimitClickCol is called; the setter stores the caller's array without copying
     * it.
     */
    private int[] limitClickCol;

    public int[] getLimitClickCol() {
        return limitClickCol;
    }

    public void setLimitClickCol(int[] limitClickCol) {
        this.limitClickCol = limitClickCol;
    }

    public List<CellBgInfo> getCellBgInfoList() {
        return cellBgInfoList;
    }

    public void setCellBgInfoList(List<CellBgInfo> cellBgInfoList) {
        this.cellBgInfoList = cellBgInfoList;
    }

    /**
     * dataPath is declared further down the class; it is null until setDataPath stores a value.
     */
    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    /**
     * 表格数据对应的文件路径
     */
    private String dataPath;

    /**
     * Starts at 0 until set.
     */
    public int getColumnTitleBackground() {
        return columnTitleBackground;
    }

    public void setColumnTitleBackground(int columnTitleBackground) {
        this.columnTitleBackground = columnTitleBackground;
    }

    public FontStyle getTableTitleStyle() {
        return tableTitleStyle;
    }

    public void setTableTitleStyle(FontStyle tableTitleStyle) {
        this.tableTitleStyle = tableTitleStyle;
    }

    public String getTableTitle() {
        return tableTitle;
    }

    public void setTableTitle(String tableTitle) {
        this.tableTitle = tableTitle;
    }

    /**
     * Returns the array itself rather than a copy, so a cell changed by a caller shows up here
     * too; null until setData runs.
     */
    public String[][] getData() {
        return data;
    }

    public void setData(String[][] data) {
        this.data = data;
    }

    /**
     * Unlike the two colour lists, this one has no initializer and returns null until
     * setCellRangeInfoList is called.
     */
    public List<CellRangeInfo> getCellRangeInfoList() {
        return cellRangeInfoList;
    }

    public void setCellRangeInfoList(List<CellRangeInfo> cellRangeInfoList) {
        this.cellRangeInfoList = cellRangeInfoList;
    }


    public String[] getColmunTitle() {
        return colmunTitle;
    }

    public void setColmunTitle(String[] colmunTitle) {
        this.colmunTitle = colmunTitle;
    }

    public FontStyle getColmunTitlefontStyle() {
        return colmunTitlefontStyle;
    }

    public LineStyle getColmunTitleGridStyle() {
        return colmunTitleGridStyle;
    }

    public void setColmunTitleGridStyle(LineStyle colmunTitleGridStyle) {
        this.colmunTitleGridStyle = colmunTitleGridStyle;
    }

    public void setColmunTitlefontStyle(FontStyle colmunTitlefontStyle) {
        this.colmunTitlefontStyle = colmunTitlefontStyle;
    }

    public LineStyle getContentGridStyle() {
        return contentGridStyle;
    }

    public void setContentGridStyle(LineStyle contentGridStyle) {
        this.contentGridStyle = contentGridStyle;
    }

    public FontStyle getContentStyle() {
        return contentStyle;
    }

    public void setContentStyle(FontStyle contentStyle) {
        this.contentStyle = contentStyle;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }
}
