/*
 * Defers inflating a subclass's layout until the fragment both has a view and is marked visible to
 * the user. onCreateView returns a FrameLayout holding a ViewStubCompat for getResId(). Whichever
 * of onCreateView or setUserVisibleHint meets the second condition calls realLoad, which inflates
 * the stub and passes the result to onRealViewLoaded. The root view is cached, so a view recreated
 * after onDestroyView reuses it instead of building a new stub.
 */
package com.braterex.classmaker.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ViewStubCompat;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    private static final String TAG = "BaseFragment";
    private View                mRootView;
    private ViewStubCompat      mViewStub;
    private boolean isLoadingMore = true;//是否在加载更多


    private int                 countResume = 0;

    private boolean             mViewCreated = false, mUserVisible = false, mLoaded = false;

    public abstract int getResId();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView: ");
        // Recreating the view returns the cached root without loading again; a load that has not
        // yet happened still waits for setUserVisibleHint(true).
        if (mRootView != null){
            mViewCreated = true;
            return mRootView;
        }
        Context context = inflater.getContext();
        FrameLayout layout = new FrameLayout(context);
        mViewStub = new ViewStubCompat(context, null);
        mViewStub.setLayoutResource(getResId());
        layout.addView(mViewStub, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRootView = layout;
        mViewCreated = true;

        if (mUserVisible)
            realLoad();
        return mRootView;
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mUserVisible = isVisibleToUser;

        if (isVisibleToUser && mViewCreated)
            realLoad();
    }

    private void realLoad() {
        // mLoaded makes this run at most once per instance, so onRealViewLoaded gets its view a
        // single time even when visibility toggles.
        if (mLoaded)
            return;

        mLoaded = true;

        View v = mViewStub.inflate();
        onRealViewLoaded(v);
    }

    /**
     * xml布局
     */
    protected void onRealViewLoaded(View view) {


    }

    @Override
    public void onDestroyView() {
        // Clearing the flag stops setUserVisibleHint from loading while no view exists.
        mViewCreated = false;
        super.onDestroyView();
    }
}
