/*
 * Fills the recycler view in fragment_color_bg with a vertical three-column grid backed by a
 * ColorBgAdapter that gets only the activity, with no list passed in; ImageBgFragment reuses the
 * same layout.
 */
package com.braterex.classmaker.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braterex.classmaker.R;
import com.braterex.classmaker.adapter.ColorBgAdapter;
import com.braterex.classmaker.utils.DividerGridItemDecoration;
import com.braterex.classmaker.utils.ScreenUtils;

public class ColorBgFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRealViewLoaded(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The spacing is 10dp, converted to pixels for the current screen by ScreenUtils.dip2px.
        recyclerView.addItemDecoration(new DividerGridItemDecoration(getActivity(), ScreenUtils.dip2px(getActivity(), 10), 15, true));
        recyclerView.setAdapter(new ColorBgAdapter(getActivity()));
    }

    @Override
    public int getResId() {
        return R.layout.fragment_color_bg;
    }

}
