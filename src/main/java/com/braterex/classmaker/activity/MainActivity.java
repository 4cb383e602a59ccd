/*
 * Builds four page fragments, serves them by position to a fragment pager, then builds a bottom
 * tab bar whose item order mirrors the pages, and links the two so that the tab and the shown page
 * stay matched. The layout comes from AddClassDialogBinding, whose viewPager and tab views serve
 * as the pager and the bar.
 */
package com.braterex.classmaker.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.braterex.classmaker.R;
import com.braterex.classmaker.databinding.AddClassDialogBinding;
import com.braterex.classmaker.fragment.HomeWorkFragment;
import com.braterex.classmaker.fragment.MyClassFragment;
import com.braterex.classmaker.fragment.PersonFragment;
import com.braterex.classmaker.fragment.TemplateFragment;

import me.majiajie.pagerbottomtabstrip.NavigationController;

/**
 * Main screen: bottom tabs Templates / My classes / Homework / Me over a pager that does not
 * swipe. The pages load lazily, so the adapter keeps the behaviour that calls setUserVisibleHint.
 */
public class MainActivity extends AppCompatActivity {
    private AddClassDialogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddClassDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Created once per onCreate; the array index is the page position, so a page's slot here
        // must match its tab's place below.
        final Fragment[] pages = {new TemplateFragment(), new MyClassFragment(),
                new HomeWorkFragment(), new PersonFragment()};
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when its manager holds no fragment for the
                // position yet.
                return pages[position];
            }

            @Override
            public int getCount() {
                // Four, which must equal the number of tab items added below.
                return pages.length;
            }
        });

        // Items are added in page order: index 0 is templates and index 3 is the person page.
        NavigationController controller = binding.tab.material()
                .addItem(R.mipmap.icon_class_template_unselect, R.mipmap.icon_class_template_select,
                        getString(R.string.template))
                .addItem(R.mipmap.icon_class_unselect, R.mipmap.icon_class_select,
                        getString(R.string.my_class))
                .addItem(R.mipmap.icon_unselect_homework, R.mipmap.icon_homework,
                        getString(R.string.homework))
                .addItem(R.mipmap.icon_person_unselect, R.mipmap.icon_person_select,
                        getString(R.string.person))
                .setDefaultColor(getColor(R.color.tab_bar_text_default_color))
                .setCheckedColor(getColor(R.color.tab_bar_text_select_color))
                .build();
        // Links the bar to the pager, so selecting the third tab shows pages[2].
        controller.setupWithViewPager(binding.viewPager);
    }
}
