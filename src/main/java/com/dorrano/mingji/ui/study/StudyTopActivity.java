/*
 * Hosts a four-tab study screen: a ViewPager holding four homework fragments, a TabLayout bound to
 * it, and a title bar whose text follows the selected tab. Callers open it through the static
 * start method, which stores the tab index in a static field. initView later passes that field to
 * setCurrentItem, so start must run before the new instance builds its views. The teacher-entry
 * image is shown or hidden from the account type parsed out of the stored user info JSON, and
 * tapping it opens the teacher homework list.
 */
package com.dorrano.mingji.ui.study;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.study.fragment.FragmentHomeworkB1;
import com.dorrano.mingji.ui.study.fragment.FragmentHomeworkB2;
import com.dorrano.mingji.ui.study.fragment.FragmentHomeworkB3;
import com.dorrano.mingji.ui.study.teacher.TeacherHomeWorkListActivity;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.utils.GsonUtils;
import com.example.baselibary.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class StudyTopActivity extends BaseNoModeActivity implements View.OnClickListener {
  
  private TextView tvTitle;
  private TabLayout tabBottom;
  private PageTitleAdapter adapter;
  private List<Fragment> fragments = new ArrayList<>();
  private List<String> titles = new ArrayList<>();
  private ViewPager vpStudy;
  private static int page;
  private boolean isClassPage  ;
  /**
   * Stores the requested tab index and then launches the activity. Because the field is static,
   * the value is still there when the new instance runs initView. An index from 0 to 3 selects one
   * of the four pages.
   */
  public static void start(int page){
    StudyTopActivity.page=page;
    ActivityUtils.startActivity(StudyTopActivity.class);
  }
  @Override
  protected int getLayoutId() {
    return R.layout.activity_study_top;
  }
  
  @Override
  protected void initData() {
    
  }
  
  @Override
  protected void initView() {
    findViewById(R.id.iv_back).setOnClickListener(this);
    tvTitle = findViewById(R.id.tv_title);
    tvTitle.setText("在线作业");
    vpStudy = findViewById(R.id.vp);
    tabBottom = findViewById(R.id.tb_bottom);
    View infoBean = findViewById(R.id.img_teacher_client);
    // When parsing yields null, the check below is skipped and the entry keeps the visibility set
    // in the layout.
    UserInfoBean userInfoBean = GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), UserInfoBean.class);
    // the teacher entry is only shown to accounts of type 2
    if (userInfoBean != null) {
      infoBean.setVisibility(userInfoBean.getType() == 2 ? View.VISIBLE : View.GONE);
    }
    infoBean.setOnClickListener(view -> ActivityUtils.startActivity(TeacherHomeWorkListActivity.class));
    // The listener is added before setupWithViewPager, so the title also changes as the pager
    // switches pages. Reselection is handled like selection, so tapping the current tab sets its
    // title again.
    tabBottom.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        tabBottom(tab);
      }
  
      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      
      }
  
      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        tabBottom(tab);
      }
    });
    tabBottom.setupWithViewPager(vpStudy);
    // Fragments and titles must be added in the same order. The adapter pairs them by index, and
    // tabBottom maps positions 0 to 3 to the same titles. Two pages share the B3 fragment class,
    // built with arguments 1 and 2.
    fragments.add(new FragmentHomeworkB1());
    fragments.add(new FragmentHomeworkB3(1));
    fragments.add(new FragmentHomeworkB3(2));
    fragments.add(new FragmentHomeworkB2());
    titles.add("在线作业");
    titles.add("阅读学习");
    titles.add("思维闯关");
    titles.add("班级群");
    // An offscreen limit equal to the tab count (4) keeps every page fragment alive while swiping
    // between them.
    vpStudy.setOffscreenPageLimit(titles.size());
    adapter = new PageTitleAdapter(getSupportFragmentManager(), fragments, titles);
    vpStudy.setAdapter(adapter);
    vpStudy.setCurrentItem(page);
  }
  
  /**
   * Sets the title bar from the tab position and sets isClassPage to true only for position 3. A
   * position outside 0 to 3 changes neither.
   */
  private void tabBottom(TabLayout.Tab tab) {
    switch (tab.getPosition()) {
      case 0:
        tvTitle.setText("在线作业");
        isClassPage=false;
        break;
      case 1:
        tvTitle.setText("阅读学习");
        isClassPage=false;
        break;
      case 2:
        tvTitle.setText("思维闯关");
        isClassPage=false;
        break;
      case 3:
        tvTitle.setText("班级群");
        isClassPage=true;
        break;
    }
  }
  
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
    }
  }
}
