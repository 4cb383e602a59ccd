/*
 * Turns a past millisecond timestamp into a relative Chinese phrase by comparing it with the
 * current time. It picks the largest unit the elapsed time exceeds and divides by it. Months are
 * counted as 31 days and years as twelve such months.
 */
package com.braterex.classmaker.utils;

public class TimeUtil {
    //分钟
    private static final long minute = 60 * 1000;
    //小时
    private static final long hour = minute * 60;
    //天
    private static final long day = hour * 24;
    //月
    private static final long month = day * 31;
    //年
    private static final long year = month * 12;

    /**
     * 输入时间（long 型）的字符串
     */
    public static String getTimeFormatText(long milliseconds) {
        String result;
        long now = System.currentTimeMillis();
        // A timestamp in the future gives a negative diff, which falls through every branch to 刚刚.
        long diff = now - milliseconds;
        // Comparisons are strict and division truncates: 90 minutes gives 1个小时前, and exactly 60000
        // ms still gives 刚刚.
        if (diff > year) {
            result = diff / year + "年前";
        } else if (diff > month) {
            result = diff / month + "个月前";
        } else if (diff > day) {
            result = diff / day + "天前";
        } else if (diff > hour) {
            result = diff / hour + "个小时前";
        } else if (diff > minute) {
            result = diff / minute + "分钟前";
        } else {
            result = "刚刚";
        }
        return result;
    }
}
