package com.braterex.classmaker.imp;

import android.graphics.Bitmap;

/**
 * Contract for a timetable template: building its data, drawing it into a table view, exporting
 * images and saving drafts.
 */
public interface ITemplate {

    /**
     * Cover image for the template; the base implementation returns null.
     */
    Bitmap getCover();

    /**
     * Renders the table to an image file and returns the file's path.
     */
    String saveBitmap();

    /**
     * Index matching one of the TemplateManager constants.
     */
    int getTempateIndex();

    /**
     * 获取标题
     * @return
     */
    String getTitle();

    /**
     * 创建默认数据
     */
    void createDefaultData();

    /**
     * 从本地获取数据
     * @param dataPath
     */
    void createDataFromLoacl(String dataPath);

    /**
     * Builds the table view from the current class data.
     */
    void initTableView();

    /**
     * 分享课表
     * @return
     */
    String shareClass();

    /**
     * 获取生成的位图路径
     * @return
     */
    String getBitmapPath();

    /**
     * 是否保存
     * @return
     */
    boolean isSave();

    /**
     * 设置是否保存
     * @param isSave
     */
    void setSave(boolean isSave);

    /**
     * 保存草稿
     */
    void saveToDraft();
}
