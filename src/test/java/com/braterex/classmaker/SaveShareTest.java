/*
 * Exercises the editor's save menu, share and print buttons, and the saved-image screen. Native
 * graphics is on so captured bitmaps carry real pixels. A PrintManager shadow records each job
 * name into the static printJobs list, which is cleared before every test, so printing can be
 * asserted without a print service. editor opens the editor on template index 1, and tapMenu,
 * button and drafts drive the bottom menu and dialogs by their visible text and count draft files.
 * In these tests, tapping a save menu row unticks an option that starts ticked each time the menu
 * opens.
 */
package com.braterex.classmaker;

import static com.braterex.classmaker.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.print.*;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;


import com.bin.david.form.core.SmartTable;
import com.braterex.classmaker.activity.*;
import com.braterex.classmaker.utils.FileUtils;
import com.braterex.classmaker.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.*;

/** The save menu, share and print in the editor, and the saved-image screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SaveShareTest.ShadowPrintManager.class)
public class SaveShareTest {
    /**
     * Static, so the shadow instance Robolectric creates and the test methods see the same list.
     */
    static final List<String> printJobs = new ArrayList<>();

    /** Records print jobs: the framework has no print service here. */
    @Implements(PrintManager.class)
    public static class ShadowPrintManager {
        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            printJobs.add(name);
            // No PrintJob is returned; only the job name is kept.
            return null;
        }
    }

    @Before
    public void reset() {
        // Clearing before each test keeps checks such as size() == 1 independent of test order.
        printJobs.clear();
    }

    private static TemplateDetailActivity editor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplateDetailActivity.class);
        intent.putExtra("templatemanager_index", 1);
        return start(TemplateDetailActivity.class, intent);
    }

    /** Taps a row of the shown BottomMenu with a touch, as a finger would (the menu reads the touch). */
    private static void tapMenu(Activity activity, int text) throws InterruptedException {
        Thread.sleep(110); // the menu ignores taps less than 100 ms (wall clock) apart
        // The row is the parent of the first view showing the given text. Its window position is
        // the target of the touch.
        View row = (View) texts(activity, activity.getString(text)).get(0).getParent();
        int[] at = new int[2];
        row.getLocationInWindow(at);
        View decor = activity.getWindow().getDecorView();
        // Down and up share one timestamp and land 10 px inside the row's top-left corner, so the
        // menu sees a tap at that row.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            decor.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + 10, at[1] + 10, 0));
            idle(50);
        }
        // Idling lets the action triggered by the menu tap run before the caller asserts.
        idle(500);
    }

    private static void button(Activity activity, int text) {
        click(texts(activity, activity.getString(text)).get(0));
    }

    private static File[] drafts() {
        return new File(FileUtils.getDraftDir()).listFiles();
    }

    @Test
    public void draftOnlyWritesDraftAndNoneTickedNotifies() throws InterruptedException {
        TemplateDetailActivity a = editor();
        click(find(a, R.id.save));
        tapMenu(a, R.string.save_to_photo);
        button(a, R.string.ok);
        // Unticking save-to-photo leaves draft only: one draft file, the draft toast, no
        // background question and no next screen.
        assertEquals(1, drafts().length);
        assertEquals(a.getString(R.string.success_save_to_draft), ShadowToast.getTextOfLatestToast());
        assertTrue(texts(a, a.getString(R.string.is_sure_add_bg)).isEmpty());
        assertNull(shadowOf(a).getNextStartedActivity());

        click(find(a, R.id.save));
        tapMenu(a, R.string.save_to_photo);
        // Unticking both options shows not_select_save_message and saves nothing new, so the draft
        // count stays 1.
        tapMenu(a, R.string.save_draft);
        button(a, R.string.ok);
        assertFalse(texts(a, a.getString(R.string.not_select_save_message)).isEmpty());
        assertEquals(1, drafts().length);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void imageWithoutBackgroundSavesWholeTableAndOpensSavedScreen() throws InterruptedException {
        TemplateDetailActivity a = editor();
        click(find(a, R.id.save));
        tapMenu(a, R.string.save_draft);
        button(a, R.string.ok);
        // Unticking draft leaves image only: no draft file. Answering No to the background
        // question opens SaveSuccessActivity with the saved image path.
        assertEquals(0, drafts().length);
        button(a, R.string.no);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SaveSuccessActivity.class.getName(), next.getComponent().getClassName());
        Bitmap png = BitmapFactory.decodeFile(next.getStringExtra("image_path"));
        SmartTable<?> table = find(a, R.id.table);
        // The image is half the table's horizontal scroll range wide and its full vertical range
        // tall. It is wider than the view itself, so off-screen columns are included.
        assertEquals(table.computeHorizontalScrollRange() / 2, png.getWidth());
        assertEquals(table.computeVerticalScrollRange(), png.getHeight());
        assertTrue(png.getWidth() > table.getWidth());
        // the grid reaches the far right and bottom: the capture is not cut to the screen
        boolean bottom = false, right = false;
        for (int x = 0; x < png.getWidth(); x++) {
            // Any non-white pixel three pixels in from the bottom edge, and likewise from the
            // right edge, shows the grid lines reach those edges.
            bottom |= png.getPixel(x, png.getHeight() - 3) != Color.WHITE;
        }
        for (int y = 0; y < png.getHeight(); y++) {
            right |= png.getPixel(png.getWidth() - 3, y) != Color.WHITE;
        }
        assertTrue(bottom && right);
    }

    @Test
    public void bothSaveDraftThenBackgroundYesOpensBackgroundScreen() {
        TemplateDetailActivity a = editor();
        click(find(a, R.id.save));
        // OK with nothing unticked writes a draft and an image. Then Yes opens AddClassBgActivity
        // with the image file's path.
        button(a, R.string.ok);
        assertEquals(1, drafts().length);
        button(a, R.string.yes);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AddClassBgActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(next.getStringExtra("image_path")).isFile());
    }

    @Test
    public void editorSharesContentUriAndPrints() {
        TemplateDetailActivity a = editor();
        click(find(a, R.id.share));
        assertShared(a);
        click(find(a, R.id.printer));
        // The print job is named with the printer_class string.
        assertEquals(a.getString(R.string.printer_class), printJobs.get(0));
    }

    private static void assertShared(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream must be a content URI under the app's provider authority, not a file
        // path.
        assertTrue(uri.toString().startsWith("content://com.braterex.classmaker.provider/"));
    }

    @Test
    public void savedScreenShowsImageAndItsActionsWork() throws InterruptedException {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.RGB_565);
        bitmap.eraseColor(Color.BLUE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveSuccessActivity.class);
        // A 200x100 solid blue bitmap is saved through FileUtils so the screen gets a real image
        // path.
        intent.putExtra("image_path", FileUtils.saveBitmap(bitmap));
        // With the ads flag on, the screen tries to load an ad. Its log must contain onNoAD and
        // the screen must stay open.
        SpUtils.pushBoolean("ads", true);
        SaveSuccessActivity s = start(SaveSuccessActivity.class, intent);
        assertFalse(ShadowLog.getLogsForTag("SaveSuccessActivity").toString().indexOf("onNoAD") < 0);
        assertFalse(s.isFinishing());
        ImageView image = find(s, R.id.image_view);
        // Polls for at most 100 rounds, each a 50 ms sleep plus 50 ms of looper idle, until the
        // image view has a drawable.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50); // Glide decodes on its own threads
            idle(50);
        }
        assertNotNull(image.getDrawable());
        click(find(s, R.id.printer_all_view));
        assertEquals(1, printJobs.size());
        click(find(s, R.id.share_all_view));
        assertShared(s);
        click(find(s, R.id.photo_all_view));
        Intent gallery = shadowOf(s).getNextStartedActivity();
        // Action and type are joined so one assertion reports both: a VIEW intent for the image
        // directory type.
        assertEquals(Intent.ACTION_VIEW + " vnd.android.cursor.dir/image", gallery.getAction() + " " + gallery.getType());
        click(find(s, R.id.home_view));
        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }
}
