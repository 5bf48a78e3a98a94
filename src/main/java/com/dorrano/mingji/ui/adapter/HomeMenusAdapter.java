/*
 * Lays out a row of fixed menu entries, each an icon and title, where every item is given an equal
 * share of the width from ScreenPropertyUtils divided by column. Taps pass the menu bean and its
 * position to an optional OnCListener.
 */
package com.dorrano.mingji.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MenuBean;
import com.dorrano.mingji.utils.ScreenPropertyUtils;

import java.util.List;

public class HomeMenusAdapter extends RecyclerView.Adapter<HomeMenusAdapter.ViewHolder> {
    private List<MenuBean> mMenuList ;
    private ScreenPropertyUtils propertyUtils;
    private int column;

    /**
     * The list is read without null checks in onBindViewHolder and getItemCount, so it must be
     * non-null; column must be non-zero or the width division throws ArithmeticException.
     */
    public HomeMenusAdapter(Context context, List<MenuBean> menuList, int column) {
        mMenuList = menuList;
        propertyUtils=new ScreenPropertyUtils(context);
        this.column=column;
    }



    /**
     * Declared as an inner class so the constructor can reach propertyUtils and column.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView menuImage;
        TextView menuName;
        LinearLayout ll;
        public ViewHolder(View view) {
            super(view);
            menuImage = (ImageView) view.findViewById(R.id.iv_menu);
            menuName = (TextView) view.findViewById(R.id.tv_menu);
            ll=(LinearLayout)view.findViewById(R.id.ll_item);
            ViewGroup.LayoutParams lp = ll.getLayoutParams();
            // Integer division: a width of 1080 with column 5 gives 216 per item, and with column
            // 7 gives 154, dropping the remainder of 2.
            lp.width=propertyUtils.getWidth()/column;
            ll.setLayoutParams(lp);

        }
    }

    @Override
    public HomeMenusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_home_f, parent, false);
        return new HomeMenusAdapter.ViewHolder(view);
    }



    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(HomeMenusAdapter.ViewHolder holder, final int position) {
        final MenuBean menu = mMenuList.get(position);
        holder.menuImage.setImageResource(menu.getRes());
        holder.menuName.setText(menu.getTitle());
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so one set after binding is still used.
                if (onCListener != null) {
                    onCListener.onItemCListener(menu,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMenuList.size();
    }

    public interface OnCListener {
         void onItemCListener(MenuBean menuBean, int position);
    }

    private OnCListener onCListener;

    public void setOnCListener(OnCListener onCListener) {
        this.onCListener = onCListener;
    }

}
