/*
 * Detail page of 集钱宝. It loads the user info once in initView and shows the jqb amount; only after
 * that succeeds does the balance row open JiQianBaoBalanceActivity with the amount. The password
 * row opens SetPwdActivity straight away, and initData and the view model do no work.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.ActivityJiqianbaoDetailBinding;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

public class JiQianBaoDetailActivity extends BaseActivity<JiQianBaoDetailViewModel, ActivityJiqianbaoDetailBinding> {

    private HttpService httpService = HttpUtils.getInstance().retrofitClient.create(HttpService.class);

    @Override
    protected JiQianBaoDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(JiQianBaoDetailViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiqianbao_detail;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        //  关闭当前页面
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        // 标题
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("集钱宝");

        // 设置密码
        dataBinding.llSetPwd.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), SetPwdActivity.class)));

        // 零钱
        httpService.getUserInfo(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {

                        dataBinding.tvJqbBalance.setText("¥" + bean.getJqbAmount());

                        // Attached inside onSuccess, so before the response arrives, or after a
                        // failed request, tapping the balance row does nothing. The listener keeps
                        // this response's bean, so the amount passed on is the one shown.
                        dataBinding.llBalance.setOnClickListener(v -> {

                            Intent intent = new Intent(getApplicationContext(), JiQianBaoBalanceActivity.class);
                            // JiQianBaoBalanceActivity reads this value back with getStringExtra
                            // under the same balance key.
                            intent.putExtra("balance", bean.getJqbAmount());
                            startActivity(intent);

                        });

                    }
                });


    }

    @Override
    protected void initData() {


    }

    /**
     * All listeners on this screen are lambdas set in initView, so the inherited click callback is
     * left empty.
     */
    @Override
    public void onClick(View v) {

    }
}
