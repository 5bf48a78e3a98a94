/*
 * Shows one day of a teacher's schedule in a RecyclerView. setDatas stores the list together with
 * a date string and a weekday number, then forces a full rebind. getItemViewType picks one of
 * three row layouts from the first entry alone: a course card when that entry has a product,
 * otherwise an empty-day row whose kind depends on whether the date string equals today's date in
 * the "yyyy年MM月dd日" pattern. onBindViewHolder fills the course card from that product and its
 * first lesson item, and fills the empty rows with the date line and, for today, two buttons.
 * Clicks go to an optional OnItemClickListener.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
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

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.ui.study.entity.TeacherLiveListEntity;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DateUtil;
import com.example.baselibary.utils.DisplayUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; onCreateViewHolder builds
     * the course card for any value other than the two empty-day codes.
     */
    private final static int VIEW_COURSE = 0;//有课
    private final static int VIEW_TODAY_NO_COURSE = 1;//今天没课
    private final static int VIEW_NO_COURSE = 2;//非今天时间无课

    /**
     * May be null or empty, which gives a single empty-day row. Binding only reads element 0, so
     * every row of a longer list shows that entry's product.
     */
    private List<TeacherLiveListEntity> datas;
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    /**
     * Compared with today's date formatted as "yyyy年MM月dd日", so it must use that exact pattern for
     * the today row to appear. It starts as "" so the comparison has a value before setDatas runs.
     */
    private String date = "";
    /**
     * Read by getChineseWeek, where 1 to 7 mean Monday to Sunday. Until setDatas runs it is 0,
     * which gives an empty weekday label.
     */
    private int week = 0;

    public ScheduleAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list, date and weekday together and rebinds everything, so view types are
     * recomputed for every row. The list reference itself is kept.
     */
    public void setDatas(List<TeacherLiveListEntity> datas, String date, int week) {
        this.datas = datas;
        this.date = date;
        this.week = week;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored and only the first entry decides the type, so all rows of one
        // list share it. Example: with a null list there is one row, and it is
        // VIEW_TODAY_NO_COURSE if date equals today's formatted string, else VIEW_NO_COURSE.
        MProduct mProduct = (datas == null || datas.size() == 0) ? null : datas.get(0).getProduct();
        if (!(datas == null || datas.size() == 0 || mProduct == null)) {
            return VIEW_COURSE;
        } else {
            // SimpleDateFormat built from a pattern uses the device's default locale and time
            // zone, so "today" follows the device clock.
            String today = DateUtil.date2String(new Date(), new SimpleDateFormat("yyyy年MM月dd日"));
            if (date.equals(today)) {
                return VIEW_TODAY_NO_COURSE;
            } else {
                return VIEW_NO_COURSE;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TODAY_NO_COURSE) {
            return new ScheduleViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_schedule2, viewGroup, false));
        } else if (viewType == VIEW_NO_COURSE) {
            return new ScheduleViewHolder3(LayoutInflater.from(mContext).inflate(R.layout.item_schedule3, viewGroup, false));
        } else {
            return new ScheduleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_schedule, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseViewHolder, final int i) {
        if (baseViewHolder instanceof ScheduleViewHolder) {

            // Always the first entry's product, whatever i is. Holders of this type are created
            // only for VIEW_COURSE, which requires this product to be non-null.
            final MProduct mProduct = datas.get(0).getProduct();

            ScheduleViewHolder vh = (ScheduleViewHolder) baseViewHolder;
            // The same default icon is passed for both fallback image arguments.
            GlideUtils.load(mContext, mProduct.getKetangImgurl(), vh.iv_goods_pic, R.mipmap.default_icon, R.mipmap.default_icon);
            vh.tv_goods_title.setText(mProduct.getTitle());
            vh.tv_classify.setText(mProduct.getClassLevel());
            vh.tv_course.setText(UsefulUtils.getClassPeriods(mProduct.getItems()));
            vh.tv_popularity_num.setText(DataUtils.getPdAmount(mProduct.getSellCount()));
            // A null or empty count shows "评价0"; otherwise the count follows the prefix, so "12"
            // gives "评价12".
            vh.tv_evaluate_num.setText(TextUtils.isEmpty(mProduct.getEvaCount()) ? "评价0" : "评价" + mProduct.getEvaCount());
            // The date line is the stored date, a space, and the weekday label, so week 3 appends
            // "周三". A week outside 1 to 7 leaves the date followed by a trailing space.
            vh.tv_date.setText(date + " " + getChineseWeek(week));

            // Only the first lesson item feeds the course name, time range and live status.
            // Without items, these views are not touched on this bind.
            if (mProduct.getItems() != null && mProduct.getItems().size() > 0) {
                vh.tv_course_name.setText(mProduct.getItems().get(0).getCourse());

                // Begin and end times are reduced to hour and minute. The range is written only
                // when both results are non-empty, for example "19:30-21:00"; otherwise
                // tv_start_date is not set.
                String beginTime = "";
                if (!TextUtils.isEmpty(mProduct.getItems().get(0).getBeginTime())) {
                    Date begin = DateUtil.string2Date(mProduct.getItems().get(0).getBeginTime());
                    beginTime = DateUtil.date2String(begin, new SimpleDateFormat("HH:mm"));
                }
                String endTime = "";
                if (!TextUtils.isEmpty(mProduct.getItems().get(0).getEndTime())) {
                    Date end = DateUtil.string2Date(mProduct.getItems().get(0).getEndTime());
                    endTime = DateUtil.date2String(end, new SimpleDateFormat("HH:mm"));
                }
                if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime)) {
                    vh.tv_start_date.setText(beginTime + "-" + endTime);
                }

                // The colour is reset to grey before the switch because holders are reused. A row
                // that last showed a live course in orange would otherwise keep orange text for
                // another status.
                vh.tv_status.setTextColor(mContext.getResources().getColor(R.color.font_color_999999));
                //直播状态(1=未开始/2=正在直播中/3=直播结束)
                switch (mProduct.getItems().get(0).getLiveStatus()) {
                    case 1:
                        vh.tv_status.setText("未开课");
                        break;
                    case 2:
                        vh.tv_status.setText("正在直播");
                        vh.tv_status.setTextColor(mContext.getResources().getColor(R.color.orange));
                        break;
                    case 3:
                        vh.tv_status.setText("直播结束");
                        break;
                    default:
                        // Any status other than 1, 2 or 3 hides the status view.
                        vh.tv_status.setVisibility(View.GONE);
                }
            }

            // Without a teacher, the name and phone views are cleared.
            if (mProduct.getTeacher() != null) {
                vh.tv_teacher.setText(mProduct.getTeacher().getNickname());
                vh.tv_tel.setText("T:" + mProduct.getTeacher().getMobile());
            } else {
                vh.tv_teacher.setText("");
                vh.tv_tel.setText("");
            }

            /**添加标签**/
            labelsStr = mProduct.getCustomizeAttr();
            // labelsStr and labels are overwritten on every bind. Old chips are removed first
            // because the holder may be reused, and a rebind would otherwise add a second set. The
            // container is shown again here since an earlier bind may have hidden it.
            vh.ll_label.removeAllViews();
            vh.ll_label.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(labelsStr)) {
                // The attribute text is split on commas, one chip per piece, so "A,B" gives two
                // chips. A string of only commas, such as ",", splits into zero pieces and hides
                // the container through the else branch.
                labels = labelsStr.split(",");
                if (labels != null && labels.length > 0) {
                    for (int j = 0; j < labels.length; j++) {
                        TextView t = new TextView(mContext);
                        // Each chip is 15dp high and as wide as its text, with a 12dp right margin
                        // separating it from the next chip.
                        ViewGroup.LayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dpTpPx(mContext, 15));
                        ((ViewGroup.MarginLayoutParams) params).rightMargin = DisplayUtil.dpTpPx(mContext, 12);
                        t.setLayoutParams(params);
                        t.setIncludeFontPadding(false);
                        t.setPadding(DisplayUtil.dpTpPx(mContext, 5), 0, DisplayUtil.dpTpPx(mContext, 5), 0);
                        t.setText(labels[j]);
                        t.setTextColor(mContext.getResources().getColor(R.color.font_color_orange));
                        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        t.setGravity(Gravity.CENTER);
                        t.setBackgroundResource(R.drawable.shape_label_orange);
                        vh.ll_label.addView(t);
                    }
                } else {
                    vh.ll_label.setVisibility(View.GONE);
                }
            } else {
                vh.ll_label.setVisibility(View.GONE);
            }

            // A tap hands the first entry's product to the listener; with no listener set, the tap
            // does nothing.
            vh.item.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mProduct);
                }
            });

        } else if (baseViewHolder instanceof ScheduleViewHolder2) {
            ScheduleViewHolder2 vh = (ScheduleViewHolder2) baseViewHolder;
            // Today's empty row shows the date line, and its two buttons report to onGoLiveClick
            // and onGoVideoClick.
            vh.tv_date.setText(date + " " + getChineseWeek(week));

            vh.btn_go_live.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onGoLiveClick();
                }
            });
            vh.btn_go_video.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onGoVideoClick();
                }
            });
        } else {
            // Any other holder is ScheduleViewHolder3, the empty row for a day other than today,
            // which shows only the date line.
            ScheduleViewHolder3 vh = (ScheduleViewHolder3) baseViewHolder;
            vh.tv_date.setText(date + " " + getChineseWeek(week));
        }
    }

    @Override
    public int getItemCount() {
        // Always at least one row, so a null or empty list still shows an empty-day row. A
        // non-empty list of n entries gives n rows.
        return datas != null && datas.size() > 0 ? datas.size() : 1;
    }

    /**
     * Working values for the label loop in onBindViewHolder. They are overwritten on each course
     * bind and not read anywhere else.
     */
    private String[] labels;
    private String labelsStr;

    /**
     * Holder for the course card. It looks up all its views once in the constructor so that
     * binding makes no findViewById calls.
     */
    public class ScheduleViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout item;
        private TextView tv_goods_title;
        private TextView tv_classify;
        private TextView tv_course;//10课程
        private TextView tv_popularity_num;//人气3500
        private TextView tv_teacher;//教师
        private TextView tv_tel;//电话
        private LinearLayout ll_label;//标签
        private TextView tv_evaluate_num;//评价
        private ImageView iv_goods_pic;//图片

        private TextView tv_date;
        private TextView tv_course_name;
        private TextView tv_start_date;
        private TextView tv_status;

        public ScheduleViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            tv_goods_title = itemView.findViewById(R.id.tv_goods_title);
            tv_classify = itemView.findViewById(R.id.tv_classify);
            tv_course = itemView.findViewById(R.id.tv_course);
            tv_popularity_num = itemView.findViewById(R.id.tv_popularity_num);
            tv_teacher = itemView.findViewById(R.id.tv_teacher);
            tv_tel = itemView.findViewById(R.id.tv_tel);
            ll_label = itemView.findViewById(R.id.ll_label);
            tv_evaluate_num = itemView.findViewById(R.id.tv_evaluate_num);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);

            tv_date = itemView.findViewById(R.id.tv_date);
            tv_course_name = itemView.findViewById(R.id.tv_course_name);
            tv_start_date = itemView.findViewById(R.id.tv_start_date);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * Holder for today's empty row: the date line plus the live and video buttons.
     */
    public class ScheduleViewHolder2 extends RecyclerView.ViewHolder {

        private TextView btn_go_live;
        private TextView btn_go_video;
        private TextView tv_date;

        public ScheduleViewHolder2(@NonNull View itemView) {
            super(itemView);
            btn_go_live = itemView.findViewById(R.id.btn_go_live);
            btn_go_video = itemView.findViewById(R.id.btn_go_video);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }

    /**
     * Holder for the empty row of a day other than today, with only the date view.
     */
    public class ScheduleViewHolder3 extends RecyclerView.ViewHolder {

        private TextView tv_date;

        public ScheduleViewHolder3(@NonNull View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }

    /**
     * Callbacks for the course card tap and for today's two buttons. The adapter checks for null
     * before each call, so setting a listener is optional.
     */
    public interface OnItemClickListener {
        void onItemClick(MProduct mProduct);

        void onGoLiveClick();

        void onGoVideoClick();
    }

    /**
     * Maps 1 to 7 onto Monday through Sunday labels. Any other number, including the initial 0,
     * returns an empty string.
     */
    private String getChineseWeek(int week) {
        String result = "";
        switch (week) {
            case 1:
                result = "周一";
                break;
            case 2:
                result = "周二";
                break;
            case 3:
                result = "周三";
                break;
            case 4:
                result = "周四";
                break;
            case 5:
                result = "周五";
                break;
            case 6:
                result = "周六";
                break;
            case 7:
                result = "周日";
                break;
        }
        return result;
    }

}
