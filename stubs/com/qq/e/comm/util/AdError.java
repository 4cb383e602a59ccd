/*
 * Stand-in for the ad SDK's error value (ads are not rebuilt: this lets the app run without them).
 */
package com.qq.e.comm.util;

public class AdError {
    /** Code of the only error the stand-in reports: no ad to fill. */
    public static final int NO_AD = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
