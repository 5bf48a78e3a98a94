/*
 * Switches among three chat sections inside one container by showing and hiding fragments found by
 * tag, creating each fragment the first time its tab is chosen. TAGS, tabs and the cases of create
 * share the same index order: 0 conversations, 1 contacts, 2 circle. The current field stops a
 * repeat click on the shown tab from committing a transaction.
 */
package com.dorrano.mingji.ui.telephone;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.telephone.chat.ConversationFragment;
import com.dorrano.mingji.ui.telephone.circle.CircleHomeFragment;
import com.dorrano.mingji.ui.telephone.group.ContactFragment;

/**
 * 聊天主页：底部三个标签，消息（会话列表）、通讯录和朋友圈。extra "index" 选开始的标签。
 */
public class IMMainActivity extends AppCompatActivity {
    private static final String[] TAGS = {"conversation", "contact", "circle"};
    private TextView[] tabs;
    /**
     * Starts at -1 so that the first select call from onCreate runs for any index from 0 to 2.
     */
    private int current = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_main);
        tabs = new TextView[]{findViewById(R.id.tv_tab_conversation), findViewById(R.id.tv_tab_contact),
                findViewById(R.id.tv_tab_circle)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> select(index));
        }
        select(getIntent().getIntExtra("index", 0));
    }

    private void select(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            // Looking up by tag also finds fragments restored after re-creation, so no section is
            // added twice.
            Fragment f = getSupportFragmentManager().findFragmentByTag(TAGS[i]);
            if (i == index) {
                if (f == null) {
                    ft.add(R.id.im_container, create(i), TAGS[i]);
                } else {
                    ft.show(f);
                }
            } else if (f != null) {
                ft.hide(f);
            }
            tabs[i].setSelected(i == index);
        }
        ft.commit();
        current = index;
    }

    private static Fragment create(int index) {
        switch (index) {
            case 1:
                return new ContactFragment();
            case 2:
                return new CircleHomeFragment();
            default:
                // Index 0 lands here, since the loop passes only 0, 1 or 2.
                return new ConversationFragment();
        }
    }
}
