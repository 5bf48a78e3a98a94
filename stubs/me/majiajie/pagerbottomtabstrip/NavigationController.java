// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): controls the tabs of a
// PageNavigationView: selects one, and keeps it in step with a ViewPager.
package me.majiajie.pagerbottomtabstrip;

import android.support.v4.view.ViewPager;

public class NavigationController {
    private final PageNavigationView view;

    NavigationController(PageNavigationView view) {
        this.view = view;
    }

    public void setSelect(int index) {
        view.select(index, true);
    }

    /** Selecting a tab shows its page; turning the page selects its tab. */
    public void setupWithViewPager(final ViewPager pager) {
        view.setOnSelected(new PageNavigationView.OnSelected() {
            @Override
            public void onSelected(int index) {
                if (pager.getCurrentItem() != index) {
                    pager.setCurrentItem(index, false);
                }
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                view.select(position, false);
            }
        });
        view.select(pager.getCurrentItem(), false);
    }
}
