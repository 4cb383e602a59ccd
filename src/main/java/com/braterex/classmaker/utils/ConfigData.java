/*
 * Holds one shared palette of 64 Android colour resource IDs in a fixed order. The entries are
 * resource IDs, not colour values, so a caller must resolve them through a Context, as TemplateTwo
 * does with getColor. Code that picks a colour by position depends on this order.
 */
package com.braterex.classmaker.utils;

import com.braterex.classmaker.R;

public class ConfigData {
    /**
     * Indices run from 0 to 63; changing the order changes which colour any stored index refers
     * to.
     */
    public static final int[] bgColors = new int[]{
            R.color.black, R.color.color_1, R.color.color_3, R.color.color_4, R.color.color_5,
            R.color.color_6, R.color.color_7, R.color.color_8, R.color.white, R.color.color_9,
            R.color.color_10, R.color.color_11, R.color.color_12, R.color.color_13,
            R.color.color_14, R.color.color_15, R.color.red, R.color.blue,
            R.color.actionBarArrowColor, R.color.color_16, R.color.color_17, R.color.color_18,
            R.color.color_19, R.color.color_20, R.color.color_21, R.color.color_22,
            R.color.color_23, R.color.color_24, R.color.color_25, R.color.color_26,
            R.color.color_27, R.color.color_28, R.color.color_29, R.color.color_30,
            R.color.color_31, R.color.color_32, R.color.color_33, R.color.color_34,
            R.color.color_35, R.color.color_36, R.color.color_37, R.color.color_38,
            R.color.color_39, R.color.color_40, R.color.color_41, R.color.color_42,
            R.color.color_43, R.color.color_44, R.color.color_45, R.color.color_46,
            R.color.color_47, R.color.color_48, R.color.color_49, R.color.color_50,
            R.color.color_51, R.color.color_52, R.color.color_53, R.color.color_54,
            R.color.color_55, R.color.color_56, R.color.color_57, R.color.color_58,
            R.color.color_59, R.color.color_60,
    };

}
