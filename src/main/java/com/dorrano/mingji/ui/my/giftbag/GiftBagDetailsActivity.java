/*
 * Shows one gold gift package's details in a list and routes the adapter's buttons to actions.
 * initData reads the package id from the launching intent, builds the list, requests details
 * through GiftBagDetailsViewModel and pushes the result into the adapter. Consult opens a
 * one-to-one chat with the product's shop. Use activates the package through useJlb when its
 * status needs it and then goes to study. Transmit opens TransmitActivity, and refund calls
 * returnJlb and closes this screen once a package comes back.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.GlodGiftPackageBean;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.databinding.ActivityGiftBagDetailsBinding;
import com.dorrano.mingji.ui.adapter.GiftBagDetailsAdapter;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.dorrano.mingji.ui.im.chat.ShopChatActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.utils.JumpUtils;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DisplayUtil;
import com.example.baselibary.utils.ToastUtil;
import com.tencent.imsdk.TIMConversationType;

public class GiftBagDetailsActivity extends BaseActivity<GiftBagDetailsViewModel, ActivityGiftBagDetailsBinding> {

    /**
     * Stays empty if the intent has no extras; Bundle.getString returns null when the extras lack
     * an "id" key, so either value can reach the request.
     */
    private String id="";
    private Intent intent;
    private GiftBagDetailsAdapter adapter;
    @Override
    protected void initView() {
        initHead();
    }

    @Override
    protected void initData() {
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            id=bundle.getString("id");
        }
        // Must run before the observer below is registered, since the observer lambda calls
        // adapter.setDetails and adapter is only assigned in initList.
        initList();
        viewModel.getGiftBackageDetails(id);
        viewModel.details.observe(this,bean -> adapter.setDetails(bean));
    }

    @Override
    protected GiftBagDetailsViewModel initViewModel() {
        return ViewModelProviders.of(this).get(GiftBagDetailsViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_bag_details;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if(i==R.id.iv_back){
            finish();
        }
    }

    private void initHead(){
        TextView textView=findViewById(R.id.tv_title);
        textView.setText("金礼包详情");
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    private void initList(){
        adapter=new GiftBagDetailsAdapter(this);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // Divider thickness is 10dp converted to pixels for this screen's density, drawn in the
        // divide color.
        dataBinding.recycle.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.HORIZONTAL, DisplayUtil.dpTpPx(this,10),getResources().getColor(R.color.divide)));
        dataBinding.recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new GiftBagDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GlodGiftPackageBean bean) {

            }

            @Override
            public void onConsult(GlodGiftPackageBean bean) {
                // Each level is null-checked, so a package without a product, or a product without
                // a shop, makes the consult button do nothing.
                if(bean!=null){
                    if(bean.getProduct()!=null){
                        ShopBean shopBean=bean.getProduct().getShop();
                        if(shopBean!=null){
                            //跳转到店铺聊天
                            ChatInfo info = new ChatInfo();
                            info.setType(TIMConversationType.C2C);
                            info.setId(shopBean.getImId());
                            info.setChatName(shopBean.getShopName());
                            // Started from the application context rather than this activity,
                            // which Android only allows with FLAG_ACTIVITY_NEW_TASK set; this
                            // local intent also shadows the intent field.
                            final Intent intent = new Intent(MingjiApplication.getContext(), ShopChatActivity.class);
                            intent.putExtra("chatInfo", info);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MingjiApplication.getContext().startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onUseClick(GlodGiftPackageBean bean) {
                startStudy(bean);
            }

            @Override
            public void onTrasmitClick(GlodGiftPackageBean bean,Bitmap bitmap) {
                trans(bean,bitmap);
            }

            @Override
            public void onReturnMoney(String id) {
                // This id is the adapter's argument and shadows the activity's id field.
                MingjiApplication.getHttpService().returnJlb(id).compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<GlodGiftPackageBean>() {
                            @Override
                            public void onSuccess(GlodGiftPackageBean bean) {
                                // Only a non-null package in the response counts as success: then
                                // the refund-requested toast shows and the details screen closes,
                                // while a null body leaves the screen open.
                                if(bean!=null){
                                    ToastUtil.showToast("已申请退款！");
                                    GiftBagDetailsActivity.this.finish();
                                }
                            }
                        });
            }
        });
    }

    private void trans(GlodGiftPackageBean bean, Bitmap bitmap){
        try {
            intent=new Intent(GiftBagDetailsActivity.this,TransmitActivity.class);
            intent.putExtra("id",bean.getId());
            MProduct product=bean.getProduct();
            // Title and icon extras are added only when the package carries a product; id, bitmap
            // and pid are put regardless.
            if(product!=null){
                intent.putExtra("title",product.getTitle());
                intent.putExtra("icon",product.getKetangImgurl());
            }
            intent.putExtra("bitmap",bitmap);
            intent.putExtra("pid",bean.getPid());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startStudy(GlodGiftPackageBean bean){
        // Status 2 first calls useJlb and goes to study only after that call succeeds; statuses 3
        // and 7 go straight to study; any other status does nothing.
        if(bean.getStatus()==2){
            //还未激活
            MingjiApplication.getHttpService().useJlb(bean.getId()).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<GlodGiftPackageBean>() {
                @Override
                public void onSuccess(GlodGiftPackageBean bean) {
                    // This bean is the useJlb response and shadows the clicked package.
                    JumpUtils.study(GiftBagDetailsActivity.this);
                }
            });
        }else if(bean.getStatus()==7||bean.getStatus()==3){
            //已激活
            JumpUtils.study(GiftBagDetailsActivity.this);
        }
    }

    /**
     * True only when type is "sp" or "zb" and the product category is not "2". For example, type
     * "sp" with category "1" gives true, the same type with category "2" gives false, and a null
     * product gives false.
     */
    private boolean isVideo(MProduct product){
        boolean isVideo=false;
        if(product!=null){
            String type=product.getType();
            if("sp".equals(type)||"zb".equals(type)){
                if("2".equals(product.getProductCategory())){
                    isVideo=false;
                }else{
                    isVideo=true;
                }

            }
        }
        return isVideo;
    }

    /**
     * Same rule as isVideo narrowed to type "zb": type "zb" with category "1" gives true, while
     * type "sp", category "2" or a null product give false.
     */
    private boolean isZBVideo(MProduct product){
        boolean isZB=false;
        if(product!=null){
            String type=product.getType();
            if("zb".equals(type)){
                if("2".equals(product.getProductCategory())){
                    isZB=false;
                }else{
                    isZB=true;
                }

            }else{
                isZB=false;
            }
        }else{
            isZB=false;
        }
        return isZB;
    }

}
