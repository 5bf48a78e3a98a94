/*
 * Feeds a list widget with PopMenuAction items, one text row per action showing its name.
 * setDataSource swaps the whole list and triggers a redraw.
 */
package com.dorrano.mingji.ui.im.uikit.component.action;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorrano.mingji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 长按弹出菜单的列表，每行显示一项的名字。
 */
public class PopDialogAdapter extends BaseAdapter {
    /**
     * Starts as an empty list, so getCount returns 0 before any data is set.
     */
    private List<PopMenuAction> dataSource = new ArrayList<>();

    /**
     * The given list is kept by reference, not copied, so the caller's later edits to it show up
     * on the next redraw.
     */
    public void setDataSource(List<PopMenuAction> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public PopMenuAction getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when items are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list hands one back, and inflates a new one only
        // otherwise.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_menu_adapter, parent, false);
        }
        TextView label = convertView.findViewById(R.id.pop_menu_label);
        label.setText(getItem(position).getActionName());
        return convertView;
    }
}
