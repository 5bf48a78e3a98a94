/*
 * Shows the user's courses as five swipeable list pages under a tab strip, with one search box
 * shared by all pages. The pager adapter creates a CourseListFragment for each page and stores it
 * in a field. Both search handlers map the pager's current position to those fields in the same
 * order: 0 is all, 1 "zb", 2 "sp", 3 "xx", and anything else "1d1". Submitting the keyboard search
 * action filters only the current page. Emptying the box or switching page clears the filter on
 * the page then shown.
 */
package com.dorrano.mingji.ui.my.mycourse;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.FragmentCourseHomeBinding;
import com.example.baselibary.base.BaseFragment;

// this is course fragment
@SuppressLint("ValidFragment")
public class CourseHomeFragment extends BaseFragment<CourseHomeViewModel, FragmentCourseHomeBinding> {

    /**
     * Each field is filled when the adapter's getItem builds that page and stays null until then,
     * which is why both search handlers check for null before calling search.
     */
    private CourseListFragment courseSpFragment;
    private CourseListFragment courseZbFragment;
    private CourseListFragment courseAllFragment;
    private CourseListFragment courseXxFragment;
    private CourseListFragment courseYdyFragment;

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course_home;
    }

    @Override
    public CourseHomeViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CourseHomeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        initViewPager();
        // Filtering happens only on the keyboard's search action, not while typing, and the
        // trimmed text goes to the current page, so "  abc " searches for "abc".
        dataBinding.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(getActivity());
                int currentItem = dataBinding.vpContain.getCurrentItem();
                CourseListFragment fragment;
                if (0 == currentItem) {
                    fragment = courseAllFragment;
                } else if (1 == currentItem) {
                    fragment = courseZbFragment;
                } else if (2 == currentItem) {
                    fragment = courseSpFragment;
                } else if (3 == currentItem) {
                    fragment = courseXxFragment;
                } else {
                    fragment = courseYdyFragment;
                }

                if (fragment != null) {
                    fragment.search(dataBinding.etSearch.getText().toString().trim());
                }
                // Returning true consumes the search action; any other action returns false and is
                // left to the editor's default handling.
                return true;
            }
            return false;
        });
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a change to an empty box acts here: typing "ab" changes nothing, while
                // deleting back to "" calls search with an empty keyword, which restores the
                // current page's full list and re-enables refresh there.
                if (TextUtils.isEmpty(dataBinding.etSearch.getText().toString())) {
                    int currentItem = dataBinding.vpContain.getCurrentItem();
                    CourseListFragment fragment;
                    if (0 == currentItem) {
                        fragment = courseAllFragment;
                    } else if (1 == currentItem) {
                        fragment = courseZbFragment;
                    } else if (2 == currentItem) {
                        fragment = courseSpFragment;
                    } else if (3 == currentItem) {
                        fragment = courseXxFragment;
                    } else {
                        fragment = courseYdyFragment;
                    }


                    if (fragment != null) {
                        fragment.search("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    private void initViewPager() {
        // Pager and tabs are linked by hand in both directions: a swipe moves the tab indicator,
        // and a tab tap or reselect moves the pager.
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Clearing the box runs the text watcher above, and since the pager already
                // reports the new position, the newly shown page is reset to its full list; the
                // page left behind keeps its filter until it is selected again, when the same
                // clearing resets it.
                dataBinding.etSearch.setText("");
                dataBinding.tbTitle.setScrollPosition(position, 0, true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        dataBinding.vpContain.addOnPageChangeListener(onPageChangeListener);
        //添加tab Listener
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                dataBinding.vpContain.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                dataBinding.vpContain.setCurrentItem(tab.getPosition());
            }
        };
        dataBinding.tbTitle.addOnTabSelectedListener(onTabSelectedListener);
        MyViewpagerAdapter adapter = new MyViewpagerAdapter(getChildFragmentManager());
        // A limit of 5 with only 5 pages keeps every page within range of any position, so all
        // five fragments are built and retained rather than destroyed when swiped away.
        dataBinding.vpContain.setOffscreenPageLimit(5);
        dataBinding.vpContain.setAdapter(adapter);
    }

    private void addSearcherLabel() {
        KeyboardUtils.hideSoftInput(getActivity());
        dataBinding.etSearch.getText().toString().trim().isEmpty();
    }


    /**
     * FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for that
     * position, and each call also stores the new page in its field. The string given to
     * newInstance becomes that page's request filter, with "" meaning no filter.
     */
    public class MyViewpagerAdapter extends FragmentPagerAdapter {

        public MyViewpagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (0 == position) {
                return courseAllFragment = CourseListFragment.newInstance("");
            } else if (1 == position) {
                return courseZbFragment = CourseListFragment.newInstance("zb");
            } else if (2 == position) {
                return courseSpFragment = CourseListFragment.newInstance("sp");
            } else if (3 == position) {
                return courseXxFragment = CourseListFragment.newInstance("xx");
            } else {
                return courseYdyFragment = CourseListFragment.newInstance("1d1");
            }
        }

        @Override
        public int getCount() {
            // Five pages, matching the five branches of getItem and of both search handlers.
            return 5;
        }
    }
}
