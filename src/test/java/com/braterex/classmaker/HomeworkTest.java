/*
 * Covers the Homework tab and the Room database behind it. The UI tests open the tab with
 * openHomework and find the visible page of the segment bar with page. They then act with add,
 * swipe, drag and dialog clicks. waitFor alternates real sleeps with looper idles, because rows
 * are read on another thread and reach the list only when the main looper runs. The DAO tests
 * build AppDatabase directly, in memory or in a named file, with main-thread queries allowed.
 * forgetDatabase runs after every test so the static instance does not carry over.
 */
package com.braterex.classmaker;

import static com.braterex.classmaker.TestSupport.click;
import static com.braterex.classmaker.TestSupport.find;
import static com.braterex.classmaker.TestSupport.idle;
import static com.braterex.classmaker.TestSupport.start;
import static com.braterex.classmaker.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.braterex.classmaker.activity.MainActivity;
import com.braterex.classmaker.bean.HomeWorkInfo;
import com.braterex.classmaker.bean.HomeworkInfoDao;
import com.braterex.classmaker.database.AppDatabase;
import com.braterex.classmaker.fragment.MyHomeworkFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The Homework tab and the Room database under it. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    /** The app keeps one database per process, while each test has its own app folder. */
    @After
    public void forgetDatabase() throws ReflectiveOperationException {
        // The static field named instance holds the shared database; setting it to null drops the
        // one opened by this test.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void addSwipeDragCompleteAndKeepAcrossRestart() throws Exception {
        MainActivity main = openHomework();
        // The uncomplete page starts empty with its create hint shown.
        assertEquals(main.getString(R.string.create_homework_hint), hint(main).getText().toString());
        assertTrue(hint(main).isShown());
        click(segment(main, 1));
        // The complete page shows its own hint once its load finishes.
        waitFor(() -> hint(main).getText().toString().equals(main.getString(R.string.homework_complete_hint)));
        click(segment(main, 0));

        // Empty content is refused: a dialog names the missing field and is dismissed by tapping
        // outside it.
        add(main, "Math", "");
        dismiss(texts(main, main.getString(R.string.please_input_homework_content_or_name)).get(0));
        ((EditText) find(main, R.id.homework_content_et)).setText("p. 12");
        // The form is still open after the refusal, so the content can be filled in and submitted
        // again.
        click(find(main, R.id.create_class));
        add(main, "Art", "draw");
        waitFor(() -> rows(main).getChildCount() == 2);
        // Both new rows show the same creation-time label.
        assertEquals(2, texts(main, "创建时间：刚刚").size());
        assertFalse(hint(main).isShown());

        // swipe, decline: the row comes back; swipe, confirm: it is deleted
        swipe(main, 1);
        click(last(texts(main, main.getString(R.string.no))));
        // Declining puts the swiped row back at translationX 0 and keeps it.
        waitFor(() -> texts(main, "Art").size() == 1 && rows(main).getChildAt(1).getTranslationX() == 0);
        swipe(main, 1);
        assertTrue(texts(main, main.getString(R.string.is_sure_delete)).size() > 0);
        click(last(texts(main, main.getString(R.string.yes))));
        waitFor(() -> texts(main, "Art").isEmpty());
        // Music is added after Math, so it starts second in the list.
        add(main, "Music", "sing");
        waitFor(() -> rows(main).getChildCount() == 2);
        // Dragging the first row past the second swaps them, which puts Music first.
        drag(main);
        assertEquals("Music", name(main, 0));

        // Row 1 is now Math. Tapping its card asks whether it is complete, and yes moves it off
        // this page.
        click(rows(main).getChildAt(1).findViewById(R.id.carview));
        assertTrue(texts(main, main.getString(R.string.is_sure_complete)).size() > 0);
        click(last(texts(main, main.getString(R.string.yes))));
        waitFor(() -> texts(main, "Math").isEmpty());

        // A second MainActivity reads the same database, so what it shows was stored.
        MainActivity again = openHomework();
        assertEquals(1, texts(again, "Music").size());
        click(segment(again, 1));
        waitFor(() -> texts(again, "Math").size() == 1);
        ImageButton icon = rows(again).getChildAt(0).findViewById(R.id.complete_view);
        // A completed row shows the icon_complete drawable, and tapping it asks nothing.
        assertEquals(R.mipmap.icon_complete, shadowOf(icon.getDrawable()).getCreatedFromResId());
        click(rows(again).getChildAt(0).findViewById(R.id.carview));
        assertTrue(texts(again, again.getString(R.string.is_sure_complete)).isEmpty());
    }

    /** Recreated by the system, the tab keeps one page of each kind, each still loading its own rows. */
    @Test
    public void pagesComeBackOnceAfterRecreation() throws Exception {
        // setup() keeps the controller so recreate can rebuild the activity as the system would.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(500);
        click(((ViewGroup) find(controller.get(), R.id.tab)).getChildAt(2));
        controller.recreate();
        MainActivity main = controller.get();
        idle(500);
        // Pages may sit in the activity's fragment manager or in a tab's child manager, so both
        // levels are collected before filtering.
        List<Fragment> pages = new ArrayList<>();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            pages.add(tab);
            pages.addAll(tab.getChildFragmentManager().getFragments());
        }
        pages.removeIf(page -> !(page instanceof MyHomeworkFragment));
        // Exactly two homework pages, one per segment; a duplicate after recreation would make the
        // count larger.
        assertEquals(2, pages.size());
        // The restored pages must still work: a new row shows, and the complete page shows its
        // hint.
        add(main, "Math", "p. 12");
        waitFor(() -> texts(main, "Math").size() == 1);
        click(segment(main, 1));
        waitFor(() -> hint(main).getText().toString().equals(main.getString(R.string.homework_complete_hint)));
    }

    /** The rows a reload reads reach the shown list only on the main thread, where it is redrawn. */
    @Test
    public void reloadChangesTheListOnlyOnTheMainThread() throws Exception {
        MainActivity main = openHomework();
        // Selecting segment 1 once creates the complete page, so its list can be held before going
        // back to segment 0.
        click(segment(main, 1));
        RecyclerView complete = rows(main);
        click(segment(main, 0));
        // The completed row is inserted from a separate thread and joined, so it is stored before
        // the reload.
        Thread insert = new Thread(() -> AppDatabase.getDatabaseInstance(main).getHomeInfoDao().insertAll(info(7, "PE", true)));
        insert.start();
        insert.join();
        segment(main, 1).performClick();
        // Half a second of real time lets the database thread read while the main looper is not
        // run, so the list must still be empty.
        Thread.sleep(500);
        assertEquals(0, complete.getAdapter().getItemCount());
        // Once waitFor runs the main looper, the row reaches the adapter.
        waitFor(() -> complete.getAdapter().getItemCount() == 1);
    }

    @Test
    public void completeFlagFiltersAndUpdateAndDeleteMatchById() {
        // An in-memory database, separate from the app's shared instance.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        HomeworkInfoDao dao = db.getHomeInfoDao();
        dao.insertAll(info(1, "Math", false), info(2, "Art", false), info(3, "PE", true));
        // Rows come back filtered by the complete flag, here in insertion order.
        assertEquals("[Math, Art]", names(dao.getIscompleteHomeworkinfos(false)));
        assertEquals("[PE]", names(dao.getIscompleteHomeworkinfos(true)));

        // Update matches id 2: the row changes both name and flag, so it moves to the complete
        // list.
        dao.updateHomeWorkInfo(info(2, "Art 2", true));
        assertEquals("[Math]", names(dao.getIscompleteHomeworkinfos(false)));
        assertEquals("[Art 2, PE]", names(dao.getIscompleteHomeworkinfos(true)));

        // Only the id matches the stored row, yet the PE row is deleted despite a null name and
        // false flag, so delete matches by id.
        dao.delete(info(3, null, false));
        assertEquals("[Math, Art 2]", names(dao.getAll()));
        // The remaining first row's fields come back as info set them.
        HomeWorkInfo row = dao.getAll().get(0);
        assertEquals(1, row.getId());
        assertEquals("Math", row.getClassName());
        assertEquals("content", row.getHomeworkContent());
        assertEquals(100, row.getStartTime());
        db.close();
    }

    @Test
    public void rowsStayInTheFileAndAnIdIsUsedOnce() {
        Context app = RuntimeEnvironment.getApplication();
        // A named file database, so the rows must survive closing and reopening it.
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "test.db").allowMainThreadQueries().build();
        db.getHomeInfoDao().insertAll(info(1, "Math", false));
        try {
            // The second call carries id 2 and a repeated id 1, and the conflict throws.
            db.getHomeInfoDao().insertAll(info(2, "Art", false), info(1, "PE", false));
            throw new AssertionError("same id inserted twice");
        } catch (SQLiteConstraintException expected) {
            // the whole call is rolled back
        }
        db.close();
        AppDatabase reopened = Room.databaseBuilder(app, AppDatabase.class, "test.db").allowMainThreadQueries().build();
        // Only Math is in the reopened file: Art from the failed call was not kept, and Math
        // persisted.
        assertEquals("[Math]", names(reopened.getHomeInfoDao().getAll()));
        reopened.close();
    }

    /**
     * Every row gets content "content" and start time 100, so tests vary only the id, name and
     * flag.
     */
    private static HomeWorkInfo info(long id, String name, boolean complete) {
        HomeWorkInfo info = new HomeWorkInfo();
        info.setId(id);
        info.setClassName(name);
        info.setHomeworkContent("content");
        info.setComplete(complete);
        info.setStartTime(100);
        return info;
    }

    private static String names(List<HomeWorkInfo> infos) {
        StringBuilder s = new StringBuilder();
        for (HomeWorkInfo info : infos) {
            // Formats the names like List.toString; for example, Math and Art give "[Math, Art]".
            s.append(s.length() == 0 ? "" : ", ").append(info.getClassName());
        }
        return "[" + s + "]";
    }

    private static MainActivity openHomework() throws InterruptedException {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Child 2 of the tab strip is the Homework tab.
        click(((ViewGroup) find(main, R.id.tab)).getChildAt(2));
        // The condition is already true, so this only runs waitFor's final idle and check.
        waitFor(() -> true);
        return main;
    }

    private static void add(Activity main, String name, String content) {
        click(find(main, R.id.add_homework));
        ((EditText) find(main, R.id.homework_name_et)).setText(name);
        ((EditText) find(main, R.id.homework_content_et)).setText(content);
        click(find(main, R.id.create_class));
    }

    /** The tab of the segment bar: 0 uncomplete, 1 complete. */
    private static View segment(Activity main, int tab) {
        // The segment bar's first child holds one view per tab.
        return ((ViewGroup) ((ViewGroup) find(main, R.id.tl_1)).getChildAt(0)).getChildAt(tab);
    }

    /** The shown page (uncomplete or complete) of the homework tab. */
    private static View page(Activity main) {
        // The two pages share view ids, so lookups go through the page that is shown.
        ViewGroup pages = find(main, R.id.fl_change);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).isShown()) {
                return pages.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static RecyclerView rows(Activity main) {
        return page(main).findViewById(R.id.recycler_view);
    }

    private static TextView hint(Activity main) {
        return page(main).findViewById(R.id.homework_hint_view);
    }

    private static String name(Activity main, int row) {
        return ((TextView) rows(main).getChildAt(row).findViewById(R.id.class_name)).getText().toString();
    }

    /** Taps outside the DialogX dialog that shows the view. */
    private static void dismiss(View inDialog) {
        View v = inDialog;
        // Climbs from the given view up to the dialog's box_root and clicks that root, which lies
        // outside the dialog's own content.
        while (v.getId() != com.kongzue.dialogx.R.id.box_root) {
            v = (View) v.getParent();
        }
        click(v);
    }

    private static TextView last(List<TextView> views) {
        return views.get(views.size() - 1);
    }

    /** Lets the main looper and the fragment's database thread run until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds, each a 20 ms real sleep plus 50 ms of looper time, stop as soon as the
        // condition holds; a final idle lets follow-up work run before the check.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(50);
        }
        idle(200);
        assertTrue(condition.getAsBoolean());
    }

    private static void swipe(Activity main, int row) {
        RecyclerView list = rows(main);
        // The gesture runs along the row's vertical centre.
        float y = list.getChildAt(row).getTop() + list.getChildAt(row).getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Down at x 20, then ten moves of 28 px to 300, then up at 300: a 280 px horizontal swipe.
        touch(list, MotionEvent.ACTION_DOWN, 20, y, down);
        for (int i = 1; i <= 10; i++) {
            touch(list, MotionEvent.ACTION_MOVE, 20 + i * 28, y, down);
        }
        touch(list, MotionEvent.ACTION_UP, 300, y, down);
        // After release, the list is idled and drawn so the swipe's animation can finish.
        idle(1000);
        frame(list);
    }

    /** Long-presses the first row and drags it just past the second (not to the list's edge, which scrolls). */
    private static void drag(Activity main) {
        RecyclerView list = rows(main);
        float x = list.getWidth() / 2f, y = list.getChildAt(0).getTop() + 10;
        // Moving by the gap between the two rows' bottoms plus 4 px places the first row just
        // below the second.
        float dy = list.getChildAt(1).getBottom() - list.getChildAt(0).getBottom() + 4;
        long down = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, x, y, down);
        // Holding 700 ms of looper time before moving makes the press a long press that starts the
        // drag.
        idle(700);
        for (int i = 1; i <= 10; i++) {
            touch(list, MotionEvent.ACTION_MOVE, x, y + i * dy / 10, down);
            idle(20);
        }
        touch(list, MotionEvent.ACTION_UP, x, y + dy, down);
        idle(500);
        frame(list);
    }

    /** Draws the list once, as the screen would each frame (ItemTouchHelper drops finished animations then). */
    private static void frame(View list) {
        // Bitmap.createBitmap rejects a zero width or height, so the list must already be laid
        // out.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static void touch(View view, int action, float x, float y, long down) {
        // All events of one gesture share its down time, and each event is recycled after
        // dispatch.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
