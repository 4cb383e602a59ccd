/*
 * Stand-in for the ad SDK's interstitial ad (ads are not rebuilt: this lets the app run without
 * them). Loading always reports onNoAD on the main thread, so the ad is never valid.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private int maxVideoDuration;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    public void loadAD() {
        final UnifiedInterstitialADListener target = listener;
        handler.post(() -> {
            if (target != null) {
                target.onNoAD(new AdError(AdError.NO_AD, "no ad"));
            }
        });
    }

    /** No ad is ever loaded. */
    public boolean isValid() {
        return false;
    }

    /** There is nothing to show; the listener hears onNoAD as for a load. */
    public void show() {
        loadAD();
    }

    /** No ad is ever open, so this only cancels reports not yet delivered. */
    public void close() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Cancels pending reports and drops the listeners; later loads report nothing. */
    public void destroy() {
        close();
        listener = null;
        mediaListener = null;
    }
}
