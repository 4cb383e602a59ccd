/*
 * Lists the image directory, sorts its files newest first and turns them into absolute paths. The
 * same list feeds a three-column grid adapter and the click handler, which maps a tapped position
 * back to a path. With no files, the grid is hidden and a message is shown instead.
 */
package com.braterex.classmaker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braterex.classmaker.R;
import com.braterex.classmaker.adapter.CommonAdapter;
import com.braterex.classmaker.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Grid of the saved table images, newest first. A tap opens the image in SaveSuccessActivity.
 */
public class PhotoActivity extends AppCompatActivity {

    /**
     * Shared with the adapter, so item positions index straight into it.
     */
    private final List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_histroy);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // listFiles returns null when the directory is missing or unreadable; every entry is kept,
        // with no filter on file type.
        File[] files = new File(FileUtils.getImageDir()).listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // The reversed arguments give descending order: a file modified at 2000 ms
                    // sorts before one modified at 1000 ms.
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Returns before any adapter is set, so the grid stays empty and hidden.
        if (paths.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            findViewById(R.id.no_gif_msg_view).setVisibility(View.VISIBLE);
            return;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        CommonAdapter<String> adapter = new CommonAdapter<>(this, paths);
        adapter.setItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(PhotoActivity.this, SaveSuccessActivity.class);
                intent.putExtra(SaveSuccessActivity.PATH_KEY, paths.get(position));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
