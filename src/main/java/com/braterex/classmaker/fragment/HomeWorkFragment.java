/*
 * Hosts two homework pages behind a segment tab bar, one built with false and one with true,
 * titled uncomplete and complete. Both are child fragments swapped inside fl_change by a
 * FragmentChangeManager, and selecting the second tab asks that page to reload its data each time.
 * A button opens a dialog whose new homework goes to the first page.
 */
package com.braterex.classmaker.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.FragmentChangeManager;
import com.braterex.classmaker.R;
import com.braterex.classmaker.bean.HomeWorkInfo;
import com.braterex.classmaker.dialog.CreateNewHomeworkDialog;

import java.util.ArrayList;

public class HomeWorkFragment extends BaseFragment{
    private MyHomeworkFragment myHomeworkFragment, myCompleteHomeworkFragment;
    private String[] mTitles;
    /**
     * Tab position indexes this list, so its order must match mTitles: position 0 is the false
     * page and 1 is the true page. It is filled once, because BaseFragment calls onRealViewLoaded
     * at most once per instance.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private SegmentTabLayout tabLayout;
    private ImageButton addHomeworkView;

    @Override
    protected void onRealViewLoaded(View view) {
        super.onRealViewLoaded(view);
        mTitles = new String[]{getActivity().getString(R.string.uncomplete), getActivity().getString(R.string.complete)};
        tabLayout = view.findViewById(R.id.tl_1);
        addHomeworkView = view.findViewById(R.id.add_homework);
        myHomeworkFragment = new MyHomeworkFragment(false);
        myCompleteHomeworkFragment = new MyHomeworkFragment(true);
        mFragments.add(myHomeworkFragment);
        mFragments.add(myCompleteHomeworkFragment);
        // The pages live inside this fragment, so its child fragment manager holds them. Pages
        // that manager restored found no container here; the new ones replace them.
        FragmentManager pageManager = getChildFragmentManager();
        FragmentTransaction restoredPages = pageManager.beginTransaction();
        for (Fragment page : pageManager.getFragments()) {
            restoredPages.remove(page);
        }
        // commit only schedules the removals, but transactions on one manager run in commit order,
        // so they come before any transaction the FragmentChangeManager commits next.
        restoredPages.commit();
        final FragmentChangeManager fragmentChangeManager =
                new FragmentChangeManager(pageManager, R.id.fl_change, mFragments);
        tabLayout.setTabData(mTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                fragmentChangeManager.setFragments(position);
                // Only the completed page is reloaded on selection; position 0 gets no reload
                // call.
                if (position == 1){
                    myCompleteHomeworkFragment.loadData();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        addHomeworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new dialog, and any info it returns is added to the false
                // page, never the completed one.
                CreateNewHomeworkDialog createNewHomeworkDialog = new CreateNewHomeworkDialog();
                createNewHomeworkDialog.show();

                createNewHomeworkDialog.setOnClickListener(new CreateNewHomeworkDialog.OnClickListener() {
                    @Override
                    public void onClick(HomeWorkInfo info) {
                        myHomeworkFragment.addHomeWork(info);
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public int getResId() {
        return R.layout.fragment_homework;
    }
}
