/*
 * A bottom-anchored picker in which the user chooses course items of an MProduct and a quantity,
 * then confirms. Item taps and quantity changes ask the server for a price and write the item ids,
 * title, amount and price into one ChoiceKeChengBean, which tv_next hands to the CallBack. The num
 * and alreadySelected fields are shared by every handler. The quantity buttons and tv_next refuse
 * to act until an item has been tapped.
 */
package com.dorrano.mingji.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ChoiceKeChengBean;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.CourseAdapter;
import com.dorrano.mingji.ui.im.uikit.dialog.BaseDialog;
import com.dorrano.mingji.utils.StringUtils;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类说明:选择班级
 */

public class ChoiceKchengDialog extends BaseDialog {
    private MProduct product;
    private CallBack callBack;
    /**
     * Purchase quantity; the reduce button keeps it at 1 or more.
     */
    private int num = 1;
    private CourseAdapter courseAdapter;
    private Context context;
    private TextView tv_price;
    private TextView tv_num;
    private TextView tv_select_name;
    private RecyclerView recycle_course;
    private TextView tv_kcun;
    private String buyType;
    private ChoiceKeChengBean choiceKeChengBean;
    /**
     * Becomes true on the first item tap and is never reset, so later handlers assume a selection
     * exists.
     */
    private boolean alreadySelected;
    /**
     * Only read for buyType "pd", where it picks the personCount sent with the price request.
     */
    private int pdPeopleNum;
    public ChoiceKchengDialog(@NonNull Context context, CallBack callBack, MProduct product, String buyType, int pdPeopleNum) {
        super(context);
        this.context = context;
        this.callBack = callBack;
        this.product  = product;
        this.buyType  = buyType;
        this.pdPeopleNum = pdPeopleNum;
        choiceKeChengBean = new ChoiceKeChengBean();
        Window window = getWindow();
        if(window!=null){
            window.setBackgroundDrawableResource(R.color.transparent);
            window.getAttributes().width = ScreenUtils.getScreenWidth();
            window.setGravity(Gravity.BOTTOM);
        }
        ImageView img_pic = (ImageView) findViewById(R.id.img_pic);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_num   = (TextView) findViewById(R.id.tv_num);
        tv_select_name   = (TextView) findViewById(R.id.tv_select_name);
        recycle_course   = (RecyclerView) findViewById(R.id.recycle_course);
        tv_kcun   = (TextView) findViewById(R.id.tv_kcun);
        findViewById(R.id.img_close).setOnClickListener(v->dismiss());

        findViewById(R.id.tv_next ).setOnClickListener(v->{
            // With no callback, a tap does nothing at all, not even close the dialog.
            if(callBack!=null){
                if(alreadySelected){
                    // Stock must cover the chosen quantity; the dialog closes
                    // whether or not the callback runs.
                    if(product!=null&&product.getStock()>=num){
                        callBack.call(choiceKeChengBean);
                    }else{
                        ToastUtils.showShort("库存不足");
                    }
                    dismiss();
                }else{
                    ToastUtils.showShort("请选择分类");
                }
            }
        });
        // There is no upper limit here, because stock is only enforced when tv_next is tapped. The
        // label shows stock minus num, so stock 5 with num 6 shows 库存-1.
        findViewById(R.id.iv_add).setOnClickListener(v->{
            if(alreadySelected){
            num++;
            choiceKeChengBean.setBuyAmount(num);
            tv_num.setText(String.valueOf(num));
            tv_kcun.setText("库存"+getStock());
            getPrice();
            }else{
                ToastUtils.showShort("请选择分类");
            }
        });
        findViewById(R.id.iv_reduce).setOnClickListener(v->{
            if(alreadySelected){
            // At num 1 the tap is ignored, so the quantity never reaches 0.
            if(num>1){
                num--;
                choiceKeChengBean.setBuyAmount(num);
                tv_num.setText(String.valueOf(num));
                tv_kcun.setText("库存"+getStock());
                getPrice();
            }
            }else{
                ToastUtils.showShort("请选择分类");
            }
        });

        GlideUtils.load(context,product.getKetangImgurl(),img_pic, R.mipmap.default_icon, R.mipmap.default_icon);

        if(product!=null){
            List<MarketingBean> list = product.getItems();
            if(list!=null&&list.size()>0)
                initCourse(list);
        }

        // The initial label uses num 1, so stock 10 shows 库存9.
        tv_kcun.setText("库存"+getStock());
    }


    private void initCourse(List<MarketingBean> list) {
        courseAdapter = new CourseAdapter(context,list);
        recycle_course.setLayoutManager(new GridLayoutManager( context, 5));
        recycle_course.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(position -> {
            // The adapter tracks the selections; the price is requested only when it reports at
            // least one selected position.
            courseAdapter.UpdateSelect(position);
            alreadySelected = true;
            tv_select_name.setText("已选择: "+list.get(position).getCourse());
            List<Integer> selects = courseAdapter.getSelects();
            if(selects.size()>0){
                getPrice();
            }
        });

    }


    /**
     * Sends the product id, quantity, item ids and purchase type to HttpService.getPrice and shows
     * the result. The item ids are stored in the bean before the request goes out.
     */
    private void getPrice() {
        Map<String, Object> map = new HashMap<>();
        map.put("pid",product.getId());
        map.put("quantity",""+num);

        String ids = getItemIds();

        choiceKeChengBean.setItemIds(ids);

        map.put("itemIds",ids);
        map.put("payType", 1);
        map.put("buyType", "" + buyType);
        map.put("payCategory", product.getPayCategory());


        //拼单人数
        if("pd".equals(buyType)){
            int n = 2;
            if(pdPeopleNum>2){
                n = 3;
            }
            map.put("personCount", n + "");
        }


        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getPrice(map).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<Float>() {
            // Runs asynchronously after the request completes; the displayed price and
            // originalPrice change only on success.
            @Override
            public void onSuccess( Float aFloat) {
                // The product's yunfei is subtracted from the server's total before display, so
                // 120.0 minus 10.0 gives "110.0", which is then passed through DataUtils.hInteger.
                String price = String.valueOf(aFloat-product.getYunfei());

                price = DataUtils.hInteger(price);
                tv_price.setText("¥"+price);

                choiceKeChengBean.setOriginalPrice(Float.parseFloat(price));
            }
        });
    }

    /**
     * Builds the comma-joined id list for the request: payType 1 takes every item, and any other
     * payType takes only the adapter-selected positions inside the list bounds. Either way,
     * kcTitle ends up as the course of the last item processed. Ids a and b give "a,b", and no
     * items or no ids give an empty string.
     */
    @NonNull
    private String getItemIds() {
        List<MarketingBean> list = product.getItems();
        String ids = "";
        if(list!=null){
            List<String> ls = new ArrayList<>();

//            拼团购买 直接传所有课程id，后台拼接
            if(product.getPayType()==1){
                for (MarketingBean item : list) {
                    choiceKeChengBean.setKcTitle(item.getCourse());
                    ls.add(item.getId());
                }
            }else{
                List<Integer> selects = courseAdapter.getSelects();
                for (Integer select : selects) {
                    if (select < list.size()) {
                        MarketingBean mb = list.get(select);
                        ls.add(mb.getId());
                        choiceKeChengBean.setKcTitle(mb.getCourse());
                    }
                }
            }

            if(ls.size()>0)
                ids = StringUtils.listToString(ls,",");
        }
        return ids;
    }

    /**
     * Returns the stock left after the chosen quantity. A missing product or stock below 1 gives
     * 0; otherwise it is stock minus num, so 10 and 3 give 7.
     */
    private int getStock(){
        if(product!=null){
            int stock = product.getStock();
            if(stock<1){
                return 0;
            }
            return stock-num;
        }
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_kcheng;
    }

    /**
     * Receives the filled bean when the user confirms and the stock is enough.
     */
    public interface CallBack{
        void call(ChoiceKeChengBean b);
    }


}
