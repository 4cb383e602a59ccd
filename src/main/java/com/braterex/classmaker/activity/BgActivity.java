package com.braterex.classmaker.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.braterex.classmaker.R;
import com.braterex.classmaker.fragment.ColorBgFragment;
import com.braterex.classmaker.fragment.ImageBgFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * Background picker: a colour page and a network image page. A pick sets result code 1 with
 * "color_bg" or "image_bg" (see ColorBgAdapter) and finishes.
 */
public class BgActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bg);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ColorBgFragment());
        fragments.add(new ImageBgFragment());
        ViewPager viewPager = findViewById(R.id.viewpager);
        SlidingTabLayout tabLayout = findViewById(R.id.viewpagertab);
        // The tab layout's own adapter is a FragmentPagerAdapter that still calls
        // setUserVisibleHint, which the lazy pages need.
        tabLayout.setViewPager(viewPager, new String[]{getString(R.string.page_title_one),
                getString(R.string.page_title_two)}, this, fragments);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
