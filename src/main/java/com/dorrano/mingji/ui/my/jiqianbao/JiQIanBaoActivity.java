/*
 * Screen titled 集钱宝 that fetches the user's jqb amount for its header and switches between two tab
 * fragments inside fl_contain. Both tab fragments are created once as fields and toggled by
 * switchFragment, which records the visible one in currentFragment. The other clickable views open
 * separate screens through one shared Intent, whose target class is reset on each tap.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.my.giftbag.DistributionAwardFragment;
import com.dorrano.mingji.ui.setting.paypwd.SetPaymentPwdActivity;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

public class JiQIanBaoActivity extends BaseNoModeActivity implements View.OnClickListener {

    /**
     * Reused for every navigation tap; only its class is changed, and no extras are put on it
     * here.
     */
    private Intent intent = new Intent();
    private Fragment currentFragment;
    private Fragment jqbFragment = new JiQIanBaoFragment();
    private Fragment awardFragment = DistributionAwardFragment.newInstance(1);
    /**
     * Built for this activity from the Retrofit client held by HttpUtils, and used only for
     * getUserInfo.
     */
    private HttpService httpService = HttpUtils.getInstance().retrofitClient.create(HttpService.class);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ji_qian_bao;
    }

    @Override
    protected void initView() {
        initHead();
        initListener();
        // Runs once at start so that currentFragment is set before any tab tap; this call takes
        // the first branch of switchFragment and simply adds jqbFragment.
        switchFragment(jqbFragment);
    }

    @Override
    protected void initData() {
        // The balance text is filled only when the request succeeds; on failure the view keeps its
        // layout text.
        httpService.getUserInfo(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        ((TextView)findViewById(R.id.tv_jqb_balance)).setText("¥"+bean.getJqbAmount());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_include:
                intent.setClass(this, SetPaymentPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_sfk:
                intent.setClass(this, PaymentCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_jqb:
                intent.setClass(this, JiQianBaoDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.rb_jqb:
                // Each tab keeps one fragment instance, which is added once and then shown or
                // hidden on later taps.
                switchFragment(jqbFragment);
                break;
            case R.id.rb_fxjl:
                switchFragment(awardFragment);
                break;
        }
    }

    private void initHead(){
        TextView title = findViewById(R.id.tv_title);
        title.setText("集钱宝");
    }

    private void initListener(){
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_jqb).setOnClickListener(this);
        findViewById(R.id.ll_sfk).setOnClickListener(this);
        findViewById(R.id.rb_jqb).setOnClickListener(this);
        findViewById(R.id.rb_fxjl).setOnClickListener(this);
        findViewById(R.id.tv_right_include).setOnClickListener(this);
    }

    /**
     * There are three cases. With nothing shown yet, the fragment is just added. A fragment never
     * added is added while the current one is hidden. An already added fragment is simply shown.
     * Tapping the tab that is already visible hides and then shows the same fragment in one
     * transaction, so it stays visible.
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentFragment == null) { // 刚刚进入Activity时，还没有fragment
            ft.add(R.id.fl_contain, fragment).commit();
            currentFragment = fragment;
        } else {

            if (!fragment.isAdded()) { // 目标fragment是第一次显示
                ft.hide(currentFragment).add(R.id.fl_contain, fragment).commit();//第一次显示的时候，显示时添加一个fragment
            } else {
                ft.hide(currentFragment).show(fragment).commit();
            }
            currentFragment = fragment;
        }

    }
}
