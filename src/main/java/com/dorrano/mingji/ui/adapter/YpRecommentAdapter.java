/*
 * Lists MProduct items as cards showing a cover image, title, price text, a sell count and a row
 * of label chips. The product of a tapped card is passed to a listener. Each bind fills the fixed
 * views, rebuilds the chip row from the comma-separated customize attribute, and formats the price
 * through getPrice. labelsStr and labels are fields that every bind overwrites and that are read
 * only within that bind.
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
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YpRecommentAdapter extends RecyclerView.Adapter<YpRecommentAdapter.YpRecommentViewHolder> {

    private Context mContext;
    private List<MProduct> datas;
    private String labelsStr;
    private String[] labels;
    private OnItemClickListener onItemClickListener;

    public void setDatas(List<MProduct> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public YpRecommentAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public YpRecommentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_yp_recomment, viewGroup, false);
        return new YpRecommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull YpRecommentViewHolder holder, int i) {
        MProduct mProduct = datas.get(i);
        GlideUtils.load(mContext, mProduct.getKetangImgurl(), holder.ivCover, R.mipmap.default_icon, R.mipmap.default_icon);
        holder.tvTitle.setText(mProduct.getTitle());
        // getPrice reduces several money fields to a single "¥min" or "¥min-max" string.
        holder.tvPrice.setText(getPrice(mProduct));
        holder.tvNums.setText("已拼购" + mProduct.getSellCount());
        labelsStr = mProduct.getCustomizeAttr();
        // The chip row is cleared and hidden first because holders are recycled. Without this,
        // chips from an earlier product would pile up or stay visible.
        holder.llLabels.removeAllViews();
        holder.llLabels.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(labelsStr)) {
            // split never returns null and drops trailing empty strings. A value such as ","
            // therefore yields a zero-length array and takes the else branch.
            labels = labelsStr.split(",");
            if (labels != null && labels.length > 0) {
                holder.llLabels.setVisibility(View.VISIBLE);
                for (int j = 0; j < labels.length; j++) {
                    // Each chip is built in code: 15dp tall, with a 12dp right margin, 5dp side
                    // padding, and white 10sp centered text on the orange label background.
                    TextView textView = new TextView(mContext);
                    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dpTpPx(mContext, 15));
                    marginLayoutParams.rightMargin = DisplayUtil.dpTpPx(mContext, 12);
                    textView.setLayoutParams(marginLayoutParams);
                    textView.setPadding(DisplayUtil.dpTpPx(mContext, 5), 0, DisplayUtil.dpTpPx(mContext, 5), 0);
                    textView.setText(labels[j]);
                    textView.setIncludeFontPadding(false);
                    textView.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.shape_label_full_orange10);
                    holder.llLabels.addView(textView);
                }
            }else {
                holder.llLabels.setVisibility(View.GONE);
            }
        }else {
            holder.llLabels.setVisibility(View.GONE);
        }
        // The click handler captures the product bound here, so a tap reports that row's product.
        holder.item.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(mProduct);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class YpRecommentViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivCover;
        private TextView tvPrice;
        private TextView tvNums;
        private RecyclerView recycleHeads;
        private TextView tvTitle;
        private LinearLayout item;
        private LinearLayout llLabels;

        public YpRecommentViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvNums = itemView.findViewById(R.id.tv_nums);
            recycleHeads = itemView.findViewById(R.id.recycle_heads);
            llLabels = item.findViewById(R.id.ll_labels);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MProduct mProduct);
    }

    /**
     * Collects every nonzero price, sorts the collected values, and reports the smallest and
     * largest. Values are parsed with Float.parseFloat, so a non-numeric money string throws
     * NumberFormatException.
     */
    private String getPrice(MProduct product) {
        float minPrice = 0;
        float maxPrice = 0;
        float maxPrice1 = 0;
        List<Float> plist = new ArrayList<>();
        if (product.getItems() != null && product.getItems().size() > 0) {
            // maxPrice keeps the smallest nonzero plan money and maxPrice1 keeps the largest. Zero
            // stands for "none seen yet", which is why zero amounts are skipped.
            for (MarketingBean plan : product.getItems()) {
                if (!TextUtils.isEmpty(plan.getMoney()) && Float.parseFloat(plan.getMoney()) != 0) {
                    float money = Float.parseFloat(plan.getMoney());
                    if (maxPrice == 0 || maxPrice > money)
                        maxPrice = money;
                    if (maxPrice1 == 0 || maxPrice1 < money)
                        maxPrice1 = money;
                }
            }
        }
        if (maxPrice != 0) {
            plist.add(maxPrice);
        }
        if (maxPrice1 != 0) {
            plist.add(maxPrice1);
        }
        // The single, double and many amounts join the list only when they are present and
        // nonzero.
        if (!TextUtils.isEmpty(product.getSigleAmount()) && Float.parseFloat(product.getSigleAmount()) != 0) {
            plist.add(Float.parseFloat(product.getSigleAmount()));
        }
        if (!TextUtils.isEmpty(product.getDoubleAmount()) && Float.parseFloat(product.getDoubleAmount()) != 0) {
            plist.add(Float.parseFloat(product.getDoubleAmount()));
        }
        if (!TextUtils.isEmpty(product.getManyAmout()) && Float.parseFloat(product.getManyAmout()) != 0) {
            plist.add(Float.parseFloat(product.getManyAmout()));
        }
        // Example: plan moneys 30 and 50 plus a single amount of 20 give [30, 50, 20]. Sorting
        // gives [20, 30, 50], so the text is "¥20.0-50.0".
        Collections.sort(plist);
        // With no prices at all, min and max both stay 0 and the result is "¥0.0".
        if (plist.size() > 0) {
            minPrice = plist.get(0);
            maxPrice = plist.get(plist.size() - 1);
        }
        String priceStr = "";
        // Equal ends, as with one plan of 30 and nothing else, give plist [30, 30] and show a
        // single "¥30.0".
        if (maxPrice == minPrice) {
            priceStr = "¥" + minPrice;
        } else {
            priceStr = "¥" + minPrice + "-" + maxPrice;
        }
        return priceStr;
    }
}
