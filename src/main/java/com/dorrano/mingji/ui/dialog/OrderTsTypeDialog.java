/*
 * A bottom-docked list that loads one of three option levels, chosen by typeDef, and hands the
 * tapped item back. typeDef 1 loads txLxs with no parent. typeDef 2 loads tsLbs and typeDef 3
 * loads tsYss, both for parentId. Each reply replaces the contents of the types list that the
 * adapter reads, so the adapter's click position indexes that same list. CallBack.call receives
 * typeDef and the item as an Object, which is a TxLxBean, TsLbBean or TsYyBean depending on the
 * level, and the dialog then dismisses.
 */
package com.dorrano.mingji.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.TsLbBean;
import com.dorrano.mingji.bean.TsYyBean;
import com.dorrano.mingji.bean.TxLxBean;
import com.dorrano.mingji.ui.adapter.OrderTsTypeAdapter;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.dorrano.mingji.ui.im.uikit.dialog.BaseDialog;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderTsTypeDialog extends BaseDialog {

    private OrderTsTypeAdapter tsTypeAdapter;
    private CallBack           callBack;
    /**
     * Picks both the request and the adapter's mode, and is echoed back to the callback so the
     * receiver can cast the item.
     */
    private int                typeDef;
    private TextView           tv_title;
    private RecyclerView       rv_list;
    /**
     * Only the id matching typeDef is set. The other one stays 0 and is unused.
     */
    private int                lbId, lxId;
    /**
     * Shared with the adapter by reference, so replies must change this list in place and then
     * notify. Assigning a new list would leave the adapter on the old one.
     */
    private List<Object>       types = new ArrayList<>();
    private String             title;

    public OrderTsTypeDialog(@NonNull Context context, int typeDef, int parentId, String title, CallBack callBack) {
        super(context);
        this.title = title;
        this.typeDef = typeDef;
        // For any typeDef other than 2 or 3, parentId is ignored. A value outside 1 to 3 also
        // sends no request, and the list stays empty.
        if (typeDef == 2) {
            lxId = parentId;
        } else if (typeDef == 3) {
            lbId = parentId;
        }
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
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        rv_list = findViewById(R.id.rv_list);
        // The lambda reads types at click time, so it sees whatever the latest reply put there.
        tsTypeAdapter = new OrderTsTypeAdapter(context, types, typeDef, true, position -> {
            if (callBack != null) {
                callBack.call(typeDef, types.get(position));
            }
            dismiss();
        });
        // 1 dp is converted to pixels for the divider thickness.
        rv_list.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, DisplayUtil.dpTpPx(context, 1), context.getResources().getColor(R.color.divide)));
        rv_list.setAdapter(tsTypeAdapter);

        if (typeDef == 1) {
            MingjiApplication.getHttpService().txLxs()
                             .compose(RxUtils.schedulersTransformer())
                             .subscribe(new BaseConsumer<List<TxLxBean>>() {
                                 @Override
                                 public void onSuccess(List<TxLxBean> txLxBeans) {
                                     // Clearing before adding makes each reply replace the list. A
                                     // null reply leaves it empty.
                                     types.clear();
                                     if (txLxBeans != null) {
                                         types.addAll(txLxBeans);
                                     }
                                     tsTypeAdapter.notifyDataSetChanged();
                                 }
                             });
        } else if (typeDef == 2) {
            MingjiApplication.getHttpService().tsLbs(lxId)
                             .compose(RxUtils.schedulersTransformer())
                             .subscribe(new BaseConsumer<List<TsLbBean>>() {
                                 @Override
                                 public void onSuccess(List<TsLbBean> txLxBeans) {
                                     // Same replace-then-notify step as the typeDef 1 branch.
                                     types.clear();
                                     if (txLxBeans != null) {
                                         types.addAll(txLxBeans);
                                     }
                                     tsTypeAdapter.notifyDataSetChanged();
                                 }
                             });
        } else if (typeDef == 3) {
            MingjiApplication.getHttpService().tsYss(lbId)
                             .compose(RxUtils.schedulersTransformer())
                             .subscribe(new BaseConsumer<List<TsYyBean>>() {
                                 @Override
                                 public void onSuccess(List<TsYyBean> txLxBeans) {
                                     // Same replace-then-notify step as the typeDef 1 branch.
                                     types.clear();
                                     if (txLxBeans != null) {
                                         types.addAll(txLxBeans);
                                     }
                                     tsTypeAdapter.notifyDataSetChanged();
                                 }
                             });
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_ts_type;
    }

    public interface CallBack {
        void call(int typeDef, Object t);
    }
}
