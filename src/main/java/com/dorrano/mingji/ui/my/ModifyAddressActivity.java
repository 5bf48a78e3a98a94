/*
 * Edits a shipping-address form and submits it through ModifyAddressViewModel. initData picks the
 * mode: edit only when "from" is "1" and "bean" is non-null, otherwise add. Province, city and
 * district are kept in fields, filled from the bean or from AddressSelectDialog. save validates
 * the form, shows the loading dialog and calls add or update. The saved observer closes the dialog
 * and, on true, sets result 666 and finishes.
 */
package com.dorrano.mingji.ui.my;

import android.arch.lifecycle.ViewModelProviders;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.AddressBean;
import com.dorrano.mingji.databinding.ActivityModifyAddressBinding;
import com.dorrano.mingji.ui.custom.AddressSelectDialog;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 编辑收货地址。"from" 为 "0" 时新增，为 "1" 时修改 "bean" 传来的地址；保存成功以结果码 666 返回，
 * AddressManagerActivity 据此刷新列表。
 */
public class ModifyAddressActivity extends BaseActivity<ModifyAddressViewModel, ActivityModifyAddressBinding> {
    /**
     * Defaults to add mode. Any value other than "1" also means add.
     */
    private String from = "0";
    private AddressBean addressBean;
    /**
     * Region fields start empty. save treats an empty province as meaning no region was chosen.
     */
    private String province = "";
    private String city = "";
    private String district = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_address;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected ModifyAddressViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ModifyAddressViewModel.class);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        dataBinding.llAddress.setOnClickListener(this);
        dataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // When the extra is missing, the default "0" is kept.
        String extraFrom = getIntent().getStringExtra("from");
        if (extraFrom != null) {
            from = extraFrom;
        }
        addressBean = (AddressBean) getIntent().getSerializableExtra("bean");
        TextView tvTitle = findViewById(R.id.tv_title);
        // A "1" without a bean falls back to add mode. save repeats the same test, so the request
        // sent always matches the title shown.
        if ("1".equals(from) && addressBean != null) {
            tvTitle.setText("修改收货地址");
            dataBinding.etName.setText(addressBean.getName());
            dataBinding.etContact.setText(addressBean.getMobile());
            // Stored values pass through DataUtils.getString before being kept and shown.
            province = DataUtils.getString(addressBean.getProvince());
            city = DataUtils.getString(addressBean.getCity());
            district = DataUtils.getString(addressBean.getDistrict());
            dataBinding.tvAddress.setText(province + city + district);
            dataBinding.etDetailAddress.setText(addressBean.getDetailAddress());
        } else {
            tvTitle.setText("新增收货地址");
        }
        // dismissDialog runs for true, false and null alike, closing the loading dialog opened by
        // save. On false the form stays open for another try.
        viewModel.saved.observe(this, ok -> {
            dismissDialog();
            if (ok != null && ok) {
                ToastUtil.showToast("保存成功");
                setResult(666);
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_address:
                AddressSelectDialog dialog = new AddressSelectDialog(this);
                // Only the three region names from the dialog are kept; the add and code arguments
                // are ignored. The raw values are stored, and DataUtils.getString is applied when
                // they are shown and again in save.
                dialog.setIntemClickListern((p, c, d, add, code) -> {
                    province = p;
                    city = c;
                    district = d;
                    dataBinding.tvAddress.setText(DataUtils.getString(p) + DataUtils.getString(c) + DataUtils.getString(d));
                });
                dialog.show();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void save() {
        String name = dataBinding.etName.getText().toString().trim();
        String mobile = dataBinding.etContact.getText().toString().trim();
        String detail = dataBinding.etDetailAddress.getText().toString().trim();
        // Checks run in form order, and the first failing field shows its toast and stops. For the
        // region only province is checked, so city or district may still be empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请填写收货人");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast("请填写联系电话");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            ToastUtil.showToast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtil.showToast("请填写详细地址");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("province", DataUtils.getString(province));
        map.put("city", DataUtils.getString(city));
        map.put("district", DataUtils.getString(district));
        map.put("detailAddress", detail);
        // Paired with dismissDialog in the saved observer, which closes it whatever the outcome.
        showDialog();
        if ("1".equals(from) && addressBean != null) {
            // The df flag is sent only on update, copied from the bean as text, e.g. true becomes
            // "true".
            map.put("df", "" + addressBean.isDf());
            viewModel.updateAddress(map, "" + addressBean.getId());
        } else {
            viewModel.addAddress(map);
        }
    }
}
