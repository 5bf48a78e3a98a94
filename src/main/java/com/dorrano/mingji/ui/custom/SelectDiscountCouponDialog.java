/*
 * A bottom-sheet coupon picker. The constructor inflates the layout and titles it by coupon kind.
 * initDatas then fills a RadioGroup with a fixed "不使用" button followed by one button per coupon.
 * Each coupon button gets a generated view id mapped back to its ShopCouponBean. The
 * checked-change listener uses that map to report the coupon's id, display title and parsed
 * amount, and any unmapped id means no coupon. Selecting does not dismiss the dialog; only the
 * close icon does.
 */
package com.dorrano.mingji.ui.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ShopCouponBean;
import com.example.baselibary.utils.DisplayUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下单时选择优惠券（或返利券）的底部弹窗：每张券一个单选项，第一项“不使用”。
 * 选中后回调券 id、显示用的标题和券金额。
 */
public class SelectDiscountCouponDialog extends BottomSheetDialog {

    public interface OnItemClickListener {
        void onItemClick(String id, String title, float amount);
    }

    /** 不使用券时回调的 id，与下单页的默认值一致 */
    private static final String NO_COUPON_ID = "0";

    private final Context context;
    private final boolean isFanli;
    /**
     * Keys are the generated RadioButton ids. The "不使用" button is never added, and that is how the
     * listener recognises it.
     */
    private final Map<Integer, ShopCouponBean> couponByViewId = new HashMap<>();

    /**
     * @param coupons 可选的券
     * @param isFanli true 表示返利券
     */
    public SelectDiscountCouponDialog(@NonNull Context context, List<ShopCouponBean> coupons, boolean isFanli,
                                      final OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.isFanli = isFanli;
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_discount_coupon, null);
        setContentView(popupView);
        // design_bottom_sheet is the container BottomSheetDialog puts the content in. Making it
        // transparent leaves only the inflated layout's own background visible.
        View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
        ((TextView) popupView.findViewById(R.id.tv_title)).setText(isFanli ? "选择返利券" : "选择优惠券");
        popupView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        RadioGroup rg = popupView.findViewById(R.id.rg);
        initDatas(rg, coupons, onItemClickListener);
    }

    private void initDatas(RadioGroup rg, List<ShopCouponBean> coupons, final OnItemClickListener onItemClickListener) {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DisplayUtil.dpTpPx(context, 15);

        // No button starts checked, so nothing is reported until the user picks one, and the
        // caller's current choice is not preselected.
        RadioButton none = newButton(layoutParams, "不使用");
        rg.addView(none);
        if (coupons != null) {
            for (ShopCouponBean coupon : coupons) {
                RadioButton rb = newButton(layoutParams, getCouponTitle(coupon) + getCouponDate(coupon));
                couponByViewId.put(rb.getId(), coupon);
                rg.addView(rb);
            }
        }
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            // A null listener makes selections silent.
            if (onItemClickListener == null) {
                return;
            }
            ShopCouponBean coupon = couponByViewId.get(checkedId);
            if (coupon == null) {
                // The no-coupon choice reports id "0" with amount 0.
                onItemClickListener.onItemClick(NO_COUPON_ID, "不使用", 0);
            } else {
                onItemClickListener.onItemClick(coupon.getId(), getCouponTitle(coupon), parseAmount(coupon.getAmount()));
            }
        });
    }

    private RadioButton newButton(ViewGroup.MarginLayoutParams layoutParams, String text) {
        RadioButton rb = new RadioButton(context);
        // Generated ids are unique, which keeps the couponByViewId keys distinct and lets the
        // RadioGroup enforce a single checked button.
        rb.setId(View.generateViewId());
        rb.setLayoutParams(layoutParams);
        rb.setText(text);
        // 单选圆圈放右侧，文字仍从左往右
        rb.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // The layout direction puts the button on the right, and the fixed text direction keeps
        // the words reading left to right.
        rb.setTextDirection(TextView.TEXT_DIRECTION_LTR);
        return rb;
    }

    private String getCouponTitle(ShopCouponBean coupon) {
        // A null or empty amount shows as 0; for example, isFanli false with amount "20" gives
        // "优惠券 ¥20".
        return (isFanli ? "返利券 ¥" : "优惠券 ¥") + (TextUtils.isEmpty(coupon.getAmount()) ? "0" : coupon.getAmount());
    }

    private String getCouponDate(ShopCouponBean coupon) {
        if (TextUtils.isEmpty(coupon.getBeginDate()) && TextUtils.isEmpty(coupon.getEndDate())) {
            return "";
        }
        // Shown when either date is present, with a missing side left blank; for example, a begin
        // date "A" with no end date gives "（A-）".
        return "（" + orEmpty(coupon.getBeginDate()) + "-" + orEmpty(coupon.getEndDate()) + "）";
    }

    private static float parseAmount(String amount) {
        try {
            // Null, empty or non-numeric amounts all become 0, so the callback never throws;
            // "12.5" becomes 12.5f.
            return TextUtils.isEmpty(amount) ? 0 : Float.parseFloat(amount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
