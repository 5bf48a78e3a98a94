/*
 * Shows shipment tracking for one order, identified by the order_id extra of the launching intent.
 * initView sets up the trace list and the title bar. initData sends two independent requests
 * through the same service. The logistics trace replaces the data list, and the order details fill
 * the courier name, the tracking number and the first product image. The nested adapter reads the
 * data field on every bind, so swapping that field and notifying is enough to refresh the list.
 * The two callbacks may arrive in either order.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.LogisticsBean;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.OrderBean;
import com.dorrano.mingji.databinding.ActivityCheckLogisticsBinding;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.BaseResponse;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class CheckLogisticsActivity extends BaseActivity<LogisticsViewModel, ActivityCheckLogisticsBinding> {

    /**
     * Starts empty so the adapter reports zero rows until the logistics request answers.
     */
    private List<LogisticsBean> data = new ArrayList<>();
    private Adapter adapter;

    @Override
    protected LogisticsViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LogisticsViewModel.class);
    }

    @Override
    protected void initView() {
        // Created here and later refreshed by the logistics callback through notifyDataSetChanged.
        adapter = new Adapter();
        dataBinding.recyclerLogistics.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.recyclerLogistics.setLayoutManager(manager);

        ((TextView) findViewById(R.id.tv_title)).setText("查看物流");
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, and that null is passed to both
        // requests as is.
        String order_id = getIntent().getStringExtra("order_id");
        // One service proxy from the shared client serves both requests below.
        HttpService httpService = HttpUtils.getInstance().retrofitClient.create(HttpService.class);
        Observable<BaseResponse<List<LogisticsBean>>> observableLogistics = httpService.getLogisticsData(order_id);
        observableLogistics.compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<LogisticsBean>>() {
            @Override
            public void onSuccess(List<LogisticsBean> o) {
                // Replaces the list reference rather than copying into it; the adapter reads the
                // field on every bind, so the swap plus notify is enough. A null response is
                // treated as an empty list.
                data = o != null ? o : new ArrayList<>();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // Only delegates to BaseConsumer's default handling, so the list keeps whatever it
                // already shows.
                super.onError(e);
            }
        });

        // Runs independently of the logistics request and only fills the header views, never the
        // list.
        Observable<BaseResponse<OrderBean>> orderDetails = httpService.getOrderDetails(order_id);
        orderDetails.compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<OrderBean>() {
            @Override
            public void onSuccess(OrderBean orderBean) {
                if (orderBean != null) {
                    dataBinding.tvKdName.setText(orderBean.getWuliuName());
                    dataBinding.tvKdNo.setText(orderBean.getWuliuNo());
                    // The image field may hold several comma-separated URLs and only the first is
                    // loaded, e.g. "a.jpg,b.jpg" loads a.jpg. The catch keeps a missing product or
                    // URL from affecting the text already set.
                    try {
                        MProduct product = orderBean.getProduct();
                        GlideUtils.load(CheckLogisticsActivity.this, product.getKetangImgurl().split(",")[0], dataBinding.imgGoods);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_logistics;
    }

    @Override
    protected int initVariableId() {
        // Binding variable id handed to BaseActivity; the fragments in this package return the
        // same value.
        return 3;
    }

    @Override
    public void onClick(View view) {

    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        TextView acceptStation;
        TextView acceptTime;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            acceptStation = itemView.findViewById(R.id.tv_accept_station);
            acceptTime = itemView.findViewById(R.id.tv_accept_time);
        }
    }

    private class Adapter extends RecyclerView.Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflating with a null parent means the root layout params of item_logistics are not
            // applied to the row.
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_logistics, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // The position indexes the current data list, which stays consistent with getItemCount
            // because data is only swapped together with a notify.
            LogisticsBean logisticsBean = data.get(i);
            viewHolder.acceptStation.setText(logisticsBean.acceptStation);
            viewHolder.acceptTime.setText(logisticsBean.acceptTime);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
