/*
 * Robolectric tests that drive the background editor AddClassBgActivity, its picker BgActivity and
 * SplashActivity by clicks. The helpers chain: editorWithTable starts the editor on a blue table
 * image, picker opens BgActivity on a tab, pick clicks a grid cell and hands its result back, and
 * save returns the bitmap given to SaveSuccessActivity. Rows the app loads come from JSON files
 * that writeTable puts under files/bmob before the screen that reads them starts.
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
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braterex.classmaker.activity.*;
import com.braterex.classmaker.fragment.ColorBgFragment;
import com.braterex.classmaker.fragment.ImageBgFragment;
import com.braterex.classmaker.utils.ConfigData;
import com.braterex.classmaker.utils.FileUtils;
import com.braterex.classmaker.utils.SpUtils;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** Background under the table image (colour, network image, local photo, none) and its data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundTest {

    private static String png(int color) {
        // A solid 240x120 image is saved as a new PNG in the app's Pictures folder, and its path
        // is returned.
        Bitmap bitmap = Bitmap.createBitmap(240, 120, Bitmap.Config.RGB_565);
        bitmap.eraseColor(color);
        return FileUtils.saveBitmap(bitmap);
    }

    /** The editor's intent after "add a background? yes". */
    private static AddClassBgActivity editorWithTable() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddClassBgActivity.class);
        intent.putExtra("image_path", png(Color.BLUE));
        // The table image reaches the editor through the image_path extra.
        return start(AddClassBgActivity.class, intent);
    }

    /** Opens the picker from the given screen; page 0 colours, page 1 images. */
    private static BgActivity picker(Activity from, int page) throws Exception {
        click(find(from, R.id.add_bg_network_photo));
        BgActivity bg = (BgActivity) next(from);
        ((SlidingTabLayout) find(bg, R.id.viewpagertab)).setCurrentTab(page);
        idle(500);
        return bg;
    }

    private static RecyclerView grid(BgActivity bg, Class<? extends Fragment> page) {
        for (Fragment f : bg.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                // Both pages use the recycler_view id, so the grid is looked up inside the wanted
                // fragment's own view; the result is null if no such fragment is attached.
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        return null;
    }

    /** Picks an item of the grid and hands the picker's result back, as Android would. */
    private static void pick(AddClassBgActivity a, BgActivity bg, RecyclerView grid, int position) {
        // The cell must already be laid out, or findViewHolderForAdapterPosition returns null.
        click(grid.findViewHolderForAdapterPosition(position).itemView);
        assertTrue(bg.isFinishing());
        // Robolectric does not pass a finished activity's result back, so the editor's pending
        // request is paired with the picker's result code and intent by hand.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent,
                shadowOf(bg).getResultCode(), shadowOf(bg).getResultIntent());
        idle(500);
    }

    /** Saves and returns the composed image given to SaveSuccessActivity. */
    private static Bitmap save(AddClassBgActivity a) {
        click(find(a, R.id.save));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SaveSuccessActivity.class.getName(), next.getComponent().getClassName());
        return BitmapFactory.decodeFile(next.getStringExtra(SaveSuccessActivity.PATH_KEY));
    }

    private static void waitForImage(ImageView view) throws InterruptedException {
        // At most 100 rounds of a 50 ms sleep and a 50 ms idle; it returns even when no drawable
        // arrives, which leaves the check after it to fail.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50); // Glide decodes on its own threads
            idle(50);
        }
    }

    private static void writeTable(String table, String json) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bmob/" + table + ".json");
        file.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(file)) {
            out.write(json);
        }
    }

    private static String backgrounds(int from, int to, String day) {
        StringBuilder rows = new StringBuilder("[");
        for (int i = from; i < to; i++) {
            // For i = 3 this gives objectId id3, a time of 10:03:00 on the given day and url
            // /nowhere/b3.png, so within one day a higher i is a newer row.
            rows.append(i > from ? "," : "").append(String.format("{\"objectId\":\"id%d\",\"createdAt\":\"%s 10:%02d:00\","
                    + "\"detailUrl\":{\"filename\":\"b%d\",\"url\":\"/nowhere/b%d.png\"}}", i, day, i, i, i));
        }
        return rows.append("]").toString();
    }

    @Test
    public void colourFromPickerIsComposedUnderTableAndSaved() throws Exception {
        AddClassBgActivity a = editorWithTable();
        BgActivity bg = picker(a, 0);
        RecyclerView colours = grid(bg, ColorBgFragment.class);
        assertEquals(ConfigData.bgColors.length, colours.getAdapter().getItemCount());
        pick(a, bg, colours, 2);
        Bitmap saved = save(a);
        // The editor's margin is a twelfth of the table width, 240 / 12 = 20 on each side, so the
        // saved image is 280 pixels wide.
        int margin = 240 / 12;
        assertEquals(240 + 2 * margin, saved.getWidth());
        // Pixel (2,2) lies in the margin and shows the picked colour; OR-ing 0xff000000 makes the
        // expected value opaque like the saved pixel, while the centre stays the blue table.
        assertEquals(a.getColor(ConfigData.bgColors[2]) | 0xff000000, saved.getPixel(2, 2));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertTrue(a.isFinishing());
    }

    @Test
    public void networkImageOrLocalPhotoShowsAndNoBackgroundClearsIt() throws Exception {
        String green = png(Color.GREEN);
        // The row's url is the green PNG's local path, so the image page loads it from disk.
        writeTable("BackgroundInfo", "[{\"objectId\":\"a1\",\"createdAt\":\"2024-01-01 10:00:00\","
                + "\"detailUrl\":{\"filename\":\"g\",\"url\":\"" + green + "\"}}]");
        AddClassBgActivity a = editorWithTable();
        ImageView bgView = find(a, R.id.photoEditorView);
        BgActivity bg = picker(a, 1);
        pick(a, bg, grid(bg, ImageBgFragment.class), 0);
        waitForImage(bgView);
        assertEquals(Color.GREEN, save(a).getPixel(2, 2));

        a = editorWithTable();
        bgView = find(a, R.id.photoEditorView);
        click(find(a, R.id.add_bg_local_photo));
        Intent get = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());
        shadowOf(a).receiveResult(get, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(green))));
        waitForImage(bgView);
        assertNotNull(bgView.getDrawable());
        click(find(a, R.id.add_bg_no_bg));
        assertNull(bgView.getDrawable());
        // With no background, the margin is saved white.
        assertEquals(Color.WHITE, save(a).getPixel(2, 2));
    }

    @Test
    public void imagePagesComeNewestFirstTenAtATimeAndStopAfterAShortPage() throws Exception {
        writeTable("BackgroundInfo", backgrounds(0, 13, "2024-01-02"));
        BgActivity bg = picker(editorWithTable(), 1);
        RecyclerView list = grid(bg, ImageBgFragment.class);
        // Thirteen rows arrive as a first page of 10 and then, after scrolling to the end, a
        // second page of 3.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 5000);
        idle(500);
        assertEquals(13, list.getAdapter().getItemCount());
        // Newest first: b12, with the latest time, sits at position 0 and b0 at position 12.
        pickedUrl(bg, list, 0, "/nowhere/b12.png");
        pickedUrl(bg, list, 12, "/nowhere/b0.png");
        // older rows added later are not fetched: the short page was the last
        writeTable("BackgroundInfo", backgrounds(0, 13, "2024-01-02").replace("]", ",")
                + backgrounds(20, 30, "2023-01-01").substring(1));
        // The rewritten table joins 13 and 10 rows into one array; scrolling away and back asks
        // for more, and the count must still be 13.
        list.scrollBy(0, -5000);
        list.scrollBy(0, 5000);
        idle(500);
        assertEquals(13, list.getAdapter().getItemCount());
    }

    private static void pickedUrl(BgActivity bg, RecyclerView list, int position, String url) {
        // Scrolling first and then idling lets the row's holder be created before it is clicked.
        list.scrollToPosition(position);
        idle(100);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        // The picked image's url comes back in the picker's result under image_bg.
        assertEquals(url, shadowOf(bg).getResultIntent().getStringExtra("image_bg"));
    }

    @Test
    public void missingAdSwitchObjectIsAnErrorAndSplashGoesOnWithoutAds() throws Exception {
        // the ad switch table holds only another id
        writeTable("Ads", "[{\"objectId\":\"other\",\"visible\":true}]");
        SplashActivity splash = start(SplashActivity.class, new Intent());
        click(find(splash, R.id.privacy_confirm));
        // 2100 ms runs the main looper just past the 2 s wait before the splash moves on.
        idle(2100);
        // The ads flag is left false, and the splash still moves on to MainActivity.
        assertFalse(SpUtils.getBoolean("ads"));
        assertTrue(next(splash) instanceof MainActivity);
    }
}
