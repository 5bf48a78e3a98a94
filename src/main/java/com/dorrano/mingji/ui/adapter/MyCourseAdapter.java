/*
 * Binds a user's purchased courses (MProduct orders) into item_my_course rows. For each row it
 * takes the first lesson's begin time and the last lesson's end time. It parses both with
 * DateUtils and compares them with the clock to set the status text, the study button's text and
 * visibility, and the delete button. The study button posts a ScheduleEvent on EventBus for 'xx'
 * and 'zb' types, or opens VideoCourseActivity for other types. Row, contact, teacher and delete
 * taps open order details, a shop chat or teacher details, or call deleteCourse. setLabel and
 * setLabel2 share the labels field while filling the tag views.
 */
package com.dorrano.mingji.ui.adapter;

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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.bean.eventbus.ScheduleEvent;
import com.dorrano.mingji.ui.course.video.VideoCourseActivity;
import com.dorrano.mingji.ui.im.chat.ShopChatActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.ui.order.myorder.OrderDetailsActivity;
import com.dorrano.mingji.ui.teacher.TeacherDateilsActivity;
import com.dorrano.mingji.utils.DateUtils;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DisplayUtil;
import com.example.baselibary.utils.GsonUtils;
import com.tencent.imsdk.TIMConversationType;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 我的课程适配器
 */
public class MyCourseAdapter extends RecyclerView.Adapter<MyCourseAdapter.CoursetViewHolder> {
    private Context context;
    /**
     * Null until setDatas is called; getItemCount treats null as an empty list.
     */
    private List<MProduct> datas;
    private OnItemClickListener onItemClickListener;
    /**
     * Overwritten on each bind, first by setLabel and then by setLabel2, so they hold no state
     * from one row to the next.
     */
    private String labelsStr;
    private String[] labels;

    public MyCourseAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDatas(List<MProduct> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CoursetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_course, parent, false);
        CoursetViewHolder courseCommonViewHolder = new CoursetViewHolder(view);
        return courseCommonViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CoursetViewHolder holder, int position) {

        MProduct course = datas.get(position);
        // personType "1" shows the one-to-one text; any other value, null included, shows the
        // one-to-many text.
        holder.tv_ydy.setText("1".equals(course.getPersonType()) ? "一对一" : "一对多");
        GlideUtils.load(context, course.getKetangImgurl(), holder.iv_goods_pic, R.mipmap.default_icon, R.mipmap.default_icon);
        holder.tv_goods_title.setText(course.getTitle());
        holder.tv_classify.setText(course.getClassLevel());
        List<MarketingBean> items = course.getItems();
        String type = course.getType(); //直播zb
        // Start and end come from the list order, first item and last item, with no sorting, so
        // the items must already be in lesson order.
        String orderStartTime = getStartTime(items);
        String orderEndTime = getEndTime(items);
        holder.tv_order_time1.setText(orderStartTime);
        holder.tv_order_time2.setText(orderStartTime + "-" + orderEndTime);
        //比较时间
        Date startDate = DateUtils.formatDate(orderStartTime);
        Date endDate = DateUtils.formatDate(orderEndTime);
        long currentTime = System.currentTimeMillis();
        // Example with the start 45 minutes ahead: the 3,600,000 ms bound makes isNoStart false,
        // and the 1,800,000 ms bound makes isStartSoon false. With the start 20 minutes ahead,
        // isStartSoon becomes true; once the start has passed, the difference is negative and
        // isStartSoon stays true.
        boolean isEnd = endDate.getTime() < currentTime;
        boolean isNoStart = (startDate.getTime() - currentTime) >= 60 * 60 * 1000;
        boolean isStartSoon = (startDate.getTime() - currentTime) < 30 * 60 * 1000;
        // Delete is offered only after the last lesson has ended.
        holder.btn_delete.setVisibility(isEnd ? View.VISIBLE : View.GONE);

        // Role is read from the stored user JSON; type 2 labels the button "去上课", and any other
        // type, or no stored user, labels it "去学习".
        UserInfoBean userInfo = GsonUtils.fromJson(DataUtils.getUserInfo(), UserInfoBean.class);  //2 教师试图
        if (userInfo != null) {
            holder.tv_go_study.setText(userInfo.getType() == 2 ? "去上课" : "去学习");
        } else {
            holder.tv_go_study.setText("去学习");
        }
        if ("xx".equals(type)) {
            // For 'xx' courses, "未开课" is shown only when the start is at least an hour away, so
            // between 60 minutes before the start and the end, the button is visible.
            holder.tv_kc_status.setText(isNoStart ? "未开课" : "已开课");
            holder.tv_go_study.setVisibility(isNoStart || isEnd ? View.GONE : View.VISIBLE); //下课的时候直别显示已结束  去学习的按钮不显示
        } else if ("zb".equals(type)) {
            // For 'zb' courses, an ended course turns the button into a replay button; before the
            // end, the button appears only within 30 minutes of the start or later.
            if (isEnd) {
                holder.tv_go_study.setText("查看回放");
                holder.tv_go_study.setVisibility(View.VISIBLE);

            } else {
                if (!isStartSoon) {
                    holder.tv_kc_status.setText("未开课");
                    holder.tv_go_study.setVisibility(View.GONE);
                } else {
                    holder.tv_kc_status.setText("已开课");
                    holder.tv_go_study.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Types other than 'xx' and 'zb' always count as started with the button visible,
            // unless the end check below changes the status text.
            holder.tv_kc_status.setText("已开课");
            holder.tv_go_study.setVisibility(View.VISIBLE);
        }
        // Runs after every branch, so an ended course always reads "已结束"; this also covers the
        // 'zb' ended branch, which sets no status text itself.
        if (isEnd) {
            holder.tv_kc_status.setText("已结束");
        }
        // Lesson count is the number of schedule items, 0 when the list is null.
        holder.tv_course.setText((items != null ? items.size() : 0) + "节课");
        holder.tv_popularity_num.setText(DataUtils.getPdAmount(course.getSellCount()));
        // An empty evaluation count shows as "评价0".
        holder.tv_evaluate_num.setText(TextUtils.isEmpty(course.getEvaCount()) ? "评价0" : "评价" + course.getEvaCount());
        if (course.getTeacher() != null) {
            holder.tv_teacher.setText(course.getTeacher().getNickname());
            holder.tv_tel.setText("T:" + course.getTeacher().getMobile());
        } else {
            holder.tv_teacher.setText("");
            holder.tv_tel.setText("");
        }


        // setLabel must run before setLabel2, since both write the labels field and setLabel2's
        // value is the one left behind.
        setLabel(holder, course);
        setLabel2(holder, course);

        holder.tv_order_no.setText("订单号:" + course.getOrderNumber());
        ShopBean shopBean = course.getShop();
        if (shopBean != null) {
            holder.tv_shop_name.setText(shopBean.getShopName());
        }
        // Category "1" uses red for the shop name and button, and any other category uses purple;
        // setLabel applies the same rule to each tag.
        if ("1".equals(course.getProductCategory())) {
            holder.tv_shop_name.setTextColor(ColorUtils.getColor(R.color.theme_red));
            holder.tv_go_study.setTextColor(ColorUtils.getColor(R.color.theme_red));
            holder.tv_go_study.setBackgroundResource(R.drawable.shape_bg_red_label);
        } else {
            holder.tv_shop_name.setTextColor(ColorUtils.getColor(R.color.theme_purple));
            holder.tv_go_study.setTextColor(ColorUtils.getColor(R.color.theme_purple));
            holder.tv_go_study.setBackgroundResource(R.drawable.shape_bg_purple_label);
        }
        holder.tv_go_study.setOnClickListener(v -> {
            // Event code 3 marks an 'xx' course and 2 marks a 'zb' course.
            if ("xx".equals(type) || "zb".equals(type)) {  //发送日程事件
                ScheduleEvent event = new ScheduleEvent("xx".equals(type) ? 3 : 2, course);
                // The replay flag is read back from the button text set during binding, so
                // changing that wording in one place alone breaks the flag.
                event.setVideo("查看回放".equals(holder.tv_go_study.getText().toString()));
                EventBus.getDefault().post(event);
            } else {
                // Other course types open the video player directly, with the product id and
                // hasPwd set to false.
                Intent intent = new Intent(context, VideoCourseActivity.class);
                intent.putExtra("pid", course.getId());
                intent.putExtra("hasPwd", false);
                context.startActivity(intent);
            }
        });
        holder.item.setOnClickListener(v -> {
            Intent intentDetails = new Intent(context, OrderDetailsActivity.class);
            // Row taps open the order, identified by the order id rather than the product id.
            intentDetails.putExtra("id", course.getOid());
            ActivityUtils.startActivity(intentDetails);
        });
        // Without a shop, the tap does nothing.
        holder.tv_lxkf.setOnClickListener(v -> {
            ShopBean shop = course.getShop();
            if (shop != null) {
                ChatInfo info = new ChatInfo();
                info.setType(TIMConversationType.C2C);
                info.setId(shop.getImId());
                info.setChatName(shop.getShopName());
                Intent chat = new Intent(MingjiApplication.getContext(), ShopChatActivity.class);
                chat.putExtra("chatInfo", info);
                chat.putExtra("product", course);
                // The chat is started from the application context, not an Activity, and that
                // requires FLAG_ACTIVITY_NEW_TASK.
                chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MingjiApplication.getContext().startActivity(chat);
            }
        });
        holder.ll_teacher.setOnClickListener(v -> {
            Intent intent = new Intent(context, TeacherDateilsActivity.class);
            intent.putExtra("teacher", course.getTeacher());
            context.startActivity(intent);
        });

        // Delete reports the order id to the listener; removing the row is up to the host.
        holder.btn_delete.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.deleteCourse(course.getOid());
            }
        });
    }

    /**
     * Shows only the first comma-separated entry of customizeAttr, so "a,b" displays "a"; an empty
     * value hides the label.
     */
    private void setLabel2(@NonNull CoursetViewHolder holder, MProduct course) {
        String customizeAttr = course.getCustomizeAttr(); //1,2,3
        if (!TextUtils.isEmpty(customizeAttr)) {
            labels = customizeAttr.split(",");
            if (labels.length > 0) {
                holder.tv_label.setVisibility(View.VISIBLE);
                holder.tv_label.setText(labels[0]);
            } else {
                holder.tv_label.setVisibility(View.GONE);
            }
        } else {
            holder.tv_label.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one tag TextView per comma-separated entry of the type text returned by
     * UsefulUtils.getProductType.
     */
    private void setLabel(@NonNull CoursetViewHolder holder, MProduct course) {
        labelsStr = UsefulUtils.getProductType(course.getType());//1,2,3
        // Cleared first because holders are recycled; without this, tags from earlier rows would
        // pile up.
        holder.ll_label.removeAllViews();
        if (!TextUtils.isEmpty(labelsStr)) {
            labels = labelsStr.split(",");
            if (labels != null && labels.length > 0) {
                holder.ll_label.setVisibility(View.VISIBLE);
                //添加lable
                for (int i = 0; i < labels.length; i++) {
                    TextView textView = new TextView(context);
                    // Each tag is 16dp high with a 12dp right margin and 5dp side padding, and
                    // holds 12sp centred text.
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, DisplayUtil.dpTpPx(context, 16));
                    params.rightMargin = DisplayUtil.dpTpPx(context, 12);
                    textView.setLayoutParams(params);
                    textView.setIncludeFontPadding(false);
                    textView.setPadding(DisplayUtil.dpTpPx(context, 5), 0, DisplayUtil.dpTpPx(context, 5), 0);
                    textView.setText(labels[i]);
                    if ("1".equals(course.getProductCategory())) {
                        textView.setTextColor(context.getResources().getColor(R.color.theme_red));
                        textView.setBackgroundResource(R.drawable.shape_bg_red_label);
                    } else {
                        textView.setTextColor(context.getResources().getColor(R.color.theme_purple));
                        textView.setBackgroundResource(R.drawable.shape_bg_purple_label);
                    }
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setGravity(Gravity.CENTER);
                    holder.ll_label.addView(textView);
                }
            } else {
                holder.ll_label.setVisibility(View.GONE);
            }
        } else {
            holder.ll_label.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 while datas is still null.
        return datas == null ? 0 : datas.size();
    }

    public class CoursetViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_ydy;
        private TextView tv_label;
        private ImageView iv_goods_pic;
        private TextView tv_goods_title;
        private TextView tv_classify;
        private TextView tv_course;
        private TextView tv_popularity_num;
        private TextView tv_teacher;
        private TextView tv_tel;
        private TextView tv_go_study;
        private LinearLayout ll_label;
        private TextView tv_evaluate_num;
        private TextView tv_order_time1;
        private TextView tv_order_time2;
        private TextView tv_order_no;
        private TextView tv_shop_name;
        private TextView tv_lxkf;
        private LinearLayout item;
        private TextView tv_kc_status;
        private LinearLayout ll_teacher;
        private TextView btn_delete;

        public CoursetViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            tv_goods_title = itemView.findViewById(R.id.tv_goods_title);
            tv_classify = itemView.findViewById(R.id.tv_classify);
            tv_course = itemView.findViewById(R.id.tv_course);
            tv_popularity_num = itemView.findViewById(R.id.tv_popularity_num);
            tv_teacher = itemView.findViewById(R.id.tv_teacher);
            tv_tel = itemView.findViewById(R.id.tv_tel);
            // The study button field is bound to the tv_status view.
            tv_go_study = itemView.findViewById(R.id.tv_status);//  去学习
            ll_label = itemView.findViewById(R.id.ll_label);
            tv_evaluate_num = itemView.findViewById(R.id.tv_evaluate_num);

            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            tv_order_time1 = itemView.findViewById(R.id.tv_order_time1);
            tv_order_no = itemView.findViewById(R.id.tv_order_no);
            tv_ydy = itemView.findViewById(R.id.tv_ydy);
            tv_label = itemView.findViewById(R.id.tv_label);
            tv_order_time2 = itemView.findViewById(R.id.tv_order_time2);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            tv_lxkf = itemView.findViewById(R.id.tv_lxkf);  //联系客服
            ll_teacher = itemView.findViewById(R.id.ll_teacher);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            tv_kc_status = itemView.findViewById(R.id.tv_kc_status); //开课状态

        }
    }

    //获取订单多个上课时间中第一个的开始时间
    private String getStartTime(List<MarketingBean> list) {
        // Returns "" when the list is null or empty.
        if (list == null) {
            return "";
        } else {
            if (list.size() > 0) {
                return list.get(0).getBeginTime();
            } else {
                return "";
            }
        }
    }

    //获取最后一节课的结束时间
    private String getEndTime(List<MarketingBean> list) {
        // Returns "" when the list is null or empty; otherwise it returns the last item's end
        // time.
        if (list == null) {
            return "";
        } else {
            int size = list.size();
            if (size > 0) {
                return list.get(size - 1).getEndTime();
            } else {
                return "";
            }
        }
    }

    /**
     * deleteCourse is given the order id (getOid) of the row whose delete button was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(MProduct data);

        /**
         * 删除课程
         *
         * @param oid
         */
        void deleteCourse(String oid);
    }
}
