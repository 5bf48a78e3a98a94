/*
 * Shows distribution earnings grouped by month. Each outer row from item_fenxiao_record holds a
 * month label, that month's RMB and star-coin income, and a nested vertical RecyclerView of that
 * month's records. Every outer bind creates a new FenxiaoContentBilAdapter over item.getRecords(),
 * which fills item_distribution_award_content rows from each record's order, shop, product and
 * teacher. Both adapters share one OnItemClickListener: month taps call onSelectMonthClick and the
 * inner action button calls onGoDetails, while teacher taps open TeacherDateilsActivity directly.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.FenxiaoRecordResult;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.OrderBean;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.teacher.TeacherDateilsActivity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DistributionAwardAdapter extends RecyclerView.Adapter<DistributionAwardAdapter.RecordViewHolder> {

    private List<FenxiaoRecordResult> datas;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds only the inner adapter made by the latest outer bind; each bind replaces it, while
     * each row's RecyclerView keeps its own.
     */
    private FenxiaoContentBilAdapter adapter;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DistributionAwardAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list by reference and redraws every row, which also rebuilds every nested
     * adapter; null shows no rows.
     */
    public void setDatas(List<FenxiaoRecordResult> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fenxiao_record, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, final int position) {

        final FenxiaoRecordResult item = datas.get(position);
        holder.tv_month.setText(item.getMonth());
        // Income 12 with star income 5 renders as "¥12，" and "星券5"; the trailing full-width comma
        // separates the two amounts.
        holder.tv_income_rmb.setText("¥" + item.getIncome() + "，");
        holder.tv_income_start_icon.setText("星券" + item.getIncomeStar());

        // A new inner adapter and LinearLayoutManager are attached on every bind, including
        // rebinds of recycled rows, so the nested list always matches this item's records.
        adapter = new FenxiaoContentBilAdapter(context, item.getRecords());
        holder.recycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.recycle.setAdapter(adapter);
        // At this level only the month label is clickable, and the listener field is read at click
        // time, so a listener set later still applies.
        holder.tv_month.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onSelectMonthClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout cl_title_item;
        TextView tv_month, tv_income_rmb, tv_income_start_icon;
        RecyclerView recycle;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            cl_title_item = itemView.findViewById(R.id.cl_title_item);
            tv_month = itemView.findViewById(R.id.tv_month);
            tv_income_rmb = itemView.findViewById(R.id.tv_income_rmb);
            tv_income_start_icon = itemView.findViewById(R.id.tv_income_start_icon);
            recycle = itemView.findViewById(R.id.recycle);
        }
    }

    /**
     * Callbacks shared by both adapters: onSelectMonthClick fires from the month label and
     * onGoDetails from the inner action button.
     */
    public interface OnItemClickListener {
        void onSelectMonthClick(FenxiaoRecordResult item);

        void onItemClick(FenxiaoRecordResult.FenxiaoRecord item);

        void onGoDetails(FenxiaoRecordResult.FenxiaoRecord item);
    }

    /**
     * Lists one month's FenxiaoRecord entries; as a non-static inner class it reads the outer
     * onItemClickListener field at click time.
     */
    public class FenxiaoContentBilAdapter extends RecyclerView.Adapter<ContentViewHolder> {

        private List<FenxiaoRecordResult.FenxiaoRecord> datas;
        private Context context;

        public FenxiaoContentBilAdapter(Context context, final List<FenxiaoRecordResult.FenxiaoRecord> data) {
            this.datas = data;
            this.context = context;
        }

        @NonNull
        @Override
        public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_distribution_award_content, parent, false);
            return new ContentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
            final FenxiaoRecordResult.FenxiaoRecord item = datas.get(position);
            OrderBean order = item.getOrder();
            clearContent(holder);
            // The holder is cleared first, so a record with no order shows an empty row.
            if (null == order)
                return;

            /**
             * 店铺名称
             */
            ShopBean shop = order.getShop();
            // A missing shop leaves the store name empty instead of failing.
            holder.tv_store_name.setText(null == shop ? "" : shop.getShopName());

            /**
             * 日期
             */
            String dateStr = "";
            // The order time is cut from yyyy-MM-dd HH:mm:ss to yyyy-MM-dd, and an empty time
            // leaves tv_date blank.
            if (!TextUtils.isEmpty(order.getCreateTime())) {
                Date date = DateUtil.string2Date(order.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
                dateStr = DateUtil.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
            }
            holder.tv_date.setText(dateStr);

            /**
             * 订单
             */
            holder.tv_order.setText("订单编号:" + order.getOrderNumber());
            holder.tv_price.setText("价格:" + order.getPrice());

            // Earnings show RMB when getRmb is non-empty and parses to a non-zero number,
            // otherwise star coins: "3.5" gives "收益:¥3.5", while "0" or "" gives "收益:星券" plus
            // getStarCoin. A non-empty value that is not a number makes Float.parseFloat throw
            // NumberFormatException.
            if (!TextUtils.isEmpty(item.getRmb()) && Float.parseFloat(item.getRmb()) != 0f) {
                holder.tv_earnings.setText("收益:¥" + item.getRmb());
            } else {
                holder.tv_earnings.setText("收益:星券" + item.getStarCoin());
            }

            // Everything below, including both click handlers and the teacher row's visibility, is
            // set only when the order has a product.
            MProduct product = order.getProduct();
            if (product != null) {
                float fanli = product.getFenxiao();
                // The int cast truncates the ratio, so 12.8 shows as "分销比例:12%"; the same value
                // fills tv_jiangli.
                holder.tv_award.setText("分销比例:" + (int) fanli + "%");
                holder.tv_collect_num.setText("已收藏" + product.getCollectionCount() + "人");
                holder.tv_evaluate_num.setText("已评价" + product.getEvaCount() + "人");
                // getFanli is truncated the same way, so 7.9 shows as "返利7%".
                holder.tv_fanli.setText("返利" + (int) product.getFanli() + "%");
                holder.tv_jiangli.setText("奖励" + (int) fanli + "%");

                GlideUtils.load(context, product.getKetangImgurl(), holder.iv_goods_pic, R.mipmap.default_icon, R.mipmap.default_icon);

                holder.tv_goods_title.setText(product.getTitle());

                final UserInfoBean teacher = product.getTeacher();
                // When there is no teacher, the name and phone stay empty.
                // The click below then does nothing.
                if (teacher != null) {
                    holder.tv_teacher.setText(teacher.getNickname());
                    holder.tv_tel.setText("T:"+teacher.getMobile());
                }

                // The action button forwards the whole record, not just its order, to onGoDetails.
                holder.btn_action.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onGoDetails(item);
                    }
                });

                // The teacher captured at bind time goes into the "teacher" extra, which putExtra
                // accepts only because UserInfoBean is Serializable or Parcelable.
                holder.ll_teacher.setOnClickListener(v -> {
                    if (teacher == null) {
                        return;
                    }
                    Intent intent = new Intent(context, TeacherDateilsActivity.class);
                    intent.putExtra("teacher", teacher);
                    context.startActivity(intent);
                });

                // The teacher row is hidden for products whose category DataUtils.isMjypGoods
                // accepts and shown for all others.
                boolean isMjypGoods = DataUtils.isMjypGoods(product.getProductCategory());
                holder.ll_teacher.setVisibility(isMjypGoods?View.GONE:View.VISIBLE);
            }
        }

        /**
         * Resets every text view to empty, the image to the default icon and both click listeners
         * to null.
         */
        private void clearContent(ContentViewHolder holder) {
            holder.tv_store_name.setText("");
            holder.tv_date.setText("");
            holder.tv_order.setText("");
            holder.tv_price.setText("");
            holder.tv_earnings.setText("");
            holder.tv_award.setText("");
            holder.tv_collect_num.setText("");
            holder.tv_evaluate_num.setText("");
            holder.tv_fanli.setText("");
            holder.tv_jiangli.setText("");
            holder.tv_goods_title.setText("");
            holder.tv_teacher.setText("");
            holder.tv_tel.setText("");
            holder.iv_goods_pic.setImageResource(R.mipmap.default_icon);
            holder.btn_action.setOnClickListener(null);
            holder.ll_teacher.setOnClickListener(null);
        }

        @Override
        public int getItemCount() {
            // A null record list yields no inner rows.
            return datas == null ? 0 : datas.size();
        }
    }

    /**
     * Looks up the content views once per inflated row; btn_action is held as a TextView and
     * ll_teacher as a plain View, since only its click and visibility are used.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_date, tv_order, tv_goods_title, tv_price, tv_award, tv_earnings, tv_teacher, tv_tel, tv_store_name, btn_action, tv_collect_num, tv_evaluate_num, tv_fanli, tv_jiangli;
        private ImageView iv_goods_pic;
        private View ll_teacher;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_order = itemView.findViewById(R.id.tv_order);
            tv_goods_title = itemView.findViewById(R.id.tv_goods_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_award = itemView.findViewById(R.id.tv_award);
            tv_earnings = itemView.findViewById(R.id.tv_earnings);
            tv_teacher = itemView.findViewById(R.id.tv_teacher);
            tv_tel = itemView.findViewById(R.id.tv_tel);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            tv_store_name = itemView.findViewById(R.id.tv_store_name);
            btn_action = itemView.findViewById(R.id.btn_action);
            ll_teacher = itemView.findViewById(R.id.ll_teacher);
            tv_collect_num = itemView.findViewById(R.id.tv_collect_num);
            tv_evaluate_num = itemView.findViewById(R.id.tv_evaluate_num);
            tv_fanli = itemView.findViewById(R.id.tv_fanli);
            tv_jiangli = itemView.findViewById(R.id.tv_jiangli);
        }
    }
}
