/*
 * Shows one of the current user's classes: its name, its headcount, the first student's avatar and
 * a list of its students. onCreateView wires the views and a class picker, then requests the class
 * list. The response fills classGroupEntities, selects the first class into curCFSE and calls
 * setClassGroupEntity to render it. Choosing a class in the popup changes curCFSE and calls the
 * same renderer, so every screen update goes through that one method.
 */
package com.dorrano.mingji.ui.study.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.ClassGroupUserAdapter;
import com.dorrano.mingji.ui.study.adapter.ClassGroupAdapter;
import com.dorrano.mingji.ui.study.entity.ClassForStudentEntity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentHomeworkB2 extends Fragment {
    private ImageView imgGroup;
    private TextView tvGroupName;
    private TextView tvGroupNum;
    private RecyclerView rvGifts;
    private TextView tv_select;
    private ClassGroupUserAdapter classGroupUserAdapter;

    /**
     * Filled only by the network response. The popup adapter reads this same list, so a tap before
     * the response arrives shows an empty picker.
     */
    private List<ClassForStudentEntity> classGroupEntities = new ArrayList<>();
    /**
     * The class being shown; it stays null until a response with at least one class arrives.
     */
    private ClassForStudentEntity curCFSE;
    /**
     * The backing list of classGroupUserAdapter. It is mutated in place rather than reassigned,
     * because the adapter keeps this reference.
     */
    private List<ClassForStudentEntity.StudentBean> studentBeans = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.fragment_homework_b2, container, false);
        imgGroup = inflate.findViewById(R.id.img_group);
        tvGroupName = inflate.findViewById(R.id.tv_group_name);
        tvGroupNum = inflate.findViewById(R.id.tv_group_num);
        rvGifts = inflate.findViewById(R.id.rv_gifts);
        classGroupUserAdapter = new ClassGroupUserAdapter(studentBeans, getContext());
        rvGifts.setAdapter(classGroupUserAdapter);
        tv_select = inflate.findViewById(R.id.tv_select);
        // A new popup and adapter are built on every tap, so the picker always reflects
        // classGroupEntities at that moment.
        tv_select.setOnClickListener(view -> {
            View layout_class_group = View.inflate(getContext(), R.layout.layout_class_group, null);
            // Full screen width and 500 dp high; false makes the popup non-focusable.
            PopupWindow popupWindow = new PopupWindow(layout_class_group, ScreenUtils.getScreenWidth(), SizeUtils.dp2px(500), false);
            RecyclerView rv_group = layout_class_group.findViewById(R.id.rv_group);
            // On pick, the popup closes, the chosen class becomes current and the header and list
            // are redrawn.
            rv_group.setAdapter(new ClassGroupAdapter(getContext(), classGroupEntities, position -> {
                popupWindow.dismiss();
                curCFSE = classGroupEntities.get(position);
                setClassGroupEntity();
            }));
            popupWindow.setContentView(layout_class_group);
            popupWindow.setOutsideTouchable(true);
            // Placed 50 pixels, not dp, below the select label, with no horizontal offset.
            popupWindow.showAsDropDown(tv_select, 0, 50);
        });

        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .classListForStudent(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ClassForStudentEntity>>() {
                    @Override
                    public void onSuccess(List<ClassForStudentEntity> data) {
                        // A null response empties the list. If the result is empty, curCFSE keeps
                        // its earlier value, so the screen still shows the last class.
                        classGroupEntities.clear();
                        if (data != null) {
                            classGroupEntities.addAll(data);
                        }
                        if (classGroupEntities.size() > 0) {
                            curCFSE = classGroupEntities.get(0);
                        }
                        setClassGroupEntity();
                    }
                });
        return inflate;

    }

    /**
     * Does nothing while curCFSE is null. If the class has a null student list, only the name
     * changes and the count, avatar and list keep their previous values. For 3 students the count
     * reads "(共3人)" and the avatar comes from the first student's imgurl appended to the fixed
     * base URL. With an empty list the count reads "(共0人)" and the avatar is left as it was.
     */
    public void setClassGroupEntity() {
        if (curCFSE != null) {
            tvGroupName.setText(curCFSE.getClassName());
            List<ClassForStudentEntity.StudentBean> student = curCFSE.getStudent();
            if (student != null) {
                tvGroupNum.setText("(共" + student.size() + "人)");
                if (!student.isEmpty()) {
                    GlideUtils.load(getContext(), "https://assets.example/" + student.get(0).getImgurl(), imgGroup, R.drawable.default_head, R.drawable.default_head);
                }
                studentBeans.clear();
                // Replaces the adapter's rows with the selected class's students, then notifies so
                // the RecyclerView redraws.
                studentBeans.addAll((curCFSE.getStudent()));
                classGroupUserAdapter.notifyDataSetChanged();
            }
        }
    }
}
