/*
 * A bottom-docked list that fetches entries of the given type with the fixed arguments 1 and 100,
 * then returns the tapped TsTypeBean through CallBack.call and dismisses. The adapter and the
 * reply share the types list, so the click position indexes what the reply added.
 */
package com.dorrano.mingji.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.TsTypeBean;
import com.dorrano.mingji.ui.adapter.TsTypeAdapter;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.dorrano.mingji.ui.im.uikit.dialog.BaseDialog;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class TsTypeDialog extends BaseDialog {


    private TsTypeAdapter tsTypeAdapter;
    private CallBack      callBack;
    private String        type;
    private RecyclerView     rv_list;
    /**
     * Shared with the adapter by reference. Replies add to it in place and then notify.
     */
    private List<TsTypeBean> types = new ArrayList<>();

    public TsTypeDialog(@NonNull Context context, String type, CallBack callBack) {
        super(context);
        this.type = type;
        this.callBack = callBack;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.getAttributes().width = ScreenUtils.getScreenWidth();
            window.setGravity(Gravity.BOTTOM);
        }
        findViewById(R.id.img_close).setOnClickListener(v -> {
            dismiss();
        });
        rv_list = findViewById(R.id.rv_list);
        // The position comes from the adapter and is read against types at click time.
        tsTypeAdapter = new TsTypeAdapter(context, types, true, position -> {
            if (callBack != null) {
                callBack.call(types.get(position));
            }
            dismiss();
        });
        // 1 dp is converted to pixels for the divider thickness.
        rv_list.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, DisplayUtil.dpTpPx(context, 1), context.getResources().getColor(R.color.divide)));
        rv_list.setAdapter(tsTypeAdapter);

        // type is passed through unchanged. Only this one request is made, when the dialog is
        // built.
        MingjiApplication.getHttpService().tsType(type, 1, 100)
                             .compose(RxUtils.schedulersTransformer())
                             .subscribe(new BaseConsumer<List<TsTypeBean>>() {
                                 @Override
                                 public void onSuccess(List<TsTypeBean> tsTypeBeans) {
                                     types.addAll(tsTypeBeans);
                                     tsTypeAdapter.notifyDataSetChanged();
                                 }
                             });
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_ts_type;
    }

    public interface CallBack {
        void call(TsTypeBean item);
    }
}
