/*
 * Lays out gifts as fixed-size tiles and tracks a single selected tile in selectedPos. A tap on an
 * unselected tile stores its position, reports it through callBack, then calls
 * notifyDataSetChanged. Every tile then rebinds, and only the new one gets the selected
 * background. When openRed is true, the tile at position 0 shows ic_red and a fixed label in place
 * of the gift's own name, image and price. getSelectedPos lets the caller read the current choice.
 */
package com.dorrano.mingji.ui.study.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.study.entity.GiftEntity;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.Holder> {

    private Context context;
    private List<GiftEntity> giftEntities;
    private CallBack callBack;
    private boolean openRed;

    public GiftAdapter(Context context, List<GiftEntity> giftEntities, CallBack callBack,boolean openRed) {
        this.context = context;
        this.giftEntities = giftEntities;
        this.callBack = callBack;
        this.openRed = openRed;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View.inflate with no parent does not apply the layout params declared on the item root,
        // and onBindViewHolder assigns them to itemView instead.
        return new Holder(View.inflate(context, R.layout.item_gift, null));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        try {
            // The highlight is decided from selectedPos on each bind. After notifyDataSetChanged,
            // the previously selected tile falls back to a transparent background.
            boolean isSelected = selectedPos == position;
            GiftEntity giftEntity = giftEntities.get(position);
            if (isSelected) {
                holder.fl_bg.setBackgroundResource(R.drawable.shape_selected_gift);
            } else {
                holder.fl_bg.setBackgroundColor(Color.TRANSPARENT);
            }
            if (holder.itemView != null) {
                holder.itemView.setOnClickListener(v -> {
                    // Tapping the tile that is already selected is ignored, with no callback and
                    // no rebind.
                    if (selectedPos != position) {
                        selectedPos = position;
                        if (callBack != null) {
                            callBack.click(selectedPos);
                        }
                        notifyDataSetChanged();
                    }
                });
                // Each tile is a fifth of the screen wide and 110dp tall, so on a 1080px-wide
                // screen a tile is 216px wide.
                holder.itemView.setLayoutParams(new ConstraintLayout.LayoutParams(ScreenUtils.getScreenWidth() / 5, SizeUtils.dp2px(110)));
            }
            // The price is written before the openRed branch, and that branch then hides or shows
            // it.
            holder.tv_jifen.setText(giftEntity.getPrice() + "");
            // With openRed, position 0 still reads giftEntities.get(0) and still reports 0 when
            // tapped. Only its image, label and price visibility are replaced.
            if (position == 0 && openRed) {
                holder.img_gift.setImageResource(R.drawable.ic_red);
                holder.tv_gift_name.setText("赞红包\n拼手气");
                holder.tv_jifen.setVisibility(View.GONE);
            } else {
                holder.tv_gift_name.setText(giftEntity.getName());
                // Gift images load from a fixed base address plus getImgurl.
                GlideUtils.load(context, "https://assets.example/" + giftEntity.getImgurl(), holder.img_gift);
                holder.tv_jifen.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // Any exception during binding is printed, and the row stays as far as binding got.
            e.printStackTrace();
        }

    }

    /**
     * -1 means no gift is selected, and it stays -1 until the first tap on a tile.
     */
    private int selectedPos = -1;

    public int getSelectedPos() {
        return selectedPos;
    }

    @Override
    public int getItemCount() {
        if (giftEntities == null) {
            return 0;
        }
        return giftEntities.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private TextView tv_jifen,tv_gift_name;
        private ImageView img_gift;
        private FrameLayout fl_bg;

        public Holder(View itemView) {
            super(itemView);
            tv_jifen = itemView.findViewById(R.id.tv_jifen);
            img_gift = itemView.findViewById(R.id.img_gift);
            fl_bg = itemView.findViewById(R.id.fl_bg);
            tv_gift_name = itemView.findViewById(R.id.tv_gift_name);
        }
    }
}
