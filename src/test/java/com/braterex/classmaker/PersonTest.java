/*
 * Drives the Me tab rows, the web page screen, the consent dialog's two links, the advice form and
 * the print adapter, and checks the intents, toasts, stored JSON and print callbacks that each one
 * produces. Three helpers at the end are shared across the tests. meTab starts the main screen and
 * selects its fourth tab. started takes the next launched intent off the activity's shadow queue
 * and fails if there is none. webView pulls the WebView out of its container so its last loaded
 * URL can be read.
 */
package com.braterex.classmaker;

import static com.braterex.classmaker.TestSupport.click;
import static com.braterex.classmaker.TestSupport.find;
import static com.braterex.classmaker.TestSupport.idle;
import static com.braterex.classmaker.TestSupport.next;
import static com.braterex.classmaker.TestSupport.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braterex.classmaker.activity.AdviceActivity;
import com.braterex.classmaker.activity.MainActivity;
import com.braterex.classmaker.activity.PhotoActivity;
import com.braterex.classmaker.activity.SplashActivity;
import com.braterex.classmaker.activity.WebPageActivity;
import com.braterex.classmaker.adapter.MyPrintDocumentAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;

/** The Me tab, the web pages, the consent dialog's links, advice and printing a file. */
@RunWith(RobolectricTestRunner.class)
public class PersonTest {

    @Test
    public void meTabRowsOpenTheirScreens() throws Exception {
        MainActivity main = meTab();
        // Each started call removes one intent from the queue, so every click is checked against
        // exactly the launch it caused.
        click(find(main, R.id.my_class_photo));
        assertEquals(PhotoActivity.class.getName(), started(main).getComponent().getClassName());
        click(find(main, R.id.my_update));
        // The update row starts no screen and only shows the update_version toast, so no started
        // call follows it.
        assertEquals(main.getString(R.string.update_version), ShadowToast.getTextOfLatestToast());
        click(find(main, R.id.my_advice));
        assertEquals(AdviceActivity.class.getName(), started(main).getComponent().getClassName());
        // rows and ids are parallel arrays. Index i pairs a row with the "from" extra it must
        // send: the guide row sends "from_help", the privacy row "from_pri" and the user row
        // "from_user".
        String[] rows = {"from_help", "from_pri", "from_user"};
        int[] ids = {R.id.my_guide, R.id.my_pri, R.id.my_user};
        for (int i = 0; i < ids.length; i++) {
            click(find(main, ids[i]));
            Intent web = started(main);
            assertEquals(WebPageActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(rows[i], web.getStringExtra("from"));
        }
    }

    @Test
    public void rateOpensTheStoreOrToastsWhenNoAppTakesIt() {
        MainActivity main = meTab();
        click(find(main, R.id.my_comment));
        // The first tap only records the store intent, because the shadow does not yet check
        // whether any activity can handle it.
        Intent market = started(main);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.braterex.classmaker", market.getDataString());
        // With checkActivities(true), starting an intent that no installed activity resolves
        // throws ActivityNotFoundException. Nothing handles the store link here, so the second tap
        // takes the app's not_online toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(find(main, R.id.my_comment));
        assertEquals(main.getString(R.string.not_online), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPageShowsTitleAndPagePerExtraAndBackFinishes() throws Exception {
        // Each row holds the "from" extra, the expected title and the expected URL. A null URL
        // means the help page loads a remote https page rather than a bundled asset.
        String[][] cases = {{"from_pri", "隐私政策", "file:///android_asset/privacy.html"},
                {"from_user", "用户协议", "file:///android_asset/user.html"},
                {"from_help", "帮助引导", null}};
        for (String[] c : cases) {
            WebPageActivity page = start(WebPageActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class).putExtra("from", c[0]));
            assertEquals(c[1], ((TextView) find(page, R.id.title_view)).getText().toString());
            String url = shadowOf(webView(page)).getLastLoadedUrl();
            if (c[2] != null) {
                assertEquals(c[2], url);
                assertTrue(page.getAssets().open(url.substring(url.lastIndexOf('/') + 1)).read() > 0);
            } else {
                assertTrue(url, url.startsWith("https://"));
            }
            // A back tap must finish the page, and each case starts a fresh activity, so one
            // page's state cannot leak into the next.
            click(find(page, R.id.back_view));
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void consentLinksOpenUserAgreementAndPrivacyPolicy() throws Exception {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        TextView content = find(splash, R.id.privacy_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The consent text must carry exactly two clickable spans. The loop below indexes them as
        // 0 and 1.
        assertEquals(2, links.length);
        // The test relies on span order: the first span must cover the user agreement mark and the
        // second the privacy mark, matched by index to titles.
        String[] marks = {"<<用户协议>>", "<<隐私政策>>"};
        String[] titles = {"用户协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            ClickableSpan link = links[i];
            assertEquals(marks[i], text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
            // Calling onClick directly fires the link as a tap would, with no layout or touch
            // coordinates needed.
            link.onClick(content);
            Activity page = next(splash);
            assertEquals(titles[i], ((TextView) find(page, R.id.title_view)).getText().toString());
        }
    }

    @Test
    public void adviceNeedsTextThenIsStoredAndScreenCloses() throws Exception {
        MainActivity main = meTab();
        click(find(main, R.id.my_advice));
        Activity advice = next(main);
        // The advice is kept as a JSON array in this file under the app's files folder, and the
        // test reads the first row back.
        File table = new File(advice.getFilesDir(), "bmob/AdviceInfo.json");
        ((EditText) find(advice, R.id.content_view)).setText("   ");
        // Content of only spaces counts as empty: the hint toast shows, no file is created and the
        // screen stays open.
        click(find(advice, R.id.confirm));
        assertEquals(advice.getString(R.string.please_input_text_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(table.exists());
        assertFalse(advice.isFinishing());

        ((EditText) find(advice, R.id.content_view)).setText("more colours");
        ((EditText) find(advice, R.id.editText_username)).setText("Li");
        ((EditText) find(advice, R.id.phoneNumber_et)).setText("13800000000");
        // a store that cannot be written shows the error and lets the user send again
        File blocker = table.getParentFile();
        // A plain file is created at the path the store needs as a folder, so writing the table
        // fails.
        assertTrue(blocker.createNewFile());
        click(find(advice, R.id.confirm));
        // The error toast text includes the table name. The screen must stay open with confirm
        // enabled so the user can send again.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("AdviceInfo"));
        assertFalse(advice.isFinishing());
        assertTrue(find(advice, R.id.confirm).isEnabled());
        // Removing the blocking file lets the third tap write the table.
        assertTrue(blocker.delete());
        click(find(advice, R.id.confirm));
        try (FileReader reader = new FileReader(table)) {
            JsonObject row = JsonParser.parseReader(reader).getAsJsonArray().get(0).getAsJsonObject();
            assertEquals("more colours", row.get("content").getAsString());
            assertEquals("Li", row.get("userName").getAsString());
            assertEquals("13800000000", row.get("phoneNumber").getAsString());
        }
        assertTrue(advice.isFinishing());
        // Three toasts in total: the empty-text hint, the write error and one more on the
        // successful send.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void printAdapterCopiesTheFileAndFailsWhenItIsMissing() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File source = new File(dir, "table.pdf");
        // The 3000 bytes have distinct first and last bytes, so a copy that is cut short or
        // shifted fails the array compare.
        byte[] bytes = new byte[3000];
        bytes[0] = 1;
        bytes[2999] = 7;
        Files.write(source.toPath(), bytes);
        File out = new File(dir, "out.pdf");
        // result[0] records the layout outcome and result[1] the write outcome. An array lets the
        // anonymous callbacks assign to them.
        final String[] result = new String[2];
        PrintDocumentAdapter.LayoutResultCallback layout = new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                result[0] = "finished";
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                result[0] = "failed";
            }
        };
        PrintAttributes attrs = new PrintAttributes.Builder().build();
        MyPrintDocumentAdapter adapter = new MyPrintDocumentAdapter(RuntimeEnvironment.getApplication(), source.getPath());
        // Old attributes and extras are passed as null. Only the cancellation signal and callback
        // matter for this adapter's layout result.
        adapter.onLayout(null, attrs, new CancellationSignal(), layout, null);
        assertEquals("finished", result[0]);
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(out,
                ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY);
        adapter.onWrite(new PageRange[]{new PageRange(0, 0)}, fd, new CancellationSignal(),
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        // Only the first reported range is kept, which is enough to check what the
                        // adapter claims it wrote.
                        result[1] = pages[0].toString();
                    }
                });
        assertArrayEquals(bytes, Files.readAllBytes(out.toPath()));
        // The adapter reports ALL_PAGES even though only page 0 was requested.
        assertEquals(PageRange.ALL_PAGES.toString(), result[1]);

        // gone after the layout: the write reports its failure
        source.delete();
        // The same descriptor is reused, since the write is expected to fail before producing
        // output.
        adapter.onWrite(new PageRange[]{new PageRange(0, 0)}, fd, new CancellationSignal(),
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFailed(CharSequence error) {
                        result[1] = "failed";
                    }
                });
        assertEquals("failed", result[1]);

        // A path that never existed fails at layout already, turning result[0] from "finished"
        // into "failed".
        new MyPrintDocumentAdapter(RuntimeEnvironment.getApplication(), new File(dir, "none.pdf").getPath())
                .onLayout(null, attrs, new CancellationSignal(), layout, null);
        assertEquals("failed", result[0]);
    }

    private static MainActivity meTab() {
        MainActivity main = start(MainActivity.class, new Intent());
        // Child 3 of the tab bar is the fourth tab, the Me page whose rows the tests look up.
        click(((LinearLayout) find(main, R.id.tab)).getChildAt(3));
        return main;
    }

    private static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Failing here gives a clear assertion error when a row launched nothing, instead of a
        // NullPointerException later.
        assertTrue(intent != null);
        return intent;
    }

    private static WebView webView(Activity page) {
        // The WebView sits two levels under about_webview: it is the first child of that
        // container's first child.
        return (WebView) ((android.view.ViewGroup) ((android.view.ViewGroup) find(page, R.id.about_webview))
                .getChildAt(0)).getChildAt(0);
    }
}
