// Stand-in for the SmartTable library (com.bin.david.form): per-cell colours of the content.
package com.bin.david.form.data.format.bg;

import com.bin.david.form.core.TableConfig;

/**
 * Asked for each content cell while drawing. TableConfig.INVALID_COLOR means "not set": no
 * background is filled, and the text keeps the content font colour.
 */
public abstract class BaseCellBackgroundFormat<T> {

    public abstract int getBackGroundColor(T t);

    /**
     * The default leaves the text in the content font colour.
     */
    public int getTextColor(T t) {
        return TableConfig.INVALID_COLOR;
    }
}
