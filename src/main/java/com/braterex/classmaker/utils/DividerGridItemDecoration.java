/*
 * Splits each gap between columns across the two neighbouring cells, so that every column gets the
 * same total inset and the same width.
 */
package com.braterex.classmaker.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a GridLayoutManager grid: {@code spacing} px between columns and
 * {@code verticalSpacingDp} dp between rows; with includeEdge the outer border gets the same gaps.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int verticalSpacing;
    private final boolean includeEdge;

    public DividerGridItemDecoration(Context context, int spacing, int verticalSpacingDp, boolean includeEdge) {
        this.spacing = spacing;
        // Only the row gap is converted from dp; spacing is used as pixels as given.
        this.verticalSpacing = ScreenUtils.dip2px(context, verticalSpacingDp);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        // The column is worked out from the position, which holds only while every item spans one
        // column.
        int column = position % spanCount;
        if (includeEdge) {
            // With spacing 30 and 3 columns, left/right come out as 30/10, 20/20 and 10/30, so
            // each inner gap is 10+20=30 and the outer edges are 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            // The same 30 over 3 columns gives 0/20, 10/10 and 20/0: inner gaps of 30 and no outer
            // edge.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }
}
