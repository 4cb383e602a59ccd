/*
 * Implements the shared timetable behaviour for templates that show a ClassData grid in a
 * SmartTable. Subclasses fill classData and build the table in initTableView. This class then
 * attaches cell clicks: the time column opens a time picker and other cells open a course dialog,
 * and each edit is written back into the data array before the table redraws. saveBitmap and
 * shareClass render the whole table to an image and record its path. saveToDraft stores the data
 * as JSON together with a fresh capture, and the isSave flag is raised by edits so callers can ask
 * whether anything changed.
 */
package com.braterex.classmaker.template;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.google.gson.Gson;
import com.braterex.classmaker.bean.CellBgInfo;
import com.braterex.classmaker.bean.CellTextColorInfo;
import com.braterex.classmaker.bean.ClassData;
import com.braterex.classmaker.dialog.AddClassDialog;
import com.braterex.classmaker.imp.ITemplate;
import com.braterex.classmaker.utils.FileUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.io.File;

public class BaseTemplate implements ITemplate {
    private static final String TAG = "BaseTemplate";

    /**
     * Cast in the constructor, so the context passed in must be an AppCompatActivity; the time
     * picker needs its support fragment manager.
     */
    protected AppCompatActivity context;

    protected SmartTable tableView;

    /**
     * The shared grid model, indexed as data[column][row]. Click handlers, colour lookups and
     * drafts all read and write this one object.
     */
    protected ClassData classData;

    protected String dataPath;

    /**
     * 文件名，默认为时间戳
     */
    private String jsonName;

    /**
     * Set to true by any cell click or time pick, and otherwise changed only through setSave.
     */
    private boolean isSave;

    public ClassData getClassData() {
        return classData;
    }

    public void setClassData(ClassData classData) {
        this.classData = classData;
    }

    /**
     * 图片位置
     */
    private String bitmapPath;

    /**
     * An empty dataPath gets a new timestamp name. Otherwise the name is taken from the given path
     * through FileUtils.getFileName, so drafts saved from a loaded file are named after that file.
     */
    public BaseTemplate(Context context, SmartTable tableView, String dataPath) {
        this.context = (AppCompatActivity) context;
        this.tableView = tableView;
        this.dataPath = dataPath;
        if (TextUtils.isEmpty(dataPath)) {
            jsonName = String.valueOf(System.currentTimeMillis());
        } else {
            jsonName = FileUtils.getFileName(dataPath);
        }
        Log.d(TAG, "BaseTemplate jsonName: " + jsonName);
    }


    /**
     * Defaults for subclasses: index 0, a null title and a null cover.
     */
    @Override
    public int getTempateIndex() {
        return 0;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public Bitmap getCover() {
        return null;
    }

    /**
     * Resets the table's matrix offsets with flingTop and flingLeft at 0, then renders the table
     * into an RGB_565 bitmap on white. It saves the bitmap, announces the file through
     * FileUtils.notifyAblum and records the path for getBitmapPath.
     */
    @Override
    public String saveBitmap() {
        tableView.getMatrixHelper().flingTop(0);
        tableView.getMatrixHelper().flingLeft(0);
        // The bitmap is half the horizontal scroll range wide and the full vertical range high,
        // and the view is laid out 80 pixels larger each way. For example, ranges of 2000 by 1500
        // give a 1000 by 1500 bitmap and a 1080 by 1580 layout.
        Bitmap bitmap = Bitmap.createBitmap(tableView.computeHorizontalScrollRange() / 2,
                tableView.computeVerticalScrollRange(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        tableView.layout(0, 0, tableView.computeHorizontalScrollRange() / 2 + 80,
                tableView.computeVerticalScrollRange() + 80);
        tableView.draw(canvas);
        // Asks the table to recompute after the forced layout used for the capture.
        tableView.notifyDataChanged();
        String s = FileUtils.saveBitmap(bitmap);
        Log.d(TAG, "saveBitmap path: " + s);
        FileUtils.notifyAblum(context, new File(s));
        bitmapPath = s;

        return s;
    }

    @Override
    public void createDefaultData() {

    }

    /**
     * Gson returns null for empty text, and then the table is left as it was. Otherwise the parsed
     * data replaces classData and the subclass builds the table from it.
     */
    @Override
    public void createDataFromLoacl(String path) {
        classData = new Gson().fromJson(FileUtils.readTextFile(path), ClassData.class);
        if(classData == null) {
            Log.e(TAG,"createDataFromLoacl error,classData is null");
            return;
        }
        initTableView();
    }

    @Override
    public void initTableView() {

    }

    @Override
    public String shareClass() {
        // Same capture as saveBitmap, but the file goes to the capture folder, not to the saved
        // images, and is not added to the gallery.
        tableView.getMatrixHelper().flingTop(0);
        tableView.getMatrixHelper().flingLeft(0);
        Bitmap bitmap = Bitmap.createBitmap(tableView.computeHorizontalScrollRange() / 2,
                tableView.computeVerticalScrollRange(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        tableView.layout(0, 0, tableView.computeHorizontalScrollRange() / 2 + 80,
                tableView.computeVerticalScrollRange() + 80);
        tableView.draw(canvas);
        tableView.notifyDataChanged();
        String s = FileUtils.saveBitmap(bitmap, FileUtils.getCaptureDir());
        Log.d(TAG, "saveBitmap path: " + s);
        bitmapPath = s;
        return s;
    }

    @Override
    public String getBitmapPath() {
        return bitmapPath;
    }

    @Override
    public boolean isSave() {
        return isSave;
    }

    @Override
    public void setSave(boolean save) {
        isSave = save;
    }

    /**
     * Needs classData to be set. Because shareClass is called here, each draft save also writes a
     * new capture and replaces bitmapPath. The JSON goes under jsonName, which is fixed at
     * construction, so every call from one template uses the same draft name.
     */
    @Override
    public void saveToDraft() {
        Gson gson = new Gson();
        // The title may have been renamed on the table (ModifyTableTitleDialog).
        classData.setTableTitle(tableView.getTableData().getTableName());
        classData.setCoverPath(shareClass());
        String json = gson.toJson(classData);
        FileUtils.saveJsonToSDCard(FileUtils.getDraftJsonFilePath(jsonName), json);
        Log.d(TAG, "saveToDraft json: " + json);
    }

    /**
     * Must run after the table data is set, because the listener is attached to whatever TableData
     * the view holds at that moment. DefaultTemplate calls it at the end of initTableView.
     */
    public void setOnItemClick() {
        if (tableView == null) {
            Log.d(TAG, "setOnItemClick: tableview is null");
            return;
        }
        tableView.getTableData().setOnItemClickListener(new TableData.OnItemClickListener<String>() {
            @Override
            public void onClick(Column column, String value, String o, int col, int row) {
                Log.d(TAG, "onClick: 列:" + col + " 行：" + row + "数据：" + value);
                isSave = true;

                if (isLimitClick(col)) {
                    return;
                }
                // A click on the column named by getTimeCol opens the time picker; any other cell
                // opens the course dialog.
                if (col == classData.getTimeCol()) {
                    //时间相关
                    showSelectTimeDialog(col, row);
                    return;
                }
                //课程相关
                showAddClassDialog(col, row, value);
            }
        });
    }

    /**
     * The callback builds a start-end range with each hour and minute padded to two digits, stores
     * it in data[col][row] and redraws. For example, 8, 5, 9 and 40 give 08:05-09:40.
     */
    protected void showSelectTimeDialog(int col, int row) {
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setType(Type.MONTH_DAY_HOUR_MIN)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, int startHour,
                                          int startMinute, int endHour, int endMinute) {

                        isSave = true;

                        String startHourString = String.valueOf(startHour);
                        if (startHour < 10) {
                            startHourString = "0" + startHourString;
                        }

                        String startMinuteString = String.valueOf(startMinute);
                        if (startMinute < 10) {
                            startMinuteString = "0" + startMinuteString;
                        }

                        String endHourString = String.valueOf(endHour);
                        if (endHour < 10) {
                            endHourString = "0" + endHourString;
                        }

                        String endMinuteString = String.valueOf(endMinute);
                        if (endMinute < 10) {
                            endMinuteString = "0" + endMinuteString;
                        }

                        String time = startHourString + ":" + startMinuteString + "-" + endHourString + ":" + endMinuteString;

                        classData.getData()[col][row] = time;
                        tableView.notifyDataChanged();
                    }
                }).build();
        mDialogAll.show(context.getSupportFragmentManager(), "month_day_hour_minute");
    }

    private boolean isLimitClick(int col) {
        int[] limit_click_col = classData.getLimitClickCol();
        if (limit_click_col != null && limit_click_col.length >= 1) {
            for (int i = 0; i < limit_click_col.length; i++) {
                if (col == i) {
                    return true;
                }
            }
            return false;
        }
        //空数组，可以点击
        return false;
    }

    /**
     * A text edit replaces the cell. Each color pick adds an entry in front, and -1 means no
     * custom color.
     */
    protected void showAddClassDialog(int col, int row, String value) {
        AddClassDialog dialog = new AddClassDialog();
        dialog.addClass(new AddClassDialog.OnAddClassListener() {
            @Override
            public void onValueChange(String value) {
                Log.d(TAG, "onValueChange value: " + value);
                // A text edit is written straight into the grid, and the table is redrawn.
                classData.getData()[col][row] = value;
                tableView.notifyDataChanged();
            }

            @Override
            public void onValueColorChange(int color) {
                Log.d(TAG, "onValueColorChange color: " + color);
                //自定义颜色
                if (color != -1) {
                    CellTextColorInfo cellTextColorInfo = new CellTextColorInfo();
                    cellTextColorInfo.setColor(color);
                    cellTextColorInfo.setCol(col);
                    cellTextColorInfo.setRow(row);
                    // Entries are put first, and the lookup uses the first entry for a cell, so
                    // the latest pick wins.
                    classData.getCellTextColorInfos().add(0, cellTextColorInfo);
                }
            }

            @Override
            public void onBGColorChange(int color) {
                if (color != -1) {
                    CellBgInfo cellBgInfo = new CellBgInfo();
                    cellBgInfo.setColor(color);
                    cellBgInfo.setCol(col);
                    cellBgInfo.setRow(row);
                    // Uses the same front insertion as the text colour, because getBackGroundColor
                    // also returns the first match for a cell.
                    classData.getCellBgInfoList().add(0, cellBgInfo);
                }
            }
        });
    }



}
