/*
 * Shows one tab of the user's coupons, either the TYPE_HUODONG list or the TYPE_FANLI list, chosen
 * by the type given to the constructor. initData sends the request for that type, then sets up the
 * list, swipe-item touch handling and a tap handler that opens the coupon's shop. It also observes
 * the matching event on DiscountCouponViewModel. Each result fills the adapter and writes a count
 * line whose number is coloured orange by setColor. The tap handlers share one Intent field.
 */
package com.dorrano.mingji.ui.my.discount;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.FanliBean;
import com.dorrano.mingji.bean.ShopCouponBean;
import com.dorrano.mingji.databinding.FragmentDiscountCouponBinding;
import com.dorrano.mingji.ui.adapter.FlqAdapter;
import com.dorrano.mingji.ui.adapter.HdqAdapter;
import com.dorrano.mingji.ui.custom.IMBaseFragment;
import com.dorrano.mingji.ui.store.StoreActivity;
import com.dorrano.mingji.ui.store.YpStoreActivity;
import com.dorrano.mingji.ui.widget.SwipeItemLayout;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券tab各类
 */
@SuppressLint("ValidFragment")
public class DiscountCouponFragment extends BaseFragment<DiscountCouponViewModel, FragmentDiscountCouponBinding>
        implements IMBaseFragment {
    /**
     * Values for the type passed to the constructor; initData loads nothing for any other value.
     */
    public final static int TYPE_HUODONG = 1;
    public final static int TYPE_FANLI = 2;
    private String title = "";
    /**
     * One Intent reused by every tap; setClass and putExtra replace the previous target class and
     * shopId each time.
     */
    private Intent intent = new Intent();

    /**
     * The title and type are passed through a constructor rather than arguments. The system never
     * re-creates this fragment: its activity, a BaseNoModeActivity, drops its saved state.
     */
    public DiscountCouponFragment(String title, int type) {
        this.title = title;
        this.type = type;
    }
    private HdqAdapter hdqAdapter;
    private FlqAdapter flqAdapter;
    private List<ShopCouponBean> coupons;
    private int type ;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_discount_coupon;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public DiscountCouponViewModel initViewModel() {
        return ViewModelProviders.of(this).get(DiscountCouponViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        if (type == TYPE_HUODONG) {
            getHdqList();
        }else if (type == TYPE_FANLI) {
            getflqList();
        }

    }

    @Override
    public String getFragmentTitle() {
        return title;
    }


    private void getHdqList() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        viewModel.getMyCoupons(map);

        hdqAdapter = new HdqAdapter(getActivity());
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dataBinding.recycle.setAdapter(hdqAdapter);
        dataBinding.recycle.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));

        hdqAdapter.setOnItemClickListener(c -> {
            // Type "3" opens YpStoreActivity and any other type opens StoreActivity; putting the
            // literal first means a null type takes the StoreActivity branch.
            if ("3".equals(c.getType())) {
                //药品店铺
                intent.setClass(getActivity(), YpStoreActivity.class);
            } else {
                intent.setClass(getActivity(), StoreActivity.class);
            }
            intent.putExtra("shopId", c.getShopUid());
            getActivity().startActivity(intent);
        });
        viewModel.coupons.observe(this, coupons -> {
            hdqAdapter.setCoupons(coupons);
            // A null list counts as 0; otherwise the count is the list size as text.
            String countStr = coupons == null ? "0" + "" : coupons.size() + "";
            SpannableString spannableString = new SpannableString("活动券" + countStr + "个");
            // Example: 12 coupons give "活动券12个". The span runs from index 3 to 2 + 3 = 5, which
            // covers just "12" after the three-character prefix.
            dataBinding.tvCount.setText(setColor(spannableString, getActivity().getResources().getColor(R.color.orange), 3, countStr.length() + 3));
        });
    }

    /**
     * Applies one foreground-colour span over [start, end) and returns the same SpannableString.
     * INCLUSIVE_EXCLUSIVE means text later inserted at start takes the colour, while text inserted
     * at end does not.
     */
    public static SpannableString setColor(SpannableString spannableString, int color, int start, int end) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    private void getflqList() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        // The use flag is sent as false and orderStr as id-desc; the observer still filters the
        // results itself on isUsed and amount.
        map.put("use",false);
        map.put("orderStr","id-desc");
        viewModel.getFlqs(map);

        flqAdapter = new FlqAdapter(getActivity());
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dataBinding.recycle.setAdapter(flqAdapter);
        dataBinding.recycle.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));

        flqAdapter.setOnItemClickListener(c -> {
            // Same routing as the TYPE_HUODONG list: type "3" opens YpStoreActivity and any other
            // type opens StoreActivity.
            if (c.getType().equals("3")) {
                //药品店铺
                intent.setClass(getActivity(), YpStoreActivity.class);
            } else {
                intent.setClass(getActivity(), StoreActivity.class);
            }
            intent.putExtra("shopId", c.getShopUid());
            getActivity().startActivity(intent);
        });

        flqAdapter.setOnItemClickListener(c -> {
            if (c.getType().equals("3")) {
                //药品店铺
                intent.setClass(getActivity(), YpStoreActivity.class);
            } else {
                intent.setClass(getActivity(), StoreActivity.class);
            }
            intent.putExtra("shopId", c.getShopUid());
            getActivity().startActivity(intent);
        });
        // Keeps only coupons that are not used and whose amount is above zero, so the count shows
        // the filtered size rather than the response size. Example: amounts 5, 0 and 3, with the 3
        // already used, leave one coupon. A null list leaves results empty and the count at 0.
        viewModel.flCoupons.observe(this, coupons -> {
            List<FanliBean> results = new ArrayList<>();
            if (coupons!=null) {
                for (FanliBean c : coupons) {
                    double amount  = (double) c.getAmount();
                    if (!c.isUsed() && amount > 0) {
                        results.add(c);
                    }
                }
            }

            flqAdapter.setCoupons(results);
            String countStr = results.size()+"";
            SpannableString spannableString = new SpannableString("返利券" + countStr + "个");
            dataBinding.tvCount.setText(setColor(spannableString, getActivity().getResources().getColor(R.color.orange), 3, countStr.length() + 3));
        });

    }
}
