/*
 * Drives the app under Robolectric to check the draft and saved-image flows from start to finish.
 * editAndKeepDraft is the shared setup. It opens a template editor, writes text and two colours
 * into one cell, and answers yes to the keep-draft question on back, which leaves a file in
 * FileUtils.getDraftDir(). The tests then read that folder, the My classes list and reopened
 * editors. dump turns a table into one string, so two editors can be compared with a single
 * assertEquals. The image test reads the paths the editor hands to SaveSuccessActivity and expects
 * PhotoActivity to list them newest first.
 */
package com.braterex.classmaker;

import static com.braterex.classmaker.TestSupport.click;
import static com.braterex.classmaker.TestSupport.find;
import static com.braterex.classmaker.TestSupport.idle;
import static com.braterex.classmaker.TestSupport.start;
import static com.braterex.classmaker.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.CellRange;
import com.bin.david.form.data.column.Column;
import com.braterex.classmaker.activity.MainActivity;
import com.braterex.classmaker.activity.PhotoActivity;
import com.braterex.classmaker.activity.SaveSuccessActivity;
import com.braterex.classmaker.activity.TemplateDetailActivity;
import com.braterex.classmaker.bean.ClassData;
import com.braterex.classmaker.bean.NewClassInfo;
import com.braterex.classmaker.fragment.MyClassFragment;
import com.braterex.classmaker.utils.FileUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/** Drafts in the My classes tab, and saved table images in PhotoActivity. */
@RunWith(RobolectricTestRunner.class)
public class DraftsPhotosTest {

    @Test
    public void draftSavedInEditorShowsOnReturnReopensWithItsCellsAndIsDeleted() throws Exception {
        // setup() gives a resumed MainActivity and keeps its controller, so the test can later
        // stop and restart this same instance instead of starting a new one.
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mc.get();
        idle(500);
        // Child 1 of the tab strip is the My classes tab, whose MyClassFragment list myClasses
        // then finds.
        click(((ViewGroup) find(main, R.id.tab)).getChildAt(1));
        RecyclerView list = myClasses(main);
        // With no drafts on disk the list holds only the create tile.
        assertEquals("only the create tile", 1, list.getAdapter().getItemCount());

        // Main is paused and stopped while the editor runs, then restarted on the same instance,
        // so the count of 2 below shows the list is refreshed when the activity comes back.
        mc.pause().stop();
        TemplateDetailActivity editor = editAndKeepDraft(5, 3, 2, "Maths");
        mc.restart().start().resume();
        idle(500);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 is the draft tile, as its title matching the editor's table name shows; the
        // create tile follows it.
        View tile = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(tableTitle(editor), ((TextView) tile.findViewById(R.id.class_title)).getText().toString());

        click(tile);
        // Clicking the tile starts an editor; next returns the activity that main started.
        Activity reopened = TestSupport.next(main);
        // Cell (3, 2) is the one editAndKeepDraft filled, so its colours are part of the compared
        // dump.
        assertEquals(dump(editor, 3, 2), dump(reopened, 3, 2));
        // the typed text and both picked colours came back from the draft
        assertTrue(dump(reopened, 3, 2).contains("Maths"));
        // dump ends with the background colour and then the text colour, and editAndKeepDraft
        // picked position 2 in both colour lists, hence index 2 of each array in that order.
        assertTrue(dump(reopened, 3, 2).endsWith(" " + main.getResources().getIntArray(R.array.bg_color_array)[2]
                + " " + main.getResources().getIntArray(R.array.text_color_array)[2]));
        // Finishing the reopened editor and cycling main through pause and resume brings the tile
        // list back to the front before the delete step.
        reopened.finish();
        mc.pause().resume();
        idle(500);

        // Only one draft exists here, so the first listing entry is the tile's file; its path is
        // taken before the delete so it can be checked afterwards.
        String path = FileUtils.getDraftDir() + "/" + new File(FileUtils.getDraftDir()).list()[0];
        click(tile.findViewById(R.id.delete_class));
        // Delete asks first: exactly one confirmation message is on screen before confirm is
        // clicked.
        assertEquals(1, texts(main, main.getString(R.string.is_sure_message)).size());
        click(texts(main, main.getString(R.string.confirm)).get(0));
        assertFalse(new File(path).exists());
        // Back to the create tile alone, which still opens the new-class form with its class name
        // field.
        assertEquals(1, list.getAdapter().getItemCount());
        // the create tile opens the new class form
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_class));
        assertNotNull(find(main, R.id.class_name_et));
    }

    @Test
    public void photosListsOnlySavedImagesNewestFirstAndOpensOne() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        // Tab 3 holds the entry to the saved photos screen.
        click(((ViewGroup) find(main, R.id.tab)).getChildAt(3));
        click(find(main, R.id.my_class_photo));
        Activity photos = TestSupport.next(main);
        assertTrue(photos instanceof PhotoActivity);
        // No images are saved yet, so the empty-state view and its message show.
        assertEquals(View.VISIBLE, find(photos, R.id.no_gif_msg_view).getVisibility());
        assertEquals(1, texts(photos, photos.getString(R.string.no_gif_message)).size());

        // save image + draft twice, and share once: only the two images are listed
        TemplateDetailActivity editor = start(TemplateDetailActivity.class, new Intent().putExtra("templatemanager_index", 1));
        // Each saveImage call goes through the save dialog and returns the image path passed to
        // SaveSuccessActivity.
        String first = saveImage(editor);
        // Moving the first file's modified time a minute back means the two images cannot tie on
        // time, so newest-first order is fixed.
        new File(first).setLastModified(System.currentTimeMillis() - 60_000);
        String second = saveImage(editor);
        // Sharing is also done, and the count of 2 below shows that it adds no listed image.
        click(find(editor, R.id.share));

        // A new PhotoActivity reads the folder after the saves.
        photos = start(PhotoActivity.class, new Intent());
        RecyclerView grid = find(photos, R.id.recycler_view);
        assertEquals(View.GONE, find(photos, R.id.no_gif_msg_view).getVisibility());
        assertEquals(2, grid.getAdapter().getItemCount());
        // Position 0 must be the second, newer image, so its click opens SaveSuccessActivity with
        // that path.
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        Intent open = shadowOf(photos).getNextStartedActivity();
        assertEquals(SaveSuccessActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(second, open.getStringExtra(SaveSuccessActivity.PATH_KEY));
    }

    @Test
    public void everyTemplatesDraftReopensInThatTemplateWithTheSameData() {
        // Indices 0 to 7 are opened in turn. Each pass adds one draft, so the folder holds i + 1
        // files.
        for (int i = 0; i <= 7; i++) {
            TemplateDetailActivity editor = editAndKeepDraft(i, 2, 1, "Art " + i);
            File[] drafts = new File(FileUtils.getDraftDir()).listFiles();
            assertEquals(i + 1, drafts.length);
            // The file with the greatest name is taken as the latest draft; the template index
            // check below confirms it is the one just written.
            File draft = drafts[0];
            for (File f : drafts) {
                draft = f.getName().compareTo(draft.getName()) > 0 ? f : draft;
            }
            // The draft is plain JSON of ClassData, read back with Gson.
            ClassData data = new Gson().fromJson(FileUtils.readTextFile(draft.getPath()), ClassData.class);
            assertEquals(i, data.getTemplateIndex());
            // is_template_local together with local_template_data_path makes the editor load the
            // draft file for that template index.
            Activity reopened = start(TemplateDetailActivity.class, new Intent()
                    .putExtra("templatemanager_index", data.getTemplateIndex())
                    .putExtra("is_template_local", true)
                    .putExtra("local_template_data_path", draft.getPath()));
            // The message carries the template index, so a failure names the template.
            assertEquals("template " + i, dump(editor, 2, 1), dump(reopened, 2, 1));
        }
    }

    @Test
    public void deletingAsksFirstAndKeepsTheOtherTileOpeningItsOwnDraft() throws Exception {
        editAndKeepDraft(1, 2, 1, "A");
        // A second of idle time separates the two drafts, so they are written at distinct moments.
        idle(1000);
        editAndKeepDraft(2, 2, 1, "B");
        MainActivity main = start(MainActivity.class, new Intent());
        click(((ViewGroup) find(main, R.id.tab)).getChildAt(1));
        RecyclerView list = myClasses(main);
        // Two draft tiles plus the create tile.
        assertEquals(3, list.getAdapter().getItemCount());

        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_class));
        // Cancel in the confirmation leaves both files and all three tiles.
        click(texts(main, main.getString(R.string.cancel)).get(0));
        assertEquals(2, new File(FileUtils.getDraftDir()).list().length);
        assertEquals(3, list.getAdapter().getItemCount());

        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_class));
        click(texts(main, main.getString(R.string.confirm)).get(0));
        // Confirm removes exactly one file and one tile.
        File[] left = new File(FileUtils.getDraftDir()).listFiles();
        assertEquals(1, left.length);
        assertEquals(2, list.getAdapter().getItemCount());
        // The remaining tile must open the remaining file, which shows that tiles and files stay
        // paired after a delete.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(left[0].getPath(), open.getStringExtra("local_template_data_path"));

        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_class));
        click(texts(main, main.getString(R.string.confirm)).get(0));
        // Deleting the last draft empties the folder; the one tile left is the create tile, whose
        // first child is add_class.
        assertEquals(0, left[0].getParentFile().list().length);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(R.id.add_class, ((ViewGroup) list.getChildAt(0)).getChildAt(0).getId());
    }

    /** An empty or partly written draft is left out, and the readable one still shows. */
    @Test
    public void unreadableDraftsAreLeftOut() throws Exception {
        editAndKeepDraft(1, 2, 1, "A");
        File dir = new File(FileUtils.getDraftDir());
        // A zero-byte file and a JSON document cut off mid-array sit next to the real draft.
        Files.write(new File(dir, "empty.json").toPath(), new byte[0]);
        Files.write(new File(dir, "part.json").toPath(), "{\"tableTitle\":\"x\",\"data\":[[\"a\"".getBytes());
        MainActivity main = start(MainActivity.class, new Intent());
        click(((ViewGroup) find(main, R.id.tab)).getChildAt(1));
        // One tile for the readable draft plus the create tile; neither bad file adds a tile or
        // stops the list from loading.
        assertEquals(2, myClasses(main).getAdapter().getItemCount());
    }

    /** Opens the editor of a template, types text with colours into a cell and keeps a draft on back. */
    private TemplateDetailActivity editAndKeepDraft(int index, int col, int row, String text) {
        // These class counts are passed whatever the template index is.
        NewClassInfo info = new NewClassInfo();
        info.setMorningClassNumber(4);
        info.setAfternoonClassNumber(3);
        TemplateDetailActivity editor = start(TemplateDetailActivity.class, new Intent()
                .putExtra("templatemanager_index", index).putExtra("default_template_info", info));
        SmartTable<String> table = find(editor, R.id.table);
        Column<String> column = table.getTableData().getColumns().get(col);
        // The cell is tapped by calling the table's item-click listener directly with column col
        // and row row; the value argument is null here.
        table.getTableData().getOnItemClickListener().onClick(column, column.getDatas().get(row), null, col, row);
        // Leaves time for the edit dialog to appear before its views are looked up.
        idle(500);
        ((EditText) find(editor, R.id.edit_text)).setText(text);
        // Position 2 in both colour lists; these are the entries later read back from
        // text_color_array and bg_color_array.
        for (int id : new int[]{R.id.text_color_recyclerview, R.id.bg_color_recyclerview}) {
            click(((RecyclerView) find(editor, id)).findViewHolderForAdapterPosition(2).itemView);
        }
        click(find(editor, R.id.confirm));
        // Back after an edit raises the keep-draft question; yes writes the draft and the editor
        // finishes.
        editor.onBackPressed();
        idle(500);
        click(texts(editor, editor.getString(R.string.yes)).get(0));
        assertTrue(editor.isFinishing());
        return editor;
    }

    /** Save button, both kinds ticked, no background: returns the saved image's path. */
    private String saveImage(TemplateDetailActivity editor) {
        click(find(editor, R.id.save));
        // ok accepts the first dialog and no answers the second, which leads to the image being
        // written.
        click(texts(editor, editor.getString(R.string.ok)).get(0));
        click(texts(editor, editor.getString(R.string.no)).get(0));
        // The path is read from the SaveSuccessActivity intent, so the editor must have started
        // that activity.
        return shadowOf(editor).getNextStartedActivity().getStringExtra(SaveSuccessActivity.PATH_KEY);
    }

    private static String tableTitle(Activity a) {
        // The table name is what the My classes tile shows as its title.
        return ((SmartTable<?>) find(a, R.id.table)).getTableData().getTableName();
    }

    /** Title, column names, cells, merged ranges and the colours of one cell, as text. */
    private static String dump(Activity a, int col, int row) {
        SmartTable<String> table = find(a, R.id.table);
        // The order is: the title, then "|name[cells]" for each column, then four numbers per user
        // merge range, then the cell's background and text colour, separated by spaces. For
        // example, title T with one column C holding [a] and no ranges gives "T|C[a] bg text".
        StringBuilder b = new StringBuilder(table.getTableData().getTableName());
        for (Column<String> c : table.getTableData().getColumns()) {
            b.append('|').append(c.getColumnName()).append(c.getDatas());
        }
        for (CellRange r : table.getTableData().getUserCellRange()) {
            b.append(' ').append(r.getFirstRow()).append(r.getLastRow()).append(r.getFirstCol()).append(r.getLastCol());
        }
        // A CellInfo set to (col, row) is all the background format needs to look up that cell's
        // colours.
        CellInfo cell = new CellInfo();
        cell.set(col, row);
        return b.append(' ').append(table.getConfig().getContentCellBackgroundFormat().getBackGroundColor(cell))
                .append(' ').append(table.getConfig().getContentCellBackgroundFormat().getTextColor(cell)).toString();
    }

    private static RecyclerView myClasses(MainActivity main) {
        // The My classes page is found by fragment type rather than tab position; if it is
        // missing, the test fails with an AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyClassFragment) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no My classes page");
    }
}
