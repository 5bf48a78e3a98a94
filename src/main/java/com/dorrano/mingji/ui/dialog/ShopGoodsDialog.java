/*
 * A bottom sheet that shows one shop's hot products in a sideways-paged grid and sends a tapped
 * product into a chat as a custom goods message. The constructor sets the layout, builds the
 * adapter over the products list, sets up the grid and snap helper, and requests page 1 for the
 * shop's uid. Replies are added to products and the adapter is notified. A tap builds the message
 * from the product, sends it through the given ChatLayoutUI and dismisses.
 */
package com.dorrano.mingji.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.GridPagerSnapHelper;
import com.dorrano.mingji.ui.im.adapter.ShopGoodsAdapter;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatLayoutUI;
import com.dorrano.mingji.ui.im.uikit.modules.message.GoodsMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.MessageInfoUtil;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopGoodsDialog extends BottomSheetDialog {

    private final RecyclerView rvList;
    private       ShopBean     shopBean;
    private       ChatLayoutUI chatLayoutUI;
    private       ShopGoodsAdapter      goodsAdapter;
    /**
     * Shared with the adapter by reference, so it is changed in place and never reassigned.
     */
    private List<MProduct> products = new ArrayList<>();

    public ShopGoodsDialog(@NonNull Context context, ShopBean shopBean, ChatLayoutUI chatLayoutUI) {
        super(context);
        this.shopBean = shopBean;
        this.chatLayoutUI = chatLayoutUI;
        // Must come before findViewById, which is null until the content view exists.
        setContentView(R.layout.send_goods_dialog);
        rvList = findViewById(R.id.rv_list);
        goodsAdapter = new ShopGoodsAdapter(products, getContext(), v -> {
            // The product's image url, title, content and id become a GoodsMessage, which is
            // serialized to JSON and wrapped as a custom message. The false flag is passed to
            // sendMessage unchanged.
            chatLayoutUI.sendMessage(MessageInfoUtil.buildCustomMessage(GsonUtils.toJson(new GoodsMessage(v.getKetangImgurl(), v.getTitle(), v.getContent(), v.getId()))), false);
            dismiss();
        });
        // Two spans with HORIZONTAL orientation give two rows that scroll sideways.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false));
        new GridPagerSnapHelper(2, 3).attachToRecyclerView(rvList);
        rvList.setAdapter(goodsAdapter);

        // Only page 1 is requested. shopBean must be non-null, since getUid is called on it
        // directly.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("uid", shopBean.getUid());
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                                              .getShopHotProducts(map)
                                              .compose(RxUtils.schedulersTransformer())
                                              .subscribe(new BaseConsumer<List<MProduct>>() {
                                                  @Override
                                                  public void onSuccess(List<MProduct> mProducts) {
                                                      // Results are appended without clearing first. A
                                                      // null reply adds nothing.
                                                      if (mProducts != null) {
                                                          products.addAll(mProducts);
                                                      }
                                                      goodsAdapter.notifyDataSetChanged();
                                                  }
                                              });
    }

}
