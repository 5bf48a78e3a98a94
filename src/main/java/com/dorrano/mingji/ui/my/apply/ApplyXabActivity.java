/*
 * Shows the 星爱帮 application notice with an ad banner above it, and moves on to ApplyXab2Activity
 * once the agreement box is ticked. initView wires the header and the submit button and starts the
 * banner with an empty image list. It then requests the ad list for the current city code. On
 * success the ads are stored and their image URLs are fed back into the banner. A banner tap looks
 * up the ad at the tapped position and hands it to BannerJumpUtils, and the notice text is fixed
 * in initData.
 */
package com.dorrano.mingji.ui.my.apply;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.databinding.ActivityApplyXabBinding;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.webview.TxtLoadView;
import com.dorrano.mingji.utils.BannerJumpUtils;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.BannerImageLoader;
import com.example.baselibary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ApplyXabActivity extends BaseActivity<ApplyXabViewModel, ActivityApplyXabBinding> {

    /**
     * Ads from the latest successful response, replaced on each success; the banner click listener
     * indexes into this list by page position.
     */
    private List<ADEntity> adEntities = new ArrayList<>();
    /**
     * Image URLs shown by the banner, built from the ads in onSuccess; an ad with an empty image
     * URL adds nothing here.
     */
    private List<String> bannerDatas = new ArrayList<>();

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        initHead();
        dataBinding.tvSubmit.setOnClickListener(this);
        // Configures the banner before any data arrives, so it starts with an empty image list;
        // onSuccess calls initBanner again once URLs exist.
        initBanner();
        HttpUtils.getInstance().retrofitClient
                .create(HttpService.class)
                .adList("PYYDM001", UsefulUtils.getCityCode())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ADEntity>>() {
                    @Override
                    public void onSuccess(List<ADEntity> entities) {
                        adEntities.clear();
                        adEntities.addAll(entities);
                        // Each ad with a non-empty image URL appends one entry to bannerDatas,
                        // which is added to here rather than cleared.
                        for (ADEntity adEntity : entities) {
                            if (!TextUtils.isEmpty(adEntity.getImgurl())) {
                                // relative image paths are served from the storage host
                                if (adEntity.getImgurl().indexOf("http") == -1) {
                                    bannerDatas.add("https://oss.app.example/" + adEntity.getImgurl());
                                } else {
                                    bannerDatas.add(adEntity.getImgurl());
                                }
                            }
                        }
                        // When no ad has an image, the banner keeps its layout visibility; only a
                        // non-empty list makes it visible and restarts it with the URLs.
                        if (bannerDatas.size() > 0) {
                            dataBinding.banner.setVisibility(View.VISIBLE);
                            initBanner();
                        }
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }

    @Override
    protected void initData() {
        dataBinding.tvContent.setText("" +
                "星爱帮申请须知：\n" +
                "\n" +
                "需要满足以下条件之一，方可申请：\n" +
                "1、双亲无工作，无收入来源，需当地政府单位开具证明并盖有政府部门公章；\n" +
                "2、直接亲属一方有病在床，无劳动能力，无收入来源，需当地政府部门开具证明并加盖政府部门公章：\n" +
                "3，学习者无直接亲属抚养，依靠祖辈或社会机构抚养，需具有当地政府部门开具证明并加盖政府部门公章。\n" +
                "4，拥有所在乡镇村委会，居委会颁发的贫困证证明，并与学习者户口薄证明为直属亲属关系。 \n" +
                "\n" +
                "申请流程：\n" +
                "1、申请需上传手持身份证正反面照片或手持户口薄户主页和本人页照片；2、需上传当地政府部门开具证明并加盖政府部门公章或当地政府颁发的贫困证证明。\n" +
                "3、需拍照上传贫困生活居住生活环境说明视频。\n");
    }

    @Override
    protected ApplyXabViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ApplyXabViewModel.class);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            // Submission needs the agreement checkbox ticked, and the activity then finishes, so
            // going back from the next screen skips this notice.
            if (dataBinding.cbAgreement.isChecked()) {
                startActivity(new Intent(ApplyXabActivity.this, ApplyXab2Activity.class));
                finish();
            } else {
                ToastUtil.showToast("请选择同意平台协议");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_xab;
    }

    private void initHead() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("星爱帮(公益生)");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_protocol).setOnClickListener(v ->
                TxtLoadView.start(StringUtils.getString(R.string.user_secret_protocol),
                        getString(R.string.user_secret)));
    }

    private void initBanner() {
        dataBinding.banner.setImageLoader(new BannerImageLoader());
        dataBinding.banner.setDelayTime(5000);
        dataBinding.banner.setImages(bannerDatas);
        dataBinding.banner.setOffscreenPageLimit(3);
        // The tapped page position is used directly as an index into adEntities.
        dataBinding.banner.setOnBannerListener(position ->
                BannerJumpUtils.jump(adEntities.get(position)));
        dataBinding.banner.start();
    }
}
