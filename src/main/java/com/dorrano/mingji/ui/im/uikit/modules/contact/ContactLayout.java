package com.dorrano.mingji.ui.im.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.base.ITitleBarLayout;
import com.dorrano.mingji.ui.im.uikit.component.TitleBarLayout;

/**
 * 通讯录页：标题栏加通讯录列表。
 */
public class ContactLayout extends LinearLayout {
    private TitleBarLayout mTitleBar;
    private ContactListView mContactListView;

    public ContactLayout(Context context) {
        super(context);
        init(context);
    }

    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.contact_layout, this);
        mTitleBar = findViewById(R.id.contact_titlebar);
        mContactListView = findViewById(R.id.contact_listview);
        mTitleBar.setTitle(context.getString(R.string.contact_title), ITitleBarLayout.POSITION.MIDDLE);
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public ContactListView getContactListView() {
        return mContactListView;
    }
}
