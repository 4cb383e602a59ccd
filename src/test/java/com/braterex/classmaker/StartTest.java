/*
 * Covers first launch on SplashActivity. Agreeing to the consent dialog leads to MainActivity with
 * its four tabs, and declining shows a toast and closes. A local Ads table's visible field is
 * copied into the "ads" preference on each launch. Each test idles 2100 ms of looper time before
 * checking the next activity, so the splash screen's delayed move to the main screen has run.
 * Consent given earlier in the same test is remembered, so a later splash start shows no dialog.
 */
package com.braterex.classmaker;

import static com.braterex.classmaker.TestSupport.click;
import static com.braterex.classmaker.TestSupport.find;
import static com.braterex.classmaker.TestSupport.idle;
import static com.braterex.classmaker.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import com.braterex.classmaker.activity.MainActivity;
import com.braterex.classmaker.activity.SplashActivity;
import com.braterex.classmaker.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Consent on first launch, and the main screen with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void agreeingOpensMainScreenWithTemplatesAndLaterLaunchesSkipTheDialog() throws Exception {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        View agree = find(splash, R.id.privacy_confirm);
        assertNotNull("consent dialog shown", agree);
        click(agree);
        idle(2100);
        Activity main = TestSupport.next(splash);
        assertTrue(main instanceof MainActivity);
        assertTrue(splash.isFinishing());

        LinearLayout tabs = find(main, R.id.tab);
        assertEquals(4, tabs.getChildCount());
        RecyclerView templates = find(main, R.id.recycler_view);
        templates.measure(0, 0);
        // The home tab lists seven templates.
        assertEquals(7, templates.getAdapter().getItemCount());

        // the Homework tab loads its page on selection
        click(tabs.getChildAt(2));
        assertNotNull(find(main, R.id.tl_1));

        SplashActivity again = start(SplashActivity.class, new Intent());
        // Consent was stored by the earlier agree tap, so this launch shows no dialog and still
        // reaches the main screen.
        assertNull("dialog skipped", find(again, R.id.privacy_confirm));
        idle(2100);
        assertTrue(TestSupport.next(again) instanceof MainActivity);
    }

    @Test
    public void adSwitchIsStoredOnEachLaunchAndTheSplashAdStandInStillLeadsToMain() throws Exception {
        File table = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bmob/Ads.json");
        table.getParentFile().mkdirs();
        // A one-row array whose visible field becomes the "ads" preference once the user agrees.
        // The objectId is copied through unchanged.
        Files.write(table.toPath(), "[{\"objectId\":\"9821d3e61d\",\"visible\":true}]".getBytes());
        SplashActivity splash = start(SplashActivity.class, new Intent());
        click(find(splash, R.id.privacy_confirm));
        assertTrue(SpUtils.getBoolean("ads"));
        // The allads container must be visible while ads are switched on.
        assertEquals(View.VISIBLE, find(splash, R.id.allads).getVisibility());
        idle(2100);
        assertTrue(TestSupport.next(splash) instanceof MainActivity);

        // switched off later: interstitials stop too
        Files.write(table.toPath(), "[{\"objectId\":\"9821d3e61d\",\"visible\":false}]".getBytes());
        start(SplashActivity.class, new Intent());
        // Because consent is already stored, a plain launch re-reads the table and turns the flag
        // off.
        assertFalse(SpUtils.getBoolean("ads"));
    }

    @Test
    public void decliningToastsAndFinishes() {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        click(find(splash, R.id.privacy_not_confirm));
        // Declining shows not_confirm_toast and finishes the splash. Even after the delay passes,
        // no activity is started.
        assertEquals(splash.getString(R.string.not_confirm_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        idle(2100);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
