/*
 * Shows one teacher's profile page, starting from a UserInfoBean passed as the serializable
 * "teacher" extra. initData fills the header from that bean right away. It then asks
 * TeacherIntroduceViewModel for the full details and, only when a user id is stored, for the
 * collect state, and it embeds a GoodsClassifyListFragment filtered to the teacher's id. The
 * observers set up in initView later overwrite the introduction and signature and keep the collect
 * button text in step with the server. Tapping collect sends the request and relies on the view
 * model's follow-up query to update the button.
 */
package com.dorrano.mingji.ui.teacher;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ProductParams;
import com.dorrano.mingji.bean.TeacherApplyBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.ActivityTeacherDateilsBinding;
import com.dorrano.mingji.ui.goods.GoodsClassifyListFragment;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 老师详情：头像、姓名、签名、收藏，老师介绍与该老师的课程
 */
public class TeacherDateilsActivity extends BaseActivity<TeacherIntroduceViewModel, ActivityTeacherDateilsBinding> {

    private UserInfoBean teacher;
    private boolean collected = false;

    @Override
    protected TeacherIntroduceViewModel initViewModel() {
        return ViewModelProviders.of(this).get(TeacherIntroduceViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_dateils;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.tvCollect.setOnClickListener(this);
        // Runs each time the view model publishes a collect state, including after every collect
        // request, so the label follows what the server last reported rather than flipping
        // locally.
        viewModel.isCollect.observe(this, isCollect -> {
            collected = isCollect != null && isCollect;
            dataBinding.tvCollect.setText(collected ? "已收藏" : "收藏");
        });
        viewModel.teacherDetails.observe(this, details -> {
            if (details == null) {
                return;
            }
            TeacherApplyBean apply = details.getUserTeacher();
            // The introduction and signature are replaced only when the server sends non-empty
            // text; otherwise the values set from the intent extra in initData stay.
            if (apply != null && !TextUtils.isEmpty(apply.getContent())) {
                dataBinding.tvIntroduce.setText(apply.getContent());
            }
            if (!TextUtils.isEmpty(details.getPersonal())) {
                dataBinding.tvSignature.setText(details.getPersonal());
            }
        });
    }

    @Override
    protected void initData() {
        teacher = (UserInfoBean) getIntent().getSerializableExtra("teacher");
        // Without the extra nothing is loaded and no course list is added; the collect click
        // handler also checks for this case.
        if (teacher == null) {
            ToastUtil.showToast("老师信息不存在");
            return;
        }
        dataBinding.tvTitle.setText(teacher.getNickname());
        // The real name is preferred, and an empty or null real name falls back to the nickname.
        dataBinding.tvTeacherName.setText(TextUtils.isEmpty(teacher.getRealName()) ? teacher.getNickname() : teacher.getRealName());
        dataBinding.tvSignature.setText(teacher.getPersonal());
        GlideUtils.load(this, teacher.getImgurl(), dataBinding.ivTeacherHead);

        viewModel.getTeacherDetails(teacher.getId());
        // The collect state is per user, so it is only queried when a user id is stored; otherwise
        // the isCollect observer never fires and the label stays as the layout sets it.
        if (!TextUtils.isEmpty(DataUtils.getUserId())) {
            viewModel.isCollectTeacher(collectParams());
        }

        //该老师的课程
        ProductParams params = new ProductParams();
        params.setLayoutType("1");
        params.setTeacherUid(teacher.getId());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets the commit go ahead even if the activity state was already
        // saved, accepting that the fragment may not be restored with that state.
        ft.replace(R.id.fl_teacher_courses, GoodsClassifyListFragment.newInstance(params)).commitAllowingStateLoss();
    }

    private Map<String, String> collectParams() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("teacherUid", teacher.getId());
        return params;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_collect:
                if (teacher == null) {
                    return;
                }
                // Collecting needs a logged-in user, and the request map is built from the same
                // stored user id.
                if (TextUtils.isEmpty(DataUtils.getUserId())) {
                    ToastUtil.showToast("请先登录");
                    return;
                }
                viewModel.collectTeacher(collectParams());
                break;
        }
    }
}
