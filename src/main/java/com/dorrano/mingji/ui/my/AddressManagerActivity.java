/*
 * Lists the current user's delivery addresses and lets the user add, edit, delete, toggle the
 * default or pick one. initView builds a vertical RecyclerView with an AddressAdapter whose item
 * callbacks come back to this class, and initData loads the list through getAddressList. Adding
 * and editing both start ModifyAddressActivity for request 666, and onActivityResult reloads the
 * list when that screen returns result code 666. Deleting reloads the list on success, while
 * picking an item posts an UpdateAddressEvent on EventBus and closes the screen.
 */
package com.dorrano.mingji.ui.my;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.AddressBean;
import com.dorrano.mingji.bean.UpdateAddressEvent;
import com.dorrano.mingji.databinding.ActivityAddressManagerBinding;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.AddressAdapter;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddressManagerActivity extends BaseActivity<AddressManagerViewModel, ActivityAddressManagerBinding> implements AddressAdapter.OnItemClickListener {
    private AddressAdapter addressAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manager;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected AddressManagerViewModel initViewModel() {
        return ViewModelProviders.of(this).get(AddressManagerViewModel.class);
    }

    @Override
    protected void initView() {
        ((TextView)findViewById(R.id.tv_title)).setText("收货地址");
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((ActivityAddressManagerBinding)(dataBinding)).recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL , false));
        ((ActivityAddressManagerBinding)(dataBinding)).tvAddAddress.setOnClickListener(this);
        // The adapter is created before initData runs, so getAddressList always has an adapter to
        // fill.
        addressAdapter = new AddressAdapter(this);
        addressAdapter.setOnItemClickListener(this);
        ((ActivityAddressManagerBinding)(dataBinding)).recycle.setAdapter(addressAdapter);
    }

    @Override
    protected void initData() {
        getAddressList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_address:
                Intent intent = new Intent(this, ModifyAddressActivity.class);
                intent.putExtra("from", "0");
                startActivityForResult(intent, 666);
                break;
        }
    }

    /**
     * Flips the default flag of one address on the server. The update goes by address id, with the
     * owner uid in the body.
     */
    @Override
    public void defaultClickListener(int position, AddressBean addressBean) {
        showDialog();
        Map<String , String> map = new HashMap<>();
        map.put("uid", "" +addressBean.getUid());
        // Sends the inverted flag as text, so an address with df true is sent "false" and one with
        // df false is sent "true".
        map.put("df", "" + !addressBean.df);
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .updateAddressList(map,"" + addressBean.getId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<AddressBean>() {
                    @Override
                    public void onSuccess(AddressBean addressBean) {
                        // On success only the dialog and a toast are shown, and the list is not
                        // fetched again here, unlike after a delete.
                        dismissDialog();
                        ToastUtil.showToast(AddressManagerActivity.this, "更新成功");
                    }
                });
    }

    /**
     * Edit mode: the whole bean goes along with "from" set to "1", while adding sends "from" "0"
     * and no bean.
     */
    @Override
    public void modityClickListener(int position, AddressBean addressBean) {
        Intent intent = new Intent(this, ModifyAddressActivity.class);
        intent.putExtra("bean", addressBean);
        intent.putExtra("from", "1");
        startActivityForResult(intent, 666);
    }

    /**
     * Deletes by address id and then fetches the whole list again, so the removed row disappears
     * only after the server confirms.
     */
    @Override
    public void deleteClickListener(AddressBean addressBean) {
        showDialog();
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .deleteAddressList(String.valueOf(addressBean.getId()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissDialog();
                        ToastUtil.showToast(AddressManagerActivity.this, "删除成功");
                        getAddressList();
                    }
                });
    }

    /**
     * Picking an address hands it to every EventBus subscriber of UpdateAddressEvent and then
     * leaves, so this screen also serves as a chooser.
     */
    @Override
    public void itemClickListener(AddressBean addressBean) {
        EventBus.getDefault().post(new UpdateAddressEvent(addressBean));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is tested; the request code is ignored, so any child result carrying 666
        // triggers a reload.
        if(resultCode == 666){
            getAddressList();
        }
    }

    /**
     *   获取收货地址列表
     */
    private void getAddressList(){
        // Loads the addresses of DataUtils.getUserId() and replaces the adapter data. A null
        // response leaves the current rows untouched.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getAddressList(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<AddressBean>>() {
                    @Override
                    public void onSuccess(List<AddressBean> addressBeans) {
                        if(addressBeans != null)
                            addressAdapter.setDatas(addressBeans);
                    }
                });
    }
}
