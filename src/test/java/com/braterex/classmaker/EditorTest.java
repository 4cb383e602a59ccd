/*
 * Exercises the timetable editor: template list entries, the new-class form that feeds the default
 * template, cell editing with text and colours, the time picker, the title dialog, the keep-draft
 * question and reloading a draft. template opens an editor for an index. tap fires the table's own
 * item-click listener for a cell. edit runs the whole edit dialog. assertColours and firstRows
 * read the colours and merge ranges the table holds. The index 0 editor takes a NewClassInfo whose
 * class counts decide its rows, which are checked block by block.
 */
package com.braterex.classmaker;

import static com.braterex.classmaker.TestSupport.click;
import static com.braterex.classmaker.TestSupport.find;
import static com.braterex.classmaker.TestSupport.idle;
import static com.braterex.classmaker.TestSupport.next;
import static com.braterex.classmaker.TestSupport.start;
import static com.braterex.classmaker.TestSupport.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.CellRange;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.braterex.classmaker.activity.MainActivity;
import com.braterex.classmaker.activity.TemplateDetailActivity;
import com.braterex.classmaker.activity.TestClassActivity;
import com.braterex.classmaker.bean.NewClassInfo;
import com.braterex.classmaker.template.BaseTemplate;
import com.braterex.classmaker.template.TemplateFive;
import com.braterex.classmaker.template.TemplateFour;
import com.braterex.classmaker.template.TemplateOne;
import com.braterex.classmaker.template.TemplateSeven;
import com.braterex.classmaker.template.TemplateSix;
import com.braterex.classmaker.template.TemplateThree;
import com.braterex.classmaker.template.TemplateTwo;
import com.braterex.classmaker.utils.FileUtils;
import com.jzxiang.pickerview.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The timetable editor, and the rules its table rests on. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    @Test
    public void eachTemplateRowOpensItsTable() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        RecyclerView list = find(main, R.id.recycler_view);
        // Expected column count for the template at each list position, 0 to 6.
        int[] columns = {6, 7, 7, 4, 8, 5, 9};
        for (int i = 0; i < 7; i++) {
            // Scrolling first ensures a view holder exists for position i, since
            // findViewHolderForAdapterPosition returns null for rows not laid out.
            list.scrollToPosition(i);
            idle(100);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertFalse(((TextView) row.findViewById(R.id.template_title)).getText().toString().isEmpty());
            assertFalse(((TextView) row.findViewById(R.id.template_sub_title)).getText().toString().isEmpty());
            // viewAll opens the editor for that row, and next returns it.
            click(row.findViewById(R.id.viewAll));
            SmartTable<String> table = find(next(main), R.id.table);
            assertEquals(columns[i], table.getTableData().getColumns().size());
            // No merge range may reach past the last column.
            for (CellRange range : table.getTableData().getUserCellRange()) {
                assertTrue(range.getLastCol() < columns[i]);
            }
            // A height and scroll range above zero show the table was laid out and has content.
            assertTrue(table.getHeight() > 0 && table.computeVerticalScrollRange() > 0);
        }
    }

    @Test
    public void newClassFormBuildsDefaultTemplateFromTheCounts() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        click(find(main, R.id.create_class_view));
        ((EditText) find(main, R.id.class_name_et)).setText("三年二班");
        // Each count row holds one button per value, found by its tag text.
        int[] rows = {R.id.morning_reading, R.id.morning_class, R.id.afternoon_class, R.id.evening_class};
        String[] counts = {"1", "4", "4", "2"};
        for (int i = 0; i < 4; i++) {
            click(find(main, rows[i]).findViewWithTag(counts[i]));
        }
        click(find(main, R.id.create_class));
        TableData<String> data = table(next(main)).getTableData();
        assertEquals("三年二班", data.getTableName());
        // Counts 1, 4, 4 and 2 give 13 rows: the header, the single morning_reading row, four
        // morning rows, the fixed middle row, four afternoon rows and two evening rows.
        assertEquals(13, data.getLineSize());
        assertEquals("午休", data.getColumns().get(0).getDatas().get(6));
        // The fixed row 6 is one range merged across columns 0 to 8, the full width.
        assertEquals(0, range(data, 8, 6).getFirstCol());
        assertEquals(8, range(data, 8, 6).getLastCol());
        // First row per block: 0 for the header, 1 for the single unmerged row, 2 for rows 2 to 5,
        // 6 for the middle row, 7 for rows 7 to 10, and 11 for rows 11 and 12.
        assertArrayEquals(new int[]{0, 1, 2, 2, 2, 2, 6, 7, 7, 7, 7, 11, 11}, firstRows(data));
        // The last block ends on the table's last row.
        assertEquals(12, range(data, 0, 12).getLastRow());
    }

    /** Each template reports the index that it stores in its data. */
    @Test
    public void templatesReportTheIndexTheyStore() {
        Activity editor = template(1);
        SmartTable<String> table = table(editor);
        // All seven templates are built on the same activity and table.
        BaseTemplate[] templates = {new TemplateOne(editor, table), new TemplateTwo(editor, table),
                new TemplateThree(editor, table), new TemplateFour(editor, table), new TemplateFive(editor, table),
                new TemplateSix(editor, table), new TemplateSeven(editor, table)};
        for (BaseTemplate template : templates) {
            // The index inside getClassData must match getTempateIndex, since drafts store that
            // index and reopen by it.
            assertEquals(template.getClassData().getTemplateIndex(), template.getTempateIndex());
        }
    }

    /** Blocks of 0 or 1 row get no merge; the others start right after the block before. */
    @Test
    public void defaultTemplateRowsFollowEveryCount() {
        // No morning_reading count is set here, so no row is made for it.
        NewClassInfo info = new NewClassInfo();
        info.setMorningClassNumber(3);
        info.setAfternoonClassNumber(1);
        info.setEveningClassNumber(3);
        TableData<String> data = table(start(TemplateDetailActivity.class, new Intent()
                .putExtra("templatemanager_index", 0).putExtra("default_template_info", info))).getTableData();
        // Counts 3, 1 and 3 give nine rows: header 0, morning rows 1 to 3 merged from 1, middle
        // row 4, the lone afternoon row 5, and evening rows 6 to 8 merged from 6.
        assertArrayEquals(new int[]{0, 1, 1, 1, 4, 5, 6, 6, 6}, firstRows(data));
        // Row 5, the one-row block, carries its label in column 0 and has no range, since a single
        // row is not merged.
        assertEquals("下午", data.getColumns().get(0).getDatas().get(5));
        assertNull(range(data, 0, 5));
    }

    @Test
    public void tappingACellEditsItsTextAndColours() {
        Activity editor = template(1);
        tap(editor, 2, 1);
        click(find(editor, R.id.confirm));
        // Confirm with no text shows the please_input_text_hint toast and keeps the dialog open,
        // so the picks below still find their lists.
        assertEquals(editor.getString(R.string.please_input_text_hint), ShadowToast.getTextOfLatestToast());
        String[] common = editor.getResources().getStringArray(R.array.text_common_class);
        // Picking position 1 in this list fills the text: the cell later holds entry 1 of
        // text_common_class.
        pick(editor, R.id.text_size_recyclerview, 1);
        int text = pick(editor, R.id.text_color_recyclerview, 2);
        int bg = pick(editor, R.id.bg_color_recyclerview, 3);
        click(find(editor, R.id.confirm));
        // After a valid confirm the dialog and its edit_text are gone.
        assertNull(find(editor, R.id.edit_text));
        assertEquals(common[1], table(editor).getTableData().getColumns().get(2).getDatas().get(1));
        assertColours(editor, 2, 1, text, bg);
    }

    /** A later pick for the same cell wins over the earlier one, as both win over the defaults. */
    @Test
    public void latestColourPickForACellWins() {
        Activity editor = template(2);
        // The first edit picks colour positions 1 and 1; the second picks 2 and 4 for the same
        // cell.
        edit(editor, 3, 2, "数学", 1, 1);
        edit(editor, 3, 2, "语文", 2, 4);
        assertColours(editor, 3, 2, colour(editor, R.array.text_color_array, 2),
                colour(editor, R.array.bg_color_array, 4));
    }

    @Test
    public void timeColumnPickerWritesTheRange() {
        NewClassInfo info = new NewClassInfo();
        info.setMorningClassNumber(2);
        Activity editor = start(TemplateDetailActivity.class, new Intent()
                .putExtra("templatemanager_index", 0).putExtra("default_template_info", info));
        // Column 1, row 2 is a time cell: tapping it shows the picker fragment tagged
        // month_day_hour_minute.
        tap(editor, 1, 2);
        View picker = ((AppCompatActivity) editor).getSupportFragmentManager()
                .findFragmentByTag("month_day_hour_minute").getView();
        int[] wheels = {R.id.month, R.id.day, R.id.hour, R.id.minute};
        // The four wheels make two times. Month and day are written as the start, hour and minute
        // as the end, each padded to two digits, so 8, 5, 9, 40 becomes 08:05-09:40.
        int[] values = {8, 5, 9, 40};
        for (int i = 0; i < 4; i++) {
            ((WheelView) picker.findViewById(wheels[i])).setCurrentValue(values[i]);
        }
        click(picker.findViewById(R.id.tv_sure));
        assertEquals("08:05-09:40", table(editor).getTableData().getColumns().get(1).getDatas().get(2));
    }

    @Test
    public void titleButtonRenamesTheTableOnConfirmOnly() {
        Activity editor = template(4);
        TableData<String> data = table(editor).getTableData();
        click(find(editor, R.id.modify_table_title_view));
        // The dialog opens on the current title.
        assertEquals("培训班课程表", ((EditText) find(editor, R.id.edit_text)).getText().toString());
        ((EditText) find(editor, R.id.edit_text)).setText("周末班");
        click(find(editor, R.id.cancel));
        // Cancel leaves the name unchanged.
        assertEquals("培训班课程表", data.getTableName());
        click(find(editor, R.id.modify_table_title_view));
        ((EditText) find(editor, R.id.edit_text)).setText("周末班");
        click(find(editor, R.id.confirm));
        assertEquals("周末班", data.getTableName());
    }

    @Test
    public void backAsksToKeepADraftOnlyAfterAnEdit() {
        Activity editor = template(1);
        // Back on an unedited editor finishes without asking.
        editor.onBackPressed();
        assertTrue(editor.isFinishing());

        editor = template(1);
        edit(editor, 1, 0, "数学", 0, 0);
        click(find(editor, R.id.back));
        // After an edit, the back view asks once whether to keep a draft.
        assertEquals(1, texts(editor, editor.getString(R.string.is_back_save)).size());
        click(texts(editor, editor.getString(R.string.no)).get(0));
        assertTrue(editor.isFinishing());
        // Answering no finishes the editor and writes nothing.
        assertEquals(0, drafts().length);

        editor = template(1);
        edit(editor, 1, 0, "数学", 0, 0);
        editor.onBackPressed();
        click(texts(editor, editor.getString(R.string.yes)).get(0));
        assertTrue(editor.isFinishing());
        // Answering yes writes one draft whose JSON holds the typed text.
        assertEquals(1, drafts().length);
        assertTrue(FileUtils.readTextFile(drafts()[0].getPath()).contains("数学"));
    }

    /** Text, colours, merges and a renamed title all come back from the draft. */
    @Test
    public void loadedDraftRebuildsTheSameTable() {
        NewClassInfo info = new NewClassInfo();
        info.setMorningClassNumber(3);
        info.setAfternoonClassNumber(2);
        Activity editor = start(TemplateDetailActivity.class, new Intent()
                .putExtra("templatemanager_index", 0).putExtra("default_template_info", info));
        // Cell (4, 2) gets text with colour positions 2 and 3; the title is renamed before the
        // draft is kept.
        edit(editor, 4, 2, "英语", 2, 3);
        click(find(editor, R.id.modify_table_title_view));
        ((EditText) find(editor, R.id.edit_text)).setText("二班");
        click(find(editor, R.id.confirm));
        click(find(editor, R.id.back));
        click(texts(editor, editor.getString(R.string.yes)).get(0));
        // The finishing editor's table is kept as the reference.
        TableData<String> before = table(editor).getTableData();

        Activity loaded = start(TemplateDetailActivity.class, new Intent().putExtra("templatemanager_index", 0)
                .putExtra("is_template_local", true).putExtra("local_template_data_path", drafts()[0].getPath()));
        TableData<String> after = table(loaded).getTableData();
        assertEquals("二班", after.getTableName());
        // This template has nine columns, 0 to 8, and each is compared cell by cell.
        for (int c = 0; c < 9; c++) {
            assertEquals(before.getColumns().get(c).getDatas(), after.getColumns().get(c).getDatas());
        }
        assertArrayEquals(firstRows(before), firstRows(after));
        // The expected colours come from the arrays at the picked positions.
        assertColours(loaded, 4, 2, colour(editor, R.array.text_color_array, 2), colour(editor, R.array.bg_color_array, 3));
    }

    @Test
    public void testScreenShowsTemplateFourAndSavesAJpeg() {
        // TestClassActivity shows a table with the same default title as template 4.
        TestClassActivity screen = start(TestClassActivity.class, new Intent());
        TableData<String> data = table(screen).getTableData();
        assertEquals("培训班课程表", data.getTableName());
        assertEquals("课程", data.getColumns().get(0).getDatas().get(0));
        // The image goes to ddd.jpg in the app's external image folder and must not exist before
        // saving.
        File jpeg = new File(screen.getExternalFilesDir("image"), "ddd.jpg");
        assertFalse(jpeg.exists());
        click(find(screen, R.id.save));
        assertTrue(jpeg.length() > 0);
    }

    private static Activity template(int index) {
        return start(TemplateDetailActivity.class, new Intent().putExtra("templatemanager_index", index));
    }

    private static SmartTable<String> table(Activity activity) {
        return find(activity, R.id.table);
    }

    /** Taps a content cell as the table reports it. */
    private static void tap(Activity activity, int col, int row) {
        // A tap passes the listener the column, the formatted text and the raw value at row, then
        // both indices; the idle lets the opened dialog or picker show.
        TableData<String> data = table(activity).getTableData();
        Column<String> column = data.getColumns().get(col);
        data.getOnItemClickListener().onClick(column, column.format(row), column.getDatas().get(row), col, row);
        idle(500);
    }

    /** Clicks an entry of a list in the add-class dialog; returns the colour it stands for, if any. */
    private static int pick(Activity activity, int list, int position) {
        RecyclerView recycler = find(activity, list);
        click(recycler.findViewHolderForAdapterPosition(position).itemView);
        // Only the two colour lists map a position to a colour; any other list returns 0, which
        // callers ignore.
        return list == R.id.text_color_recyclerview ? colour(activity, R.array.text_color_array, position)
                : list == R.id.bg_color_recyclerview ? colour(activity, R.array.bg_color_array, position) : 0;
    }

    private static int colour(Activity activity, int array, int position) {
        return activity.getResources().getIntArray(array)[position];
    }

    /**
     * Taps (col, row), types text, picks colour positions textColour and bgColour, then confirms;
     * the positions index text_color_array and bg_color_array.
     */
    private static void edit(Activity activity, int col, int row, String text, int textColour, int bgColour) {
        tap(activity, col, row);
        ((EditText) find(activity, R.id.edit_text)).setText(text);
        pick(activity, R.id.text_color_recyclerview, textColour);
        pick(activity, R.id.bg_color_recyclerview, bgColour);
        click(find(activity, R.id.confirm));
    }

    private static void assertColours(Activity activity, int col, int row, int text, int bg) {
        // Colours are read from the table config's content-cell background format for (col, row).
        BaseCellBackgroundFormat<CellInfo> format = table(activity).getConfig().getContentCellBackgroundFormat();
        CellInfo cell = new CellInfo();
        cell.set(col, row);
        assertEquals(text, format.getTextColor(cell));
        assertEquals(bg, format.getBackGroundColor(cell));
    }

    private static CellRange range(TableData<String> data, int col, int row) {
        // Returns the first user range that contains the cell, or null when the cell is not
        // merged.
        for (CellRange range : data.getUserCellRange()) {
            if (range.contains(col, row)) {
                return range;
            }
        }
        return null;
    }

    /** For each row of column 0, the first row of the merged block it is drawn in. */
    private static int[] firstRows(TableData<String> data) {
        // For example, rows 1 to 3 merged as one block give 1, 1, 1, while an unmerged row gives
        // its own index.
        int[] first = new int[data.getLineSize()];
        for (int row = 0; row < first.length; row++) {
            CellRange range = range(data, 0, row);
            first[row] = range == null ? row : range.getFirstRow();
        }
        return first;
    }

    private static File[] drafts() {
        File[] files = new File(FileUtils.getDraftDir()).listFiles();
        // A missing draft folder lists as null; failing here gives a clear assertion instead of a
        // later null dereference.
        assertNotNull(files);
        return files;
    }
}
