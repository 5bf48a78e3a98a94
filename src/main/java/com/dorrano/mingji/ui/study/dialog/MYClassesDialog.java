/*
 * Full-screen dialog fragment that lists the current user's courses as a teacher. initData wires
 * the list to an adapter over a shared, initially empty list, then requests the first page of up
 * to 100 shelved courses for the current user id. When the reply arrives, the courses are appended
 * and the adapter refreshed. Tapping a row reports that MProduct through the inherited
 * selectedCallBack if one is set, then dismisses; the back icon dismisses without reporting.
 */
package com.dorrano.mingji.ui.study.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.im.uikit.dialog.BaseDialogFragment;
import com.dorrano.mingji.ui.study.adapter.MyClassAdapter;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MYClassesDialog extends BaseDialogFragment<MProduct> {

    private RecyclerView rvClasses;
    /**
     * Shared by reference with the adapter, so rows appear only after the request fills it and
     * notifies.
     */
    private List<MProduct> myClassesEntities = new ArrayList<>();
    private MyClassAdapter myClassAdapter;

    @Override
    public void initData(View view) {

        view.findViewById(R.id.iv_back).setOnClickListener(v -> dismiss());
        ((TextView) view.findViewById(R.id.tv_title)).setText("所属课程");
        rvClasses = (RecyclerView) view.findViewById(R.id.rv_my_classes);

        myClassAdapter = new MyClassAdapter(getContext(), myClassesEntities, position -> {
            if (selectedCallBack != null)
                selectedCallBack.selected(myClassesEntities.get(position));
            dismiss();
        });

        rvClasses.setAdapter(myClassAdapter);

        // Query: teacherUid is the logged-in user id, pageNum 1 with pageSize 100, and shelf true;
        // only this one page is ever requested.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("teacherUid", DataUtils.getUserId());
        stringObjectMap.put("pageSize", 100);
        stringObjectMap.put("pageNum", 1);
        stringObjectMap.put("shelf", true);
        BaseConsumer<List<MProduct>> consumer = new BaseConsumer<List<MProduct>>() {
            @Override
            public void onSuccess(List<MProduct> list) {
                // A null reply leaves the list empty but still notifies, and a non-null reply is
                // appended to whatever the list already holds rather than replacing it.
                if (list != null) myClassesEntities.addAll(list);
                myClassAdapter.notifyDataSetChanged();
            }
        };
        // Sent after the adapter is attached, so the refresh in onSuccess reaches a bound adapter.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).userClasses(stringObjectMap)
                .compose(RxUtils.schedulersTransformer()).subscribe(consumer);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sized to the full screen after super.onActivityCreated has run.
        setWinSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
    }

    @Override
    protected boolean cancelOutside() {
        return true;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_my_classed;
    }
}
