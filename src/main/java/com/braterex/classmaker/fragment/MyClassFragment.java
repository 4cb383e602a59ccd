/*
 * Lists saved class drafts in a two-column grid and starts the flow for creating a class. Each
 * file in the draft directory is read as text, parsed by Gson into ClassData, tagged with its file
 * path and added to infos, the list given to the adapter. initData runs when the lazy view loads
 * and again on every onResume, so drafts saved on other screens appear on return. Confirming
 * CreateNewClassDialog starts TemplateDetailActivity with the default template index and the
 * entered info.
 */
package com.braterex.classmaker.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.braterex.classmaker.R;
import com.braterex.classmaker.activity.TemplateDetailActivity;
import com.braterex.classmaker.adapter.MyClassAdapter;
import com.braterex.classmaker.bean.ClassData;
import com.braterex.classmaker.bean.NewClassInfo;
import com.braterex.classmaker.dialog.CreateNewClassDialog;
import com.braterex.classmaker.manager.TemplateManager;
import com.braterex.classmaker.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyClassFragment extends BaseFragment {

    public static final String TAG = "MyClassFragment";
    private MyClassAdapter adapter;
    private List<ClassData> infos = new ArrayList<>();
    private RecyclerView recyclerView;

    private TextView titleView;

    protected void onRealViewLoaded(View view) {
        super.onRealViewLoaded(view);
        titleView = view.findViewById(R.id.tv_title);

        titleView.setText(R.string.my_class);
        recyclerView = view.findViewById(R.id.recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyClassAdapter(getActivity(),infos);
        recyclerView.setAdapter(adapter);
        // Loads the drafts as soon as the adapter exists; any onResume call before this point
        // found no adapter and returned.
        initData();

        view.findViewById(R.id.create_class_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CreateNewClassDialog dialog = new CreateNewClassDialog();
                dialog.show();

                dialog.setOnClickListener(new CreateNewClassDialog.OnClickListener() {
                    @Override
                    public void onClick(NewClassInfo info) {
                        Intent intent = new Intent(getActivity(), TemplateDetailActivity.class);
                        // The default template index and the info from the dialog travel as extras
                        // keyed by TemplateManager's constants.
                        intent.putExtra(TemplateManager.TEMPLATEMANAGER_INDEX, TemplateManager.TEMPLATE_DEFAULT_INDEX);
                        intent.putExtra(TemplateManager.DEFAULT_TEMPLATE_INFO, info);
                        getActivity().startActivity(intent);
                    }
                });
            }
        });
    }

    private void initData(){
        // adapter is null until BaseFragment inflates the view, which can happen after onResume,
        // so this guard turns early calls into no-ops.
        if (adapter == null)
            return;
        // The list is rebuilt from disk on every call.
        infos.clear();
        File file =  new File(FileUtils.getDraftDir());
        // A missing draft directory still notifies the adapter, so the just-cleared list shows as
        // empty.
        if (!file.exists() || !file.isDirectory()){
            Log.d(TAG, "initData dir not exist or not dir");
            adapter.notifyDataSetChanged();
            return;
        }
        // listFiles gives no guaranteed order, so the order of drafts in the grid is not fixed
        // across calls.
        File [] files = file.listFiles();
        Gson gson = new Gson();
        ClassData classData;
        for (File classFIle : files){
            String path = classFIle.getAbsolutePath();
            String data = FileUtils.readTextFile(path);
            try {
                classData = gson.fromJson(data, ClassData.class);
            } catch (JsonParseException e) {
                classData = null;
            }
            // An empty or partly written draft is left out of the list.
            if (classData == null) {
                Log.d(TAG, "initData unreadable draft: " + path);
                continue;
            }
            // Each entry records the absolute path it was read from.
            classData.setDataPath(path);
            infos.add(classData);
        }
        Log.d(TAG, "initData infos size: " + infos.size());
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        Log.d(TAG, "onActivityCreated");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        initData();
    }

    public int getResId() {
        return R.layout.fragment_template;
    }
}
