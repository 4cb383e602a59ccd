/*
 * Lets a view holder react when it is selected or cleared.
 */
package com.braterex.classmaker.imp;

public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();
}
