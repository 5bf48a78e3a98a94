// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): a bottom bar of tabs, each an
// icon over a title; the selected tab shows its checked icon and the accent colour. material()
// starts a builder that adds the tabs.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds each tab as an equal-width column with a 24dp icon over 12sp text. Tapping a tab, or
 * calling select(), gives that tab its checked icon and CHECKED_COLOR, and gives every other tab
 * its plain icon and DEFAULT_COLOR. build() selects tab 0 without calling the listener.
 */
public class PageNavigationView extends LinearLayout {
    interface OnSelected {
        void onSelected(int index);
    }

    private static final int CHECKED_COLOR = 0xFF009688;
    private static final int DEFAULT_COLOR = 0xFF888888;

    private final List<Tab> tabs = new ArrayList<>();
    private int selected = -1;
    private OnSelected onSelected;

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    void setOnSelected(OnSelected onSelected) {
        this.onSelected = onSelected;
    }

    void select(int index, boolean notify) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        selected = index;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).show(i == index);
        }
        if (notify && onSelected != null) {
            onSelected.onSelected(index);
        }
    }

    private final class Tab {
        final int drawable;
        final int checkedDrawable;
        final ImageView icon;
        final TextView title;

        Tab(int drawable, int checkedDrawable, String text) {
            this.drawable = drawable;
            this.checkedDrawable = checkedDrawable;
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            int pad = (int) (4 * getResources().getDisplayMetrics().density);
            item.setPadding(0, pad, 0, pad);
            icon = new ImageView(getContext());
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            item.addView(icon, new LayoutParams(size, size));
            title = new TextView(getContext());
            title.setText(text);
            title.setTextSize(12);
            item.addView(title);
            final int index = tabs.size();
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index, true);
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            show(false);
        }

        void show(boolean checked) {
            icon.setImageResource(checked ? checkedDrawable : drawable);
            title.setTextColor(checked ? CHECKED_COLOR : DEFAULT_COLOR);
        }
    }

    public class MaterialBuilder {
        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title) {
            tabs.add(new Tab(drawable, checkedDrawable, title));
            return this;
        }

        public NavigationController build() {
            select(0, false);
            return new NavigationController(PageNavigationView.this);
        }
    }
}
