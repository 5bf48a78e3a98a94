/*
 * Hosts GroupInfoFragment and passes the "group_id" extra on as the fragment's "group_id"
 * argument, so the fragment receives the IM group id given to start().
 */
package com.dorrano.mingji.ui.im.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.modules.group.info.GroupInfoFragment;

/**
 * 放群资料页（GroupInfoFragment）的页面，extra "group_id" 是 IM 群 id。
 */
public class GroupInfoActivity extends AppCompatActivity {

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, GroupInfoActivity.class);
        intent.putExtra("group_id", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_info_activity);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment with its arguments, and adding it again would stack a
        // second copy.
        if (savedInstanceState == null) {
            GroupInfoFragment fragment = new GroupInfoFragment();
            Bundle args = new Bundle();
            args.putString("group_id", getIntent().getStringExtra("group_id"));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.group_info_container, fragment).commit();
        }
    }
}
