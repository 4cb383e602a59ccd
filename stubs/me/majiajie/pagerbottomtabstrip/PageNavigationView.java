/*
 * Stand-in for the bottom tab strip library: a row of equal tabs (icon over title). Build the tabs
 * with material().addItem(...).build(), then link the returned NavigationController to a ViewPager.
 */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Starts a new set of tabs for this strip. */
    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    /** Collects the tabs; build() puts them into the strip. */
    public class MaterialBuilder {
        private final List<NavigationController.Item> items = new ArrayList<>();
        private int defaultColor = Color.GRAY;
        private int checkedColor = 0xFF2196F3;

        /** A tab whose icon is tinted with the default or checked colour. */
        public MaterialBuilder addItem(int drawable, String title) {
            return addItem(drawable, drawable, title);
        }

        /** A tab with its own icon for the checked state (icons are then not tinted). */
        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title) {
            items.add(new NavigationController.Item(drawable, checkedDrawable, title));
            return this;
        }

        /** Colour of unchecked titles (and single icons). */
        public MaterialBuilder setDefaultColor(int color) {
            defaultColor = color;
            return this;
        }

        /** Colour of the checked title (and single icon). */
        public MaterialBuilder setCheckedColor(int color) {
            checkedColor = color;
            return this;
        }

        /** Replaces the strip's tabs with these, the first one checked. */
        public NavigationController build() {
            removeAllViews();
            List<TextView> tabs = new ArrayList<>();
            for (NavigationController.Item item : items) {
                TextView tab = new TextView(getContext());
                tab.setGravity(Gravity.CENTER);
                tab.setText(item.title);
                tab.setTextSize(12);
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                tabs.add(tab);
            }
            return new NavigationController(tabs, items, defaultColor, checkedColor);
        }
    }
}
