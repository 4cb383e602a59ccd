/*
 * Builds a class timetable in the table view and saves that table as a JPEG image. In onCreate,
 * TemplateFour is given the activity and the table, and the save button draws the table into a
 * white bitmap and writes it to the app's external "image" folder. initTableFromClassData is a
 * separate way to fill the same table view. It gathers titles, cell data, styles and merged ranges
 * in a ClassData object. It then turns them into an ArrayTableData, list of CellRange objects and
 * TableConfig settings, and attaches the data to the view last.
 */
package com.braterex.classmaker.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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
import com.bin.david.form.data.table.TableData;
import com.braterex.classmaker.R;
import com.braterex.classmaker.bean.CellRangeInfo;
import com.braterex.classmaker.bean.ClassData;
import com.braterex.classmaker.databinding.ActivityTestClassBinding;
import com.braterex.classmaker.template.TemplateFour;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class TestClassActivity extends AppCompatActivity {

    private static final String TAG = "TestClassActivity";
    private ActivityTestClassBinding binding;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityTestClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        // The TemplateFour instance is not kept; only the activity and the table view are passed
        // to it.
        new TemplateFour(this,binding.table);

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Render the table into a bitmap and save it as a JPEG
                Bitmap bitmap = Bitmap.createBitmap(binding.table.computeHorizontalScrollRange()/2,binding.table.computeVerticalScrollRange() , Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                // The table is laid out 80 px larger than the bitmap in each direction, so the
                // whole content fits; anything drawn beyond the bitmap's edges is clipped.
                binding.table.layout(0,0,binding.table.computeHorizontalScrollRange()/2+80,binding.table.computeVerticalScrollRange()+80);
                binding.table.draw(canvas);
                // The table is told its data changed after the forced layout and draw, so it
                // refreshes on screen.
                binding.table.notifyDataChanged();
                // This is an app-specific external folder, and every save overwrites the same
                // ddd.jpg inside it.
                File imageDir = context.getExternalFilesDir("image");
                try{
                    File file =  new File(imageDir, "ddd.jpg");
                    FileOutputStream out = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG setting. Any exception from opening,
                    // compressing or writing is only printed, so the user gets no feedback.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Fills the table from a ClassData built here. The ClassData first holds the styles and
     * ranges, which are then copied into the table library's own objects.
     */
    private void initTableFromClassData() {
        ClassData classData = new ClassData();
        String[] colmunTitles = new String[]{" ","星期一","星期二","星期三","星期四","星期五"};
        classData.setColmunTitle(colmunTitles);
        // The six inner arrays match the six column titles, so each inner array is one column of
        // seven rows. Column 0 labels four morning rows, one noon-break row and two afternoon
        // rows; all other cells start empty.
        String[][] contentsString = new String[][]{
                {"上午","上午","上午","上午","午休","下午","下午",}
                ,{"","","","","","",""}
                ,{"","","","","","",""}
                ,{"","","","","","",""}
                ,{"","","","","","",""}
                ,{"","","","","","",""}};
        classData.setData(contentsString);
        classData.setTableTitle("课程表");
        int fontColor = context.getColor(R.color.table_two_content_font_color);
        classData.setColmunTitlefontStyle(new FontStyle(context, 18, fontColor));
        classData.setContentStyle(new FontStyle(context, 18, fontColor));
        int gridColor = context.getColor(R.color.table_two_content_grid_color);
        classData.setContentGridStyle(new LineStyle(context, 1, gridColor));
        classData.setColmunTitleGridStyle(new LineStyle(context, 1, gridColor));
        classData.setColumnTitleBackground(context.getColor(R.color.table_two_content_bg_color));
        int tableTitleColor = context.getColor(R.color.table_two_table_title_color);
        classData.setTableTitleStyle(new FontStyle(context, 16, tableTitleColor));

        // Three merge ranges are set. Rows 0–3 of column 0 become one morning cell, and rows 5–6
        // of column 0 become one afternoon cell. Row 4 is merged from column 0 through column 6
        // for the break row.
        List<CellRangeInfo> rangeInfos = new ArrayList<>();
        CellRangeInfo info = new CellRangeInfo();
        info.setFirstRow(0);
        info.setLastRow(3);
        info.setFirstCol(0);
        info.setLastCol(0);
        rangeInfos.add(info);
        CellRangeInfo info1 = new CellRangeInfo();
        info1.setFirstRow(5);
        info1.setLastRow(6);
        info1.setFirstCol(0);
        info1.setLastCol(0);
        rangeInfos.add(info1);
        CellRangeInfo info2 = new CellRangeInfo();
        info2.setFirstRow(4);
        info2.setLastRow(4);
        info2.setFirstCol(0);
        info2.setLastCol(6);
        rangeInfos.add(info2);
        classData.setCellRangeInfoList(rangeInfos);

        // Every content row is a fixed 150 px tall, whatever its text. Width and text drawing keep
        // the default behaviour.
        ArrayTableData tableData = ArrayTableData.create("课程表", colmunTitles, contentsString, new TextDrawFormat<String>() {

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
        // A tap shows a toast with the column, the row and the cell's value.
        tableData.setOnItemClickListener(new TableData.OnItemClickListener<String>() {
            @Override
            public void onClick(Column column, String value, String o, int col, int row) {
                Toast.makeText(TestClassActivity.this, "列:"+col+" 行："+row+"数据："+value, Toast.LENGTH_SHORT).show();
            }
        });

        List<CellRange> cellRanges = new ArrayList<>();
        List<CellRangeInfo> infos = classData.getCellRangeInfoList();
        // Each CellRangeInfo is copied into a library CellRange in the constructor order first
        // row, last row, first column, last column.
        for (CellRangeInfo cellRangeInfo : infos){
            CellRange range = new CellRange(cellRangeInfo.getFirstRow(),cellRangeInfo.getLastRow(),cellRangeInfo.getFirstCol(),cellRangeInfo.getLastCol());
            cellRanges.add(range);
        }
        tableData.setUserCellRange(cellRanges);

        TableConfig tableConfig = binding.table.getConfig();
        tableConfig.setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Even rows 0, 2, 4 and 6 get the highlight color except in column 0. For example,
                // row 2 column 3 is highlighted, while row 2 column 0 and row 3 column 3 stay
                // white. Every lookup is logged.
                if(cellInfo.row==0 || cellInfo.row==2 || cellInfo.row==4 || cellInfo.row==6){
                    if (cellInfo.col!=0){
                        Log.d(TAG, "getBackGroundColor col:"+cellInfo.col+",row:"+cellInfo.row);
                        return getColor(R.color.table_one_content_select_bg_color);
                    }else {
                        Log.d(TAG, "getBackGroundColor white col:"+cellInfo.col+",row:"+cellInfo.row);
                        return getColor(R.color.white);
                    }
                }else {
                    Log.d(TAG, "getBackGroundColor white col:"+cellInfo.col+",row:"+cellInfo.row);
                    return getColor(R.color.white);
                }
            }
        });
        // Row and column sequence headers are hidden, and the title, grid and content styles come
        // from the ClassData filled above.
        tableConfig.setShowYSequence(false);
        tableConfig.setShowXSequence(false);
        tableConfig.setColumnTitleGridStyle(classData.getColmunTitleGridStyle());
        tableConfig.setColumnTitleStyle(classData.getColmunTitlefontStyle());
        tableConfig.setColumnTitleBackground(new BaseBackgroundFormat(classData.getColumnTitleBackground()));
        tableConfig.setTableTitleStyle(classData.getTableTitleStyle());
        tableConfig.setContentGridStyle(classData.getContentGridStyle());
        tableConfig.setContentStyle(classData.getContentStyle());
        // The data is attached only after every config setting is in place.
        binding.table.setTableData(tableData);
    }
}
