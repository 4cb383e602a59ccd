/*
 * Stand-in for the ad SDK's initialiser (ads are not rebuilt: this lets the app run without them).
 */
package com.qq.e.comm.managers;

import android.content.Context;
import android.util.Log;

public class GDTAdSdk {
    /** There is no ad server to contact: only logs the app id. */
    public static void initWithoutStart(Context context, String appId) {
        Log.d("GDTAdSdk", "ads stand-in, no ads for app " + appId);
    }
}
