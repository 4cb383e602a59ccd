/*
 * Stand-in for the bottom tab strip library's controller: checks one tab at a time and keeps it in
 * step with a ViewPager (a tap selects the page, a page change checks the tab).
 */
package me.majiajie.pagerbottomtabstrip;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class NavigationController {
    private final List<TextView> tabs;
    private final List<Item> items;
    private final int defaultColor;
    private final int checkedColor;
    private int selected = -1;
    private ViewPager viewPager;

    NavigationController(List<TextView> tabs, List<Item> items, int defaultColor, int checkedColor) {
        this.tabs = tabs;
        this.items = items;
        this.defaultColor = defaultColor;
        this.checkedColor = checkedColor;
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            tabs.get(i).setOnClickListener(v -> setSelect(index));
        }
        setSelect(0);
    }

    /** Taps then switch the pager's page (without animation) and page changes check the tab. */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelect(position);
            }
        });
        pager.setCurrentItem(selected, false);
    }

    /** Checks tab index and shows its page in the linked pager. */
    public void setSelect(int index) {
        selected = index;
        int size = (int) (24 * tabs.get(0).getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.size(); i++) {
            Item item = items.get(i);
            boolean checked = i == index;
            int color = checked ? checkedColor : defaultColor;
            Drawable icon = tabs.get(i).getContext()
                    .getDrawable(checked ? item.checkedDrawable : item.drawable).mutate();
            if (item.drawable == item.checkedDrawable) {
                icon.setTint(color);
            }
            icon.setBounds(0, 0, size, size);
            tabs.get(i).setCompoundDrawables(null, icon, null, null);
            tabs.get(i).setTextColor(color);
        }
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
    }

    /** One tab's icons and title. */
    static class Item {
        final int drawable;
        final int checkedDrawable;
        final String title;

        Item(int drawable, int checkedDrawable, String title) {
            this.drawable = drawable;
            this.checkedDrawable = checkedDrawable;
            this.title = title;
        }
    }
}
