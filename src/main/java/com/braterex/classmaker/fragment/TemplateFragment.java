/*
 * Lists seven built-in class templates in a RecyclerView and offers a button to create a new class
 * instead. initData builds the template list before the adapter is created, since the adapter is
 * constructed with that list. The create button opens a dialog, and the NewClassInfo it returns is
 * sent with the default template index to TemplateDetailActivity. The layout comes from getResId.
 */
package com.braterex.classmaker.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braterex.classmaker.R;
import com.braterex.classmaker.activity.TemplateDetailActivity;
import com.braterex.classmaker.adapter.TemplateAdapter;
import com.braterex.classmaker.bean.NewClassInfo;
import com.braterex.classmaker.bean.TemplateInfo;
import com.braterex.classmaker.dialog.CreateNewClassDialog;
import com.braterex.classmaker.manager.TemplateManager;

import java.util.ArrayList;
import java.util.List;

public class TemplateFragment extends BaseFragment {

    public static final String TAG = "TemplateFragment";

    private RecyclerView recyclerView;
    private TemplateAdapter adapter;

    /**
     * Rebuilt on each view load; it holds seven entries in a fixed order, which is the order the
     * cards appear in.
     */
    private List<TemplateInfo> infos;


    @Override
    protected void onRealViewLoaded(View view) {
        super.onRealViewLoaded(view);

        recyclerView = view.findViewById(R.id.recycler_view);

        // Must come before the adapter is built, because the adapter is constructed with this list
        // and would otherwise get null.
        initData();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new TemplateAdapter(getActivity(), infos);
        recyclerView.setAdapter(adapter);

        // The create button skips the built-in templates: the dialog result goes to the detail
        // screen with TEMPLATE_DEFAULT_INDEX and the new class info as extras.
        view.findViewById(R.id.create_class_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateNewClassDialog newClassDialog = new CreateNewClassDialog();
                newClassDialog.show();
                // The listener is set after show and fires with the NewClassInfo the dialog
                // produces, which is then passed on as an extra.
                newClassDialog.setOnClickListener(new CreateNewClassDialog.OnClickListener() {
                    @Override
                    public void onClick(NewClassInfo newClassInfo) {
                        Intent intent = new Intent(getActivity(), TemplateDetailActivity.class);
                        intent.putExtra(TemplateManager.TEMPLATEMANAGER_INDEX, TemplateManager.TEMPLATE_DEFAULT_INDEX);
                        intent.putExtra(TemplateManager.DEFAULT_TEMPLATE_INFO, newClassInfo);
                        getActivity().startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Each entry pairs a TemplateManager index with a thumbnail and with a keyword and title read
     * from resources. getString needs the fragment to be attached to a context.
     */
    private void initData() {
        infos = new ArrayList<>();

        TemplateInfo templateInfo1 = new TemplateInfo();
        templateInfo1.setTemplateIndex(TemplateManager.TEMPLATE_ONE_INDEX);
        templateInfo1.setThumbResId(R.mipmap.template_one_res);
        templateInfo1.setKeyword(getString(R.string.template_one_keyword));
        templateInfo1.setTitle(getString(R.string.template_one_title));
        infos.add(templateInfo1);

        TemplateInfo templateInfo2 = new TemplateInfo();
        templateInfo2.setTemplateIndex(TemplateManager.TEMPLATE_TWO_INDEX);
        templateInfo2.setThumbResId(R.mipmap.template_two_res);
        templateInfo2.setKeyword(getString(R.string.template_two_keyword));
        templateInfo2.setTitle(getString(R.string.template_two_title));
        infos.add(templateInfo2);

        TemplateInfo templateInfo3 = new TemplateInfo();
        templateInfo3.setTemplateIndex(TemplateManager.TEMPLATE_THREE_INDEX);
        templateInfo3.setThumbResId(R.mipmap.template_three_res);
        // Template three uses the template-two keyword, and templates five to seven use the
        // template-four keyword, so several cards show the same keyword text.
        templateInfo3.setKeyword(getString(R.string.template_two_keyword));
        templateInfo3.setTitle(getString(R.string.template_three_title));
        infos.add(templateInfo3);

        TemplateInfo templateInfo4 = new TemplateInfo();
        templateInfo4.setTemplateIndex(TemplateManager.TEMPLATE_FOUR_INDEX);
        templateInfo4.setThumbResId(R.mipmap.template_four_res);
        templateInfo4.setKeyword(getString(R.string.template_four_keyword));
        templateInfo4.setTitle(getString(R.string.template_four_title));
        infos.add(templateInfo4);

        TemplateInfo templateInfo5 = new TemplateInfo();
        templateInfo5.setTemplateIndex(TemplateManager.TEMPLATE_FIVE_INDEX);
        templateInfo5.setThumbResId(R.mipmap.template_five_res);
        templateInfo5.setKeyword(getString(R.string.template_four_keyword));
        templateInfo5.setTitle(getString(R.string.template_five_title));
        infos.add(templateInfo5);

        TemplateInfo templateInfo6 = new TemplateInfo();
        templateInfo6.setTemplateIndex(TemplateManager.TEMPLATE_SIX_INDEX);
        templateInfo6.setThumbResId(R.mipmap.template_six_res);
        templateInfo6.setKeyword(getString(R.string.template_four_keyword));
        templateInfo6.setTitle(getString(R.string.template_six_title));
        infos.add(templateInfo6);

        TemplateInfo templateInfo7 = new TemplateInfo();
        templateInfo7.setTemplateIndex(TemplateManager.TEMPLATE_SEVEN_INDEX);
        templateInfo7.setThumbResId(R.mipmap.template_seven_res);
        templateInfo7.setKeyword(getString(R.string.template_four_keyword));
        templateInfo7.setTitle(getString(R.string.template_seven_title));
        infos.add(templateInfo7);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Only logs; the list and listeners are set up in onRealViewLoaded.
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated");
    }

    /**
     * Layout resource this fragment hands to BaseFragment for its view.
     */
    @Override
    public int getResId() {
        return R.layout.fragment_template;
    }
}
