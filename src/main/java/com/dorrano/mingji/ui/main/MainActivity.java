/*
 * Hosts five bottom tabs over a ViewPager: home, messages, education, contacts and the my page.
 * The message and contacts slots hold empty fragments; selecting either opens IMMainActivity and
 * snaps the pager back to the last real page. switchFragment, selected and refXtjy let other
 * screens steer the pager and refresh the education page. initData shows the agreement dialog on
 * first open and fetches app versions, showing a dialog for the first one.
 */
package com.dorrano.mingji.ui.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.AppVersionBean;
import com.dorrano.mingji.databinding.ActivityMainBinding;
import com.dorrano.mingji.ui.dialog.AgreementDialog;
import com.dorrano.mingji.ui.dialog.AppVersionDialog;
import com.dorrano.mingji.ui.home.HomeFragment;
import com.dorrano.mingji.ui.my.MyFragment;
import com.dorrano.mingji.ui.telephone.IMMainActivity;
import com.dorrano.mingji.ui.webview.TxtLoadView;
import com.dorrano.mingji.ui.xtjy.XtjyFragment;
import com.dorrano.mingji.utils.SPUtils;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;

/**
 * 主界面：底部导航（首页、消息、学堂教育、通讯录、我的）与对应页面
 */
public class MainActivity extends BaseNoModeActivity<ActivityMainBinding> {

    //同意协议弹窗拒绝时用来关闭主界面
    public static MainActivity thi;

    //底部导航中各页面的位置
    private static final int PAGE_HOME = 0;
    /**
     * Index of the education page, also used as the offscreen page limit.
     */
    private static final int PAGE_XTJY = 2;

    private HomeFragment homeFragment;
    private XtjyFragment xtjyFragment;
    /**
     * The list order must match the five tab items added below, because pager positions map
     * one-to-one to tabs.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private NavigationController navigationController;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        thi = this;
        homeFragment = new HomeFragment();
        xtjyFragment = new XtjyFragment();
        fragments.add(homeFragment);
        //消息、通讯录在聊天主页（IMMainActivity）中打开，这里只占位
        fragments.add(new Fragment());
        fragments.add(xtjyFragment);
        fragments.add(new Fragment());
        fragments.add(new MyFragment());

        dataBinding.nvp.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        //首页两侧的页面（含学堂教育）保持创建，城市变化时学堂教育可随时刷新
        dataBinding.nvp.setOffscreenPageLimit(PAGE_XTJY);

        navigationController = dataBinding.tab.material()
                .addItem(R.drawable.a5_tab_home, R.drawable.a5_tab_home_checked, "首页")
                .addItem(R.drawable.a5_tab_message, R.drawable.a5_tab_message_checked, "消息")
                .addItem(R.drawable.a5_tab_xtjy, R.drawable.a5_tab_xtjy_checked, "学堂")
                .addItem(R.drawable.a5_tab_contact, R.drawable.a5_tab_contact_checked, "通讯录")
                .addItem(R.drawable.a5_tab_my, R.drawable.a5_tab_my_checked, "我的")
                .build();
        navigationController.setupWithViewPager(dataBinding.nvp);
        dataBinding.nvp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private int shown;

            @Override
            public void onPageSelected(int position) {
                if (position == 1 || position == 3) {
                    // Positions 1 and 3 become IMMainActivity's index by integer division: 1/3 = 0
                    // and 3/3 = 1.
                    startActivity(new Intent(MainActivity.this, IMMainActivity.class).putExtra("index", position / 3));
                    // The revert is posted instead of run inline, so it happens after the current
                    // selection callback; shown starts at 0, so the first such tap returns to
                    // home.
                    dataBinding.nvp.post(() -> dataBinding.nvp.setCurrentItem(shown, false));
                } else {
                    // Only the real pages 0, 2 and 4 are remembered.
                    shown = position;
                }
            }
        });
    }

    @Override
    protected void initData() {
        //首次打开需同意用户协议与隐私政策
        if (SPUtils.getSharedBooleanData("KEY_FIRST_OPEN_APP", true)) {
            // The dialog is created when the stored flag is true or has never been stored, since
            // the default is true.
            new AgreementDialog(this, new AgreementListener());
        }
        //服务器有在用的新版本时提示更新
        MingjiApplication.getHttpService().appVersion(true, "android")
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<AppVersionBean>>() {
                    @Override
                    public void onSuccess(List<AppVersionBean> versions) {
                        // Only the first version in the list is shown; a null or empty list shows
                        // nothing.
                        if (versions != null && !versions.isEmpty()) {
                            new AppVersionDialog(MainActivity.this, versions.get(0)).show();
                        }
                    }
                });
    }

    /**
     * 切换页面
     *
     * @param page     0 首页 1 学堂教育
     * @param xtjyPage 学堂教育中的栏目
     * @param homePage 首页中的栏目
     */
    public void switchFragment(int page, int xtjyPage, int homePage) {
        // Any page value other than 0 goes to the education page; the section is selected only
        // when the fragment's view exists, so an earlier call only moves the pager.
        if (page == 0) {
            dataBinding.nvp.setCurrentItem(PAGE_HOME, false);
            if (homeFragment.getView() != null) {
                homeFragment.setSelected(homePage);
            }
        } else {
            dataBinding.nvp.setCurrentItem(PAGE_XTJY, false);
            if (xtjyFragment.getView() != null) {
                xtjyFragment.setSelected(xtjyPage);
            }
        }
    }

    /**
     * 选中底部导航
     */
    public void selected(int index) {
        // The index follows the tab order, from 0 for home to 4 for the my page.
        navigationController.setSelect(index);
    }

    /**
     * 城市变化后刷新学堂教育的列表
     */
    public void refXtjy() {
        // Skips the refresh while the fragment has no view; with an offscreen limit of 2, page 2
        // is in range of all five positions, so once created it is not torn down by paging.
        if (xtjyFragment != null && xtjyFragment.getView() != null) {
            xtjyFragment.switchXtjyFragment();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this instance, so an older
        // instance being destroyed cannot unset a newer one.
        if (thi == this) {
            thi = null;
        }
        super.onDestroy();
    }

    private class MainPagerAdapter extends FragmentPagerAdapter {

        MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Fragments come straight from the list by position, so the adapter's order and count
            // are the list's.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    private class AgreementListener implements AgreementDialog.OnCkListener {
        @Override
        public void onSure() {
        }

        @Override
        public void onRegisterAgreementListener() {
            // Both links open the text viewer with a content string and a title string from
            // resources.
            TxtLoadView.start(StringUtils.getString(R.string.user_secret_protocol), getString(R.string.user_secret));
        }

        @Override
        public void onPrivacyAgreementListener() {
            TxtLoadView.start(StringUtils.getString(R.string.a5_privacy_policy), getString(R.string.a5_privacy_policy_title));
        }
    }
}
