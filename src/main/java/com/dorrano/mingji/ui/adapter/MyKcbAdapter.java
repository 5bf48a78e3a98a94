/*
 * Binds a list of MProduct courses into item_my_kcb rows. Each row's status text and the action
 * buttons it shows are worked out from the course type and from the times of its first and last
 * MarketingBean. The host passes data through setDatas and can pass one display date for every row
 * through setDate. An optional OnItemClickListener receives the detail, row and delete taps;
 * without one, those taps do nothing. Calling the teacher and opening the shop chat are handled
 * inside the adapter. The labels and labelsStr fields are scratch values overwritten on every
 * bind, so they carry no per-row state.
 */
package com.dorrano.mingji.ui.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.im.chat.ShopChatActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.utils.DateUtils;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DateUtil;
import com.example.baselibary.utils.DisplayUtil;
import com.example.baselibary.utils.GsonUtils;
import com.tencent.imsdk.TIMConversationType;

import java.util.Date;
import java.util.List;

public class MyKcbAdapter extends RecyclerView.Adapter<MyKcbAdapter.CoursetViewHolder> {

    /**
     * Null until setDatas is called; getItemCount reports 0 in that state.
     */
    private List<MProduct> datas;
    /**
     * Shared by setLabel and setLabel2 and overwritten on each call; setLabel2 runs second, so it
     * holds setLabel2's split afterwards.
     */
    private String[] labels;
    private Context context;
    private String labelsStr;
    private OnItemClickListener onItemClickListener;
    /**
     * Empty means each row shows the begin date of its own first item; a non-empty value replaces
     * that date on every row.
     */
    private String date = "";

    public MyKcbAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setDatas(List<MProduct> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CoursetViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewTye) {
        View contactListItem = LayoutInflater.from(context).inflate(R.layout.item_my_kcb, viewGroup, false);
        CoursetViewHolder viewHolder = new CoursetViewHolder(contactListItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CoursetViewHolder viewHolder, int position) {
        final MProduct product = datas.get(position);
        // Only personType "1" gives 一对一; any other value, including null, shows 一对多.
        viewHolder.tv_ydy.setText("1".equals(product.getPersonType()) ? "一对一" : "一对多");
        // Only the first image of the comma-separated list is shown; a null or empty field loads
        // nothing.
        GlideUtils.load(context, product.getKetangImgurl(), viewHolder.iv_goods_pic, R.mipmap.default_icon, R.mipmap.default_icon);
        viewHolder.tv_goods_title.setText(product.getTitle());
        viewHolder.tv_classify.setText(product.getClassLevel());

        List<MarketingBean> marketingBeanList = product.getItems();
        // latestEndTime holds the product's type code, which is compared below against "xx" and
        // "zb".
        String latestEndTime = product.getType();
        // The start comes from the first item and the end from the last; both are "" when the list
        // is null or empty, and the parsed Dates below are dereferenced directly.
        String firstBeginTime = getStartTime(marketingBeanList);
        String lastEndTime = getEndTime(marketingBeanList);
        Date firstBeginDate = DateUtils.formatDate(firstBeginTime);
        Date lastEndDate = DateUtils.formatDate(lastEndTime);
        // One timestamp is read and reused, so the three checks below all agree on "now".
        long currentTime = System.currentTimeMillis();
        //是否已经结束上课
        boolean isClassOver = lastEndDate.getTime() < currentTime;
        //是否未开课：距首节课开始是否还有一个小时及以上
        boolean isNotClassStart = (firstBeginDate.getTime() - currentTime >= 60 * 60 * 1000);
        //是否未开课：距首节课开始是否还有半个小时及以上
        boolean isNotClassStartHalfHour = (firstBeginDate.getTime() - currentTime >= 30 * 60 * 1000);

        boolean goStudy = false;
        // The stored user JSON is parsed again on every bind; only type 2 gets the 去上课 caption,
        // and a missing user falls back to 去学习.
        UserInfoBean userInfoBean = GsonUtils.fromJson(DataUtils.getUserInfo(), UserInfoBean.class);
        if (userInfoBean != null) {
            goStudy = userInfoBean.getType() == 2;
            viewHolder.tv_go_study.setText(goStudy ? "去上课" : "去学习");
        } else {
            viewHolder.tv_go_study.setText("去学习");
        }
        //去学习、查看回放 的显示状态
        //1,线下xx：未开课 / 已开课
        if ("xx".equals(latestEndTime)) {
            if (isNotClassStart) {
                viewHolder.tv_status.setText("未开课");
            } else {
                viewHolder.tv_status.setText("已开课");
            }
            // Go-study is visible only from one hour before the first class until the last class
            // ends; at 90 minutes before it is hidden, at 40 minutes it is shown.
            viewHolder.tv_go_study.setVisibility(isNotClassStart || isClassOver ? View.GONE : View.VISIBLE);
            viewHolder.tv_ckhf.setVisibility(View.GONE);
        } else if ("zb".equals(latestEndTime)) {
            //2,直播zb：结束后可查看回放
            if (isClassOver) {
                // A finished live course exposes the replay button, the only branch that makes it
                // visible.
                viewHolder.tv_status.setText("已结束");
                viewHolder.tv_ckhf.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_ckhf.setVisibility(View.GONE);
                // Live courses use a half-hour threshold instead: with the first class 40 minutes
                // away the row shows 未开课 and hides go-study, and at 20 minutes it shows 已开课 with
                // go-study visible.
                if (isNotClassStartHalfHour) {
                    viewHolder.tv_status.setText("未开课");
                } else {
                    viewHolder.tv_status.setText("已开课");
                }
            }
            viewHolder.tv_go_study.setVisibility(isNotClassStartHalfHour || isClassOver ? View.GONE : View.VISIBLE);
        } else {
            //3,其他：已开课
            viewHolder.tv_ckhf.setVisibility(View.GONE);
            // Types other than "xx" and "zb", such as "sp", ignore the start time; only the end
            // time decides whether go-study shows.
            viewHolder.tv_status.setText("已开课");
            viewHolder.tv_go_study.setVisibility(isClassOver ? View.GONE : View.VISIBLE);
        }

        //4,已结束
        if (isClassOver) {
            // This runs after the type branches and overrides them. An ended course of any type
            // shows 已结束, hides go-study and reveals delete; the replay visibility chosen above is
            // left as is.
            viewHolder.btn_delete.setVisibility(View.VISIBLE);
            viewHolder.tv_status.setText("已结束");
            viewHolder.tv_go_study.setVisibility(View.GONE);
        } else {
            viewHolder.btn_delete.setVisibility(View.GONE);
        }

        // The three buttons share showDetail and differ only in the flags: go-study sends (false,
        // true), tv_ckkj sends (false, false) and tv_ckhf sends (true, false).
        viewHolder.tv_go_study.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.showDetail(false, true, product);
                }
            }
        });
        viewHolder.tv_ckkj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.showDetail(false, false, product);
                }
            }
        });
        viewHolder.tv_ckhf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.showDetail(true, false, product);
                }
            }
        });
        viewHolder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.delete(product);
                }
            }
        });

        // The sell count is shown as formatted by DataUtils.getPdAmount.
        viewHolder.tv_popularity_num.setText(DataUtils.getPdAmount(product.getSellCount()));

        // A null or empty evaluation count is shown as 评价0.
        viewHolder.tv_evaluate_num.setText(TextUtils.isEmpty(product.getEvaCount()) ? "评价0" : "评价" + product.getEvaCount());

        // When there is no teacher, the teacher and phone text are cleared, so a recycled row
        // does not show the previous row's teacher.
        if (product.getTeacher() != null) {
            viewHolder.tv_teacher.setText(product.getTeacher().getNickname());
            viewHolder.tv_tel.setText("T:" +product.getTeacher().getMobile());
        } else {
            viewHolder.tv_teacher.setText("");
            viewHolder.tv_tel.setText("");
        }

        // setLabel fills ll_label with the course-type chip; setLabel2 puts the first custom
        // attribute into tv_label.
        setLabel(viewHolder, product);
        setLabel2(viewHolder, product);

        if (!TextUtils.isEmpty(date)) {
            // The date field is expected in yyyy-MM-dd form and is shown as yyyy年MM月dd日 followed
            // by the weekday.
            viewHolder.tv_order_date.setText(DateUtil.date2String(DateUtil.string2Date(date, "yyyy-MM-dd"), "yyyy年MM月dd日 E"));
        } else if (marketingBeanList != null && !marketingBeanList.isEmpty()) {
            // Both a null and an empty list are guarded.
            MarketingBean marketingBean = marketingBeanList.get(0);
            // Only the date part of the first item's begin time is read, and it is reformatted the
            // same way as the fixed date.
            viewHolder.tv_order_date.setText(DateUtil.date2String(DateUtil.string2Date(marketingBean.getBeginTime(), "yyyy-MM-dd"), "yyyy年MM月dd日 E"));
        }
        // The creation time is shown exactly as the product holds it.
        viewHolder.tv_order_time2.setText(product.getCreateTime());

        ShopBean shop = product.getShop();
        if (shop != null) {
            viewHolder.tv_shop_name.setText(shop.getShopName());
        } else {
            viewHolder.tv_shop_name.setText("");
        }

        // Category "1" gets the red theme and every other value gets purple. Both branches set
        // every colour and background, so a recycled row never keeps the other theme.
        if ("1".equals(product.getProductCategory())) {
            viewHolder.tv_shop_name.setTextColor(ColorUtils.getColor(R.color.theme_red));
            viewHolder.tv_ckkj.setTextColor(ColorUtils.getColor(R.color.white));
            viewHolder.tv_ckkj.setBackgroundResource(R.drawable.shape_red_corner2);
            viewHolder.tv_ckhf.setTextColor(ColorUtils.getColor(R.color.white));
            viewHolder.tv_ckhf.setBackgroundResource(R.drawable.shape_red_corner2);
        } else {
            viewHolder.tv_shop_name.setTextColor(ColorUtils.getColor(R.color.theme_purple));
            viewHolder.tv_ckkj.setTextColor(ColorUtils.getColor(R.color.white));
            viewHolder.tv_ckkj.setBackgroundResource(R.drawable.shape_purple_corner2);
            viewHolder.tv_ckhf.setTextColor(ColorUtils.getColor(R.color.white));
            viewHolder.tv_ckhf.setBackgroundResource(R.drawable.shape_purple_corner2);
        }

        // A tap anywhere on the row goes to onItemClick with the bound product.
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(product);
                }
            }
        });
        viewHolder.tv_bddh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // When CALL_PHONE is already granted, the teacher's mobile is dialled at once.
                    if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                        PhoneUtils.call(product.getTeacher().getMobile());
                    } else {
                        // Otherwise the PHONE group is requested. The rationale handler always
                        // continues the request, and a grant dials the number. A permanent denial
                        // opens the app's settings page, while a plain denial does nothing.
                        PermissionUtils.permission(PermissionConstants.PHONE)
                                .rationale(new PermissionUtils.OnRationaleListener() {
                                    @Override
                                    public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                        shouldRequest.again(true);
                                    }
                                })
                                .callback(new PermissionUtils.FullCallback() {
                                    @Override
                                    public void onGranted(List<String> permissionsGranted) {
                                        PhoneUtils.call(product.getTeacher().getMobile());
                                    }

                                    @Override
                                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                        if (!permissionsDeniedForever.isEmpty()) {
                                            PermissionUtils.launchAppDetailsSettings();
                                        }
                                    }
                                })
                                .request();
                    }
                } catch (Exception e) {
                    // Exceptions thrown while this click runs, for example when the product has no
                    // teacher, are printed, and no call is made.
                    e.printStackTrace();
                }
            }
        });
        viewHolder.tv_lxkf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shop is read at click time; with no shop the tap does nothing.
                ShopBean shop = product.getShop();
                if (shop != null) {
                    // A one-to-one (C2C) conversation is addressed by the shop's IM id and titled
                    // with the shop name.
                    ChatInfo info = new ChatInfo();
                    info.setType(TIMConversationType.C2C);
                    info.setId(shop.getImId());
                    info.setChatName(shop.getShopName());

                    // The activity is started from the application context, which is not an
                    // Activity, so FLAG_ACTIVITY_NEW_TASK is required.
                    Intent intent = new Intent(MingjiApplication.getContext(), ShopChatActivity.class);
                    // The chat info and the product are passed under the keys "chatInfo" and
                    // "product".
                    intent.putExtra("chatInfo", info);
                    intent.putExtra("product", product);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MingjiApplication.getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    //标签布局
    private void setLabel2(@NonNull CoursetViewHolder viewHolder, MProduct product) {
        // Only the first comma-separated value is shown, so "新课,热门" shows 新课. A string made only
        // of commas, such as ",", splits to an empty array and hides the label.
        String customizeAttr = product.getCustomizeAttr();
        if (!TextUtils.isEmpty(customizeAttr)) {
            labels = customizeAttr.split(",");
            if (labels.length > 0) {
                viewHolder.tv_label.setText(labels[0]);
            } else {
                viewHolder.tv_label.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tv_label.setVisibility(View.GONE);
        }
    }

    //标签布局
    private void setLabel(@NonNull CoursetViewHolder viewHolder, MProduct product) {
        // "zb", "sp" and "xx" map to their own chip text; any other type, including null, falls
        // back to 一对一.
        String latestEndTime = product.getType();
        if ("zb".equals(latestEndTime)) {
            labelsStr = "直播课";
        } else if ("sp".equals(latestEndTime)) {
            labelsStr = "视频课";
        } else if ("xx".equals(latestEndTime)) {
            labelsStr = "线下课";
        } else {
            labelsStr = "一对一";
        }
        // Old chips are removed first, so rebinding a recycled row does not pile up chips.
        viewHolder.ll_label.removeAllViews();
        if (!TextUtils.isEmpty(labelsStr)) {
            // labelsStr holds a single literal with no comma, so the split always yields exactly
            // one chip.
            labels = labelsStr.split(",");
            if (labels != null && labels.length > 0) {
                for (int i = 0; i < labels.length; i++) {
                    TextView tv = new TextView(context);
                    // Each chip is 16dp tall, with a 12dp right margin, 5dp horizontal padding and
                    // 12sp text.
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dpTpPx(context, 16));
                    params.rightMargin = DisplayUtil.dpTpPx(context, 12);
                    tv.setLayoutParams(params);
                    tv.setIncludeFontPadding(false);
                    tv.setPadding(DisplayUtil.dpTpPx(context, 5), 0, DisplayUtil.dpTpPx(context, 5), 0);
                    tv.setText(labels[i]);

                    // The chip follows the same category rule as the row: red for "1" and purple
                    // otherwise.
                    if ("1".equals(product.getProductCategory())) {
                        tv.setTextColor(context.getResources().getColor(R.color.theme_red));
                        tv.setBackgroundResource(R.drawable.shape_bg_red_label);
                    } else {
                        tv.setTextColor(context.getResources().getColor(R.color.theme_purple));
                        tv.setBackgroundResource(R.drawable.shape_bg_purple_label);
                    }
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv.setGravity(Gravity.CENTER);
                    viewHolder.ll_label.addView(tv);
                }
            } else {
                viewHolder.ll_label.setVisibility(View.GONE);
            }
        } else {
            viewHolder.ll_label.setVisibility(View.GONE);
        }
    }

    /**
     * The row's views are looked up once when the holder is created and reused on every bind.
     */
    public class CoursetViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout item;
        private TextView tv_goods_title;
        private TextView tv_classify;
        private TextView tv_course;
        private TextView tv_popularity_num;
        private TextView tv_teacher;
        private TextView tv_tel;
        private TextView tv_status;
        private LinearLayout ll_label;
        private TextView tv_evaluate_num;
        private ImageView iv_goods_pic;
        private TextView tv_order_date;
        private TextView tv_ydy;
        private TextView tv_label;
        private TextView tv_order_time2;
        private TextView tv_shop_name;
        private TextView tv_lxkf;
        private View tv_bddh;
        private TextView tv_ckkj;
        private View btn_delete;
        private TextView tv_go_study;
        private TextView tv_ckhf;

        public CoursetViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            tv_goods_title = itemView.findViewById(R.id.tv_goods_title);
            tv_classify = itemView.findViewById(R.id.tv_classify);
            tv_course = itemView.findViewById(R.id.tv_course);
            tv_popularity_num = itemView.findViewById(R.id.tv_popularity_num);
            tv_teacher = itemView.findViewById(R.id.tv_teacher);
            tv_tel = itemView.findViewById(R.id.tv_tel);
            tv_status = itemView.findViewById(R.id.tv_status);
            ll_label = itemView.findViewById(R.id.ll_label);
            tv_evaluate_num = itemView.findViewById(R.id.tv_evaluate_num);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            tv_order_date = itemView.findViewById(R.id.tv_order_date);
            tv_ydy = itemView.findViewById(R.id.tv_ydy);
            tv_label = itemView.findViewById(R.id.tv_label);
            tv_order_time2 = itemView.findViewById(R.id.tv_order_time2);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            tv_lxkf = itemView.findViewById(R.id.tv_lxkf);
            tv_bddh = itemView.findViewById(R.id.tv_bddh);
            tv_ckkj = itemView.findViewById(R.id.tv_ckkj);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            tv_go_study = itemView.findViewById(R.id.tv_go_study);
            tv_ckhf = itemView.findViewById(R.id.tv_ckhf);
        }
    }

    /**
     * Returns the first item's begin time, or "" for a null or empty list.
     */
    private String getStartTime(List<MarketingBean> list) {
        if (list == null) {
            return "";
        }
        if (list.size() > 0) {
            return list.get(0).getBeginTime();
        } else {
            return "";
        }
    }

    /**
     * Returns the last item's end time, so the row's end depends on the items being in schedule
     * order; the result is "" for a null or empty list.
     */
    private String getEndTime(List<MarketingBean> list) {
        if (list == null) {
            return "";
        }
        if (list.size() > 0) {
            return list.get(list.size() - 1).getEndTime();
        } else {
            return "";
        }
    }

    /**
     * No notifyDataSetChanged is called here, so the new date appears only on rows bound
     * afterwards; call this before setDatas or refresh the list yourself.
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * In showDetail, isHf is true only for the replay button and isStudy only for go-study;
     * tv_ckkj sends both as false.
     */
    public interface OnItemClickListener {
        void showDetail(boolean isHf, boolean isStudy, MProduct product);

        void onItemClick(MProduct product);

        void delete(MProduct product);
    }

    public interface CallBack {
        void back(boolean res);
    }
}
