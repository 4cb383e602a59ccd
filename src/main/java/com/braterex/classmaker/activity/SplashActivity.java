/*
 * Launch screen that shows a privacy dialog on first run, or otherwise initialises the ad SDK and
 * asks the Bmob backend whether ads are enabled. The answer is stored under the "ads" preference
 * that later screens read, and when ads are on, a splash ad is shown in the allads container. The
 * screen moves on by posting MSG_TO_MAIN_ACTIVITY, after a delay, to a main-looper handler that
 * opens MainActivity and finishes this screen. onDestroy drops any pending message, so navigation
 * cannot fire after the screen is gone.
 */
package com.braterex.classmaker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.braterex.classmaker.bean.Ads;
import com.braterex.classmaker.databinding.ActivitySplashBinding;
import com.braterex.classmaker.dialog.PrivacyDialog;
import com.braterex.classmaker.utils.SpUtils;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;

public class SplashActivity extends AppCompatActivity implements SplashADListener {

    private ActivitySplashBinding binding;
    private static final String TAG = "SplashActivity";
    /**
     * Holds the activity only through a weak reference, so a delayed message cannot keep a
     * destroyed activity in memory.
     */
    private MsgHandler handler;
    private static final int MSG_TO_MAIN_ACTIVITY = 1;
    /**
     * Wait in milliseconds before MainActivity opens when no splash ad is shown; after a dismissed
     * ad the wait is 500 instead.
     */
    private static final int DELAY_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 全屏显示
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        handler = new MsgHandler(this);
        showPriDialog();

    }

    private void showPriDialog() {
        // processPermission sets this key, so on later launches the dialog is skipped and setup
        // runs directly.
        boolean hasPrivacyPolicy = SpUtils.getBoolean("privacy_key");
        if (!hasPrivacyPolicy) {
            new PrivacyDialog(this).showDialog();
        } else {
            processPermission();
        }
    }

    /**
     * Records consent first, so a later launch skips the dialog even if setup does not finish. It
     * then initialises the ad SDK without starting it and queries the backend.
     */
    public void processPermission() {
        SpUtils.pushBoolean("privacy_key", true);
        GDTAdSdk.initWithoutStart(this, "YOUR_GDT_APP_ID");
        getAdsParamFromNetwork();
    }

    void getAdsParamFromNetwork() {
        BmobQuery<Ads> bmobQuery = new BmobQuery<>();
        // Fetches one Ads object by its object id; the callback runs later with either a result or
        // an exception.
        bmobQuery.getObject("9821d3e61d", new QueryListener<Ads>() {
            @Override
            public void done(Ads adsinfo, BmobException e) {
                if (e == null) {
                    if (adsinfo == null) {
                        Log.d(TAG, "size is 0");
                        // No object came back: the stored "ads" flag keeps whatever an earlier
                        // launch wrote, and MainActivity opens after the normal delay.
                        handler.sendEmptyMessageDelayed(MSG_TO_MAIN_ACTIVITY, DELAY_MILLIS);
                        return;
                    }
                    Log.d(TAG, "adsinfo.isVisible():" + adsinfo.isVisible());
                    if (adsinfo.isVisible()) {
                        Log.d(TAG, "ads from network visible");
                        // Stored before the ad is shown, so screens opened later, such as
                        // SaveSuccessActivity, also load ads.
                        SpUtils.pushBoolean("ads", true);
                        binding.allads.setVisibility(View.VISIBLE);
                        SplashAD splashAD = new SplashAD(SplashActivity.this, "YOUR_SPLASH_POS_ID", SplashActivity.this);
                        // fetchAdOnly loads without displaying, and showAd then places the ad into
                        // the allads view made visible above. The flow continues in onADDismissed
                        // or onNoAD.
                        splashAD.fetchAdOnly();
                        splashAD.showAd(binding.allads);
                    } else {
                        // The switch is off now, even if an earlier launch stored it on.
                        SpUtils.pushBoolean("ads", false);
                        handler.sendEmptyMessageDelayed(MSG_TO_MAIN_ACTIVITY, DELAY_MILLIS);
                        return;

                    }
                } else {
                    Log.d(TAG, "error:" + e.getMessage());
                    // On a query or network error the "ads" flag is left unchanged, and the screen
                    // moves on after the normal delay.
                    handler.sendEmptyMessageDelayed(MSG_TO_MAIN_ACTIVITY, DELAY_MILLIS);
                }
            }
        });
    }

    @Override
    public void onADDismissed() {
        Log.d(TAG, "load ads onADDismissed");
        // Once the splash ad closes, MainActivity opens after only 500 ms.
        handler.sendEmptyMessageDelayed(MSG_TO_MAIN_ACTIVITY, 500);
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.d(TAG, "load ads onNoAD:" + adError.getErrorMsg());
        // A failed splash ad falls back to the same 2000 ms wait as the no-ads paths.
        handler.sendEmptyMessageDelayed(MSG_TO_MAIN_ACTIVITY, DELAY_MILLIS);
    }

    @Override
    public void onADPresent() {
        Log.d(TAG, "load ads onADPresent");
    }

    @Override
    public void onADClicked() {
        Log.d(TAG, "load ads onADClicked");
    }

    @Override
    public void onADTick(long l) {
        Log.d(TAG, "load ads onADTick");
    }

    @Override
    public void onADExposure() {
        Log.d(TAG, "load ads onADExposure");
    }

    @Override
    public void onADLoaded(long l) {
        Log.d(TAG, "load ads onADLoaded");
    }

    @Override
    protected void onDestroy() {
        // A user who left during the delay does not get MainActivity opened afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private static class MsgHandler extends Handler {
        private WeakReference<SplashActivity> activityWeakReference;

        public MsgHandler(SplashActivity activity) {
            super(Looper.getMainLooper());
            activityWeakReference = new WeakReference<SplashActivity>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // If the activity has already been garbage-collected, the message is ignored.
            // Otherwise MainActivity starts and the splash finishes, so Back does not return to
            // it.
            SplashActivity activity = activityWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_TO_MAIN_ACTIVITY:
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                        break;
                    default:
                        break;
                }
            }

        }
    }

}
