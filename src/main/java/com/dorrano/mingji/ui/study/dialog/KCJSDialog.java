/*
 * Full-screen dialog fragment that lists the MarketingBean items handed to its constructor under
 * the title "节数" (section count). Tapping a row stores that item in itemsBean, reports it through
 * the inherited selectedCallBack if one is set, and dismisses. The back icon dismisses without
 * reporting.
 */
package com.dorrano.mingji.ui.study.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.ui.im.uikit.dialog.BaseDialogFragment;
import com.dorrano.mingji.ui.study.adapter.ClassJSAdapter;

import java.util.List;

@SuppressLint("ValidFragment")
public class KCJSDialog extends BaseDialogFragment<MarketingBean> {

    private ClassJSAdapter classJSAdapter;
    private List<MarketingBean> itemsBeans;
    private MarketingBean itemsBean;
    private RecyclerView rvjs;

    @SuppressLint("ValidFragment")
    public KCJSDialog(List<MarketingBean> itemsBeans) {
        this.itemsBeans = itemsBeans;
    }

    @Override
    public void initData(View view) {
        view.findViewById(R.id.iv_back).setOnClickListener(v -> dismiss());
        ((TextView) view.findViewById(R.id.tv_title)).setText("节数");
        rvjs = (RecyclerView) view.findViewById(R.id.rv_js);
        // The position is looked up in itemsBeans, so the adapter must be showing that same list.
        classJSAdapter = new ClassJSAdapter(getContext(), itemsBeans, position -> {
            itemsBean = itemsBeans.get(position);
            if (selectedCallBack != null)
                selectedCallBack.selected(itemsBean);
            dismiss();
        });
        rvjs.setAdapter(classJSAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sized to the full screen once the activity exists, after super has run.
        setWinSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
    }

    @Override
    protected boolean cancelOutside() {
        return true;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_kc_js;
    }
}
