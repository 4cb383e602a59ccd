/*
 * Stand-in for the ad SDK's splash ad (ads are not rebuilt: this lets the app run without them).
 * There is never an ad: fetching or showing reports onNoAD once, on the main thread.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;
    private boolean reported;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        reportNoAd();
    }

    /** Nothing is added to the container. */
    public void showAd(ViewGroup container) {
        reportNoAd();
    }

    private void reportNoAd() {
        if (!reported) {
            reported = true;
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onNoAD(new AdError(AdError.NO_AD, "no ad")));
        }
    }
}
