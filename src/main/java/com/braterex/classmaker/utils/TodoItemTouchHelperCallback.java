/*
 * Handed to an ItemTouchHelper, which calls it during a gesture: getMovementFlags sets the allowed
 * directions, onMove runs each time a dragged row passes another, and onSwiped runs once a swipe
 * completes. Moves and removals go to the adapter, and highlight changes go to holders that
 * implement ItemTouchHelperViewHolder.
 */
package com.braterex.classmaker.utils;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.braterex.classmaker.imp.ItemTouchHelperAdapter;
import com.braterex.classmaker.imp.ItemTouchHelperViewHolder;

/**
 * Drives an ItemTouchHelperAdapter from touch: long-press drag up/down moves an item, a swipe to
 * either side asks to remove it.
 */
public class TodoItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter adapter;

    public TodoItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drags are limited to up and down, swipes to either horizontal side.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Over a holder of another view type the move is refused and the dragged row stays where
        // it is.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // The adapter's return value tells ItemTouchHelper whether the rows were actually moved.
        return adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // direction is ignored, so a swipe to either side removes the row at that position.
        adapter.removeItem(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // When a gesture ends the state is IDLE, so onItemSelected runs only as a drag or swipe
        // starts.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
