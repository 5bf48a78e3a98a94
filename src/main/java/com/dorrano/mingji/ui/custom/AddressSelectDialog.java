/*
 * Shows a bottom-anchored dialog with three lists for picking a province, a city and a district,
 * each filled from the getAddress service. Choosing an item at one level stores its name and code,
 * shows the joined text so far, and requests the next level with that code as the parent. The
 * shared field mtype links the two halves: the click handler sets it before a request, and the
 * response handler reads it to choose which list receives the data. The confirm button hands the
 * chosen names, the shown text and the last picked code to the registered ItemClickListern.
 */
package com.dorrano.mingji.ui.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.AddressBean;
import com.dorrano.mingji.bean.CitySelectBean;
import com.dorrano.mingji.bean.SelectBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.CitySelectAdapter;
import com.dorrano.mingji.ui.adapter.SingleSelectAdapter;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressSelectDialog extends Dialog implements CitySelectAdapter.OnItemClickListener, View.OnClickListener {
    private View view;
    private Context context;
    private RecyclerView proviceRecycle, cityRecycle, distictRecycle;
    private CitySelectAdapter provinceSelectAdapter, citySelectAdapter, distictSelectAdapter;
    private TextView addressTv;

    /**
     * Level whose list receives the next getAddress response: 0 province, 1 city, 2 district. It
     * starts at 0, so the constructor's first load fills the province list.
     */
    private int mtype;
    /**
     * Names picked so far; picking a higher level sets the lower ones back to null, so city and
     * distict may still be null at confirm.
     */
    private String province,city,distict;
    /**
     * Code of the most recently picked item at any level, which is the code the confirm callback
     * receives.
     */
    private String code;

    private SingleSelectAdapter reportSelectAdapter;
    private List<SelectBean> mlist = new ArrayList<>();
    private ItemClickListern mlistern;
    /**
     * Shared empty list used to clear the district column when a new province is picked.
     */
    private List<CitySelectBean> emptyList= new ArrayList<>();
    public AddressSelectDialog(Context context) {
        super(context);
        this.context = context;
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题
            // Must run before initView, since the views are found through the content view that
            // build sets.
            build();
            setCanceledOnTouchOutside(true);
            // The context is cast to Activity to read the screen size; any exception in this block
            // is swallowed, leaving the dialog's default window settings.
            Display display = ((Activity)context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes(); // 获取对话框当前的参数值
            // 5*w/5 equals the full display width, e.g. 1080 gives 5400/5 = 1080.
            layoutParams.width = 5*display.getWidth() / 5;
            layoutParams.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(layoutParams);
            // Fully transparent window background, so only the inflated layout's own background
            // shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }catch (Exception e){

        }

        initView();
        // An empty code means no parentCode is sent, so this asks for the top-level list.
        initData("","province");


    }

    private void initView() {
        addressTv=findViewById(R.id.tv_address);
        findViewById(R.id.tv_comfire).setOnClickListener(this);
        proviceRecycle=findViewById(R.id.recycle_provice);
        cityRecycle=findViewById(R.id.recycle_city);
        distictRecycle=findViewById(R.id.recycle_distict);
        proviceRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        cityRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        distictRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        provinceSelectAdapter=new CitySelectAdapter(context);
        citySelectAdapter=new CitySelectAdapter(context);
        distictSelectAdapter=new CitySelectAdapter(context);

        proviceRecycle.setAdapter(provinceSelectAdapter);
        cityRecycle.setAdapter(citySelectAdapter);
        distictRecycle.setAdapter(distictSelectAdapter);

        // All three adapters report to the same itemClickListener, which tells them apart by the
        // level each adapter passes back.
        provinceSelectAdapter.setOnItemClickListener(this);
        citySelectAdapter.setOnItemClickListener(this);
        distictSelectAdapter.setOnItemClickListener(this);

    }
    /**
     * Builds the query with level and, only when code is non-empty, parentCode. The request runs
     * through RxUtils.schedulersTransformer and the result goes to onSuccess.
     */
    public void initData(String code,String  leval) {
        Map<String, String> map = new HashMap<>();
        map.put("level",leval);
        if(!TextUtils.isEmpty(code)){
            map.put("parentCode",code);
        }



        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getAddress(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<CitySelectBean>>() {
                    @Override
                    public void onSuccess(List<CitySelectBean> response) {
                        // Chooses the target list from mtype as it is when the response arrives,
                        // not when the request was sent. The second argument to setDatas is the
                        // level the adapter reports back on clicks.
                        if(mtype==0){
                            provinceSelectAdapter.setDatas(response,0);
                        }
                        if(mtype==1){
                            citySelectAdapter.setDatas(response,1);
                        }
                        if(mtype==2){
                                distictSelectAdapter.setDatas(response,2);
                        }
                    }
                });
    }

    /**
     * Inflates dialog_address_select without a parent and makes it the dialog's content view.
     */
    private AddressSelectDialog build() {
        // 获取Dialog布局
        view = LayoutInflater.from(context).inflate(
                R.layout.dialog_address_select, null);
        // 设置Dialog布局
        setContentView(view);
        return this;
    }

    /**
     * Required by CitySelectAdapter.OnItemClickListener; nothing happens here.
     */
    @Override
    public void modityClickListener(int position, AddressBean addressBean) {

    }

    @Override
    public void itemClickListener(int position,int level, CitySelectBean citySelectBean) {
        // Set before initData so the coming response goes to the next column, e.g. a province
        // click (level 0) sends the city list to citySelectAdapter.
        mtype=level+1;
        if(level==0){
            initData(citySelectBean.code,"city");
            // The city column is replaced by the response, but the district column would still
            // show the old province's districts, so it is emptied here.
            distictSelectAdapter.setDatas(emptyList,2);
            province=citySelectBean.getName();
            city=null;
            distict=null;
            code=citySelectBean.getCode();
            addressTv.setText(province);
        }
        if(level==1){
            initData(citySelectBean.code,"district");
            city=citySelectBean.getName();
            distict=null;
            code=citySelectBean.getCode();
            addressTv.setText(province+city);
        }
        // The district is the last level, so no further request is made.
        if(level==2){
            distict=citySelectBean.getName();
            code=citySelectBean.getCode();
            addressTv.setText(province+city+distict);
        }
    }

    /**
     * Registers the receiver of the confirm callback; without one, confirm just closes the dialog.
     */
    public void setIntemClickListern(ItemClickListern listern) {
        this.mlistern = listern;
    }


    public interface ItemClickListern {
        void itemClick(String province, String city, String distict,String add,String code);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.tv_comfire){
            if (mlistern != null) {
                // Only a province is required; city and distict may be passed as null.
                if(TextUtils.isEmpty(province)){
                    ToastUtil.showToast(context,"请选择");
                    return;
                }
                mlistern.itemClick(province,city,distict,addressTv.getText().toString(),code);
            }
            // Reached after a successful callback, or straight away when no listener is set.
            this.dismiss();


        }
    }
}
