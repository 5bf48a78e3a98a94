package com.dorrano.mingji.ui.im.uikit.modules.contact;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dorrano.mingji.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 通讯录列表控件。setDataSource 给没有分组字母的好友按显示名首字母分组（非字母归 "#"），
 * 置顶项保持原顺序排在最前，其余按分组字母和名字排序。
 */
public class ContactListView extends LinearLayout {
    private final ContactAdapter mAdapter = new ContactAdapter();

    public ContactListView(Context context) {
        super(context);
        init(context);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.contact_list, this);
        RecyclerView recyclerView = findViewById(R.id.contact_member_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
    }

    public ContactAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    public void setDataSource(List<ContactItemBean> data) {
        List<ContactItemBean> tops = new ArrayList<>();
        List<ContactItemBean> others = new ArrayList<>();
        for (ContactItemBean bean : data) {
            if (bean.isTop()) {
                tops.add(bean);
                continue;
            }
            if (TextUtils.isEmpty(bean.getBaseIndexTag())) {
                String name = bean.getDisplayName();
                String first = TextUtils.isEmpty(name) ? "#" : name.substring(0, 1).toUpperCase(Locale.ROOT);
                bean.setBaseIndexTag(first.charAt(0) >= 'A' && first.charAt(0) <= 'Z' ? first : "#");
            }
            others.add(bean);
        }
        Collections.sort(others, (a, b) -> {
            boolean aHash = "#".equals(a.getBaseIndexTag());
            boolean bHash = "#".equals(b.getBaseIndexTag());
            if (aHash != bHash) {
                return aHash ? 1 : -1;
            }
            int c = a.getBaseIndexTag().compareTo(b.getBaseIndexTag());
            return c != 0 ? c : String.valueOf(a.getDisplayName()).compareTo(String.valueOf(b.getDisplayName()));
        });
        List<ContactItemBean> all = new ArrayList<>(tops);
        all.addAll(others);
        mAdapter.setDataSource(all);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }
}
