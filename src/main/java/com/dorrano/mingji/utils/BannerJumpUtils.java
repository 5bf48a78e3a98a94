/*
 * Sizes banners from the screen width and turns banner or notice taps into activity launches that
 * carry "id" and "title" extras. Both launches start from the application context rather than an
 * Activity.
 */
package com.dorrano.mingji.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.ui.goods.GoodsDetailsActivity;
import com.dorrano.mingji.ui.home.InformationDetailsActivity;
import com.example.baselibary.base.BaseApplication;

/**
 * 轮播图：高度和点击跳转
 */
public class BannerJumpUtils {

    /**
     * 轮播图高度：屏幕宽度的 2/5（750×300 的图）
     */
    public static int getBannerHeight() {
        // Integer math with the multiply done first: on a 1080 px wide screen, 1080 * 2 / 5 = 432
        // px. The system display metrics are used, so no context is needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels * 2 / 5;
    }

    /**
     * 点击广告：打开它关联的商品详情（objId，没有时用所带商品的 id）；没有关联商品时不跳转
     */
    public static void jump(ADEntity ad) {
        if (ad == null) {
            return;
        }
        // The ad's own objId and title are used first. The product fills in only when objId is
        // empty, and then both id and title come from it, so the pair stays consistent.
        String id = ad.getObjId();
        String title = ad.getTitle();
        MProduct product = ad.getProduct();
        if (TextUtils.isEmpty(id) && product != null) {
            id = product.getId();
            title = product.getTitle();
        }
        // Still empty means neither the ad nor its product had an id, so nothing opens.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Context context = BaseApplication.getContext();
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        // Needed because the application context is not an Activity, and Android rejects starting
        // an activity from such a context without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 点击资讯（滚动公告）：打开资讯详情
     */
    public static void jumpZx(String title, String id) {
        // A null or empty id skips the launch, but a null title is still passed through as an
        // extra.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Context context = BaseApplication.getContext();
        Intent intent = new Intent(context, InformationDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
