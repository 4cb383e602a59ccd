/*
 * Pages background records from a Bmob query into a two-column grid, newest first by createdAt,
 * ten at a time. The view load requests the first page, and the scroll listener requests each
 * later one when the user scrolls down near the end, skipping the items already counted. Results
 * are appended to infos, the list given to the adapter. canLoadMore stops overlapping requests and
 * ends paging after a short or empty page.
 */
package com.braterex.classmaker.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.braterex.classmaker.R;
import com.braterex.classmaker.adapter.ColorBgAdapter;
import com.braterex.classmaker.bean.BackgroundInfo;
import com.braterex.classmaker.utils.DividerGridItemDecoration;
import com.braterex.classmaker.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageBgFragment extends BaseFragment {
    private ColorBgAdapter adapter;

    /**
     * Cleared before each request and set again only when a full page arrives. That blocks
     * duplicate requests and also marks the end of the data.
     */
    private boolean canLoadMore = true;
    private boolean isloading = false;
    private boolean isFinished = false;
    /**
     * Only ever appended to, never cleared, so each page adds to the rows already fetched.
     */
    private List<BackgroundInfo> infos = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRealViewLoaded(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(getActivity(), ScreenUtils.dip2px(getActivity(), 10), 15, true));
        adapter = new ColorBgAdapter(getActivity(), infos);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                //lastVisibleItem >= totalItemCount - 4 表示剩下4个item自动加载
                // dy>0 表示向下滑动
                if (lastVisibleItem >= (totalItemCount - 4) && dy > 0) {
                    Log.d("ImageBgFragment", "loading more...." + canLoadMore);
                    if (canLoadMore) {
                        canLoadMore = false;
                        Log.d("ImageBgFragment", "loading more....");
                        initData(false, totalItemCount, 10);
                    }
                }
            }
        });

        // The first request starts at skip 0 and, unlike scroll requests, does not clear
        // canLoadMore first.
        initData(true, 0, 10);
    }

    private void initData(boolean isFirst, int skip, final int limit) {
        BmobQuery<BackgroundInfo> query = new BmobQuery<>();
        query.setLimit(limit);
        query.setSkip(skip);
        // The leading minus sorts by createdAt in descending order, so skip counts from the newest
        // record.
        query.order("-createdAt");
        query.findObjects(new FindListener<BackgroundInfo>() {
            @Override
            public void done(List<BackgroundInfo> list, BmobException e) {
                Log.d("ImageBgFragment", "e:" + e);
                // An empty result leaves the flag as it was, so no further pages load. After an
                // error the next scroll asks for the page again.
                if (e != null) {
                    canLoadMore = true;
                }
                // A full page of 10 leaves paging on. A page of, say, 7 turns it off for good,
                // since no further request can then run to set it back.
                if (e == null && list != null && list.size() > 0) {
                    infos.addAll(list);
                    if (list.size() < limit) {
                        canLoadMore = false;
                    } else {
                        canLoadMore = true;
                    }

                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getResId() {
        return R.layout.fragment_color_bg;
    }

}
