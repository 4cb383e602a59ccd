/*
 * Callbacks that let an adapter move an item or remove one.
 */
package com.braterex.classmaker.imp;

public interface ItemTouchHelperAdapter {
    boolean onItemMove( int fromPosition, int toPosition );
    void removeItem(int position);
}
