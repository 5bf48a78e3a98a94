/*
 * Collects invoice details for one order and submits them to the server in a single request.
 * initView reads the order id, shop uid and price from the launching intent and shows the price. A
 * radio group toggles the tax-number row and switches the type field between "gs" and "gr". The
 * submit handler checks the inputs against the current type, builds a flat parameter map and posts
 * it through HttpService; on success it shows a toast and closes the screen.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.arch.lifecycle.ViewModelProviders;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.InvoiceResponseBean;
import com.dorrano.mingji.databinding.ActivityRequestInvoiceBinding;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class RequestInvoiceActivity extends BaseActivity<RequestInvoiceViewModel, ActivityRequestInvoiceBinding> {

    /**
     * Intent extra key for the displayed amount; the caller must put the price string under this
     * key, while the other extras use the literal keys "order_id" and "shopUid".
     */
    public static final String PRICE = "price";

    /**
     * Retrofit service built from the shared HttpUtils client; the request goes straight through
     * it rather than through the view model.
     */
    private HttpService httpService = HttpUtils.getInstance()
            .retrofitClient.create(HttpService.class);

    private String orderId;
    private String shopUid;
    private String price = "";
    /**
     * Starts as "gs", matching the tax row being visible before any radio change; the
     * checked-change listener is the only place it is updated.
     */
    private String type = "gs";

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("order_id");
        shopUid = getIntent().getStringExtra("shopUid");
        price = getIntent().getStringExtra(PRICE);

        // Appends the currency unit to the raw extra with no number formatting, so the text shows
        // exactly what the caller passed.
        dataBinding.tvInvoicePrice.setText(price + "元");
        // The company option shows the tax row and makes a tax number required at submit; the
        // personal option hides the row, and the tax number is then left out of the request even
        // if text remains in the field.
        dataBinding.rgTitleType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_title_type_company:
                    dataBinding.llTax.setVisibility(View.VISIBLE);
                    type = "gs";
                    break;
                case R.id.rb_title_type_personal:
                    dataBinding.llTax.setVisibility(View.GONE);
                    type = "gr";
                    break;
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(view -> RequestInvoiceActivity.this.finish());
        ((TextView) findViewById(R.id.tv_title)).setText("申请发票");

        dataBinding.btInvoiceSubmit.setOnClickListener(view -> {
            String title = dataBinding.inputInvoiceNumber.getText().toString().trim();
            String taxNumber = dataBinding.inputTaxNumber.getText().toString().trim();
            String email = dataBinding.inputInvoiceEmail.getText().toString().trim();
            String note = dataBinding.inputInvoiceNote.getText().toString().trim();

            // The title is required for both types; an empty trimmed value stops submission before
            // the map is built or anything is sent.
            if (TextUtils.isEmpty(title)) {
                ToastUtil.showToast("请填写抬头");
                return;
            }

            Map<String, Object> map = new HashMap<>();
            // type为gs时，税号必填
            if ("gs".equals(type)) {
                if (TextUtils.isEmpty(taxNumber)) {
                    ToastUtil.showToast("请填写税号");
                    return;
                }
                map.put("sh",taxNumber);
            }

            // Email and note are optional and are only added when non-empty, so the server sees
            // absent keys rather than empty strings.
            if (!TextUtils.isEmpty(email)) {
                map.put("col4",email);
            }
            if (!TextUtils.isEmpty(note)) {
                map.put("content",note);
            }
            // These five keys are sent on every submit; orderId and shopUid are null if the intent
            // lacked those extras.
            map.put("oid",orderId);
            map.put("uid", DataUtils.getUserId());
            map.put("shopUid",shopUid);
            map.put("title",title);
            map.put("type",type);

            // Runs on the schedulers set up by RxUtils; success shows a toast and finishes the
            // activity, while errors get only BaseConsumer's default handling.
            httpService.requestInvoice(map)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<InvoiceResponseBean>() {
                        @Override
                        public void onSuccess(InvoiceResponseBean invoiceResponseBean) {
                            ToastUtil.showToast("申请成功");
                            finish();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                        }
                    });

        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected RequestInvoiceViewModel initViewModel() {
        return ViewModelProviders.of(this).get(RequestInvoiceViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_request_invoice;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    public void onClick(View v) {
    }
}
