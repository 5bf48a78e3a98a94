/*
 * Hosts a TeacherListFragment for all teachers with the sort bar shown, titled from the "title"
 * extra or from a default when that extra is missing or empty.
 */
package com.dorrano.mingji.ui.teacher;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import com.dorrano.mingji.R;

/**
 * 老师列表页（优选老师）
 */
public class TeacherListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_list);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? "老师" : title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // After re-creation the fragment manager restores the fragment that was already added, so
        // adding it again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_teacher_list, TeacherListFragment.newInstance(true, ""))
                    .commit();
        }
    }
}
