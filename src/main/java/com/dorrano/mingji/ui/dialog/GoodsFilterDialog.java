/*
 * Shows a full-width bottom dialog of tappable filter labels and two price fields, and reports the
 * choices to a CallBack when the verify button is tapped. Two label groups act as single-choice
 * selectors: each label's click listener records it as the current pick and calls njFilter or
 * shfwFilter, which repaint every label in that group so only the pick is highlighted. Reset
 * clears both groups and the price fields. On verify, the prices, a flag for the picked shfw label
 * and the nj label text are packed into a GoodFilterBean, and then the dialog dismisses.
 */
package com.dorrano.mingji.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.GoodFilterBean;
import com.dorrano.mingji.ui.im.uikit.dialog.BaseDialog;
import com.dorrano.mingji.ui.im.uikit.utils.NavigationBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe : 商品页面弹出框
 */
public class GoodsFilterDialog extends BaseDialog {
    /**
     * Receives the filled GoodFilterBean on verify. When it is null, verify only dismisses the
     * dialog.
     */
    private CallBack callBack;
    /**
     * When true, the classLevel sent on verify is forced to an empty string, even if an nj label
     * is picked.
     */
    private boolean isYp;
    private boolean isHome;
    private TextView tv_xlq_1;
    private TextView tv_xlq_2;
    private TextView tv_xlq_3;
    private TextView tv_xlq_4;
    private TextView tv_xx_1;
    private TextView tv_xx_2;
    private TextView tv_xx_3;
    private TextView tv_xx_4;
    private TextView tv_xx_5;
    private TextView tv_xx_6;
    private TextView tv_cz_1;
    private TextView tv_cz_2;
    private TextView tv_cz_3;
    private TextView tv_gz_1;
    private TextView tv_gz_2;
    private TextView tv_gz_3;
    private TextView tv_shfw_1;
    private TextView tv_shfw_2;
    private TextView tv_shfw_3;
    private TextView tv_shfw_4;

    /**
     * Currently picked label of the nj group, or null when none is picked. It is read on verify to
     * build classLevel.
     */
    private TextView njFilter;

    /**
     * Both lists fix the group order used for repainting. In shfwFilters a label's index is what
     * shfwPos records, so that order must match the switch on verify.
     */
    private List<TextView> njFilters = new ArrayList<>();
    private List<TextView> shfwFilters = new ArrayList<>();

    private LinearLayout ll_nianji;

    private EditText et_min_price;
    private TextView shfwFilter;
    private EditText et_max_price;


    /**
     * Index in shfwFilters of the picked label, or -1 for none, recomputed by every shfwFilter
     * call. For example, tapping tv_shfw_3 sets it to 2, which makes verify call setQtth("1").
     */
    private int shfwPos = -1;

    private String classLevel;

    public GoodsFilterDialog(@NonNull Context context, boolean isYp,boolean isHome,CallBack callBack) {
        super(context);
        this.isYp = isYp;
        this.isHome = isHome;
        this.callBack = callBack;
        // Stretches the window to screen width and to screen height minus the virtual navigation
        // bar, pinned to the bottom. This is skipped if the dialog has no window.
        Window window = getWindow();
        if (window != null){
            window.setBackgroundDrawableResource(R.color.transparent80);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ScreenUtils.getScreenWidth();
            attributes.height = ScreenUtils.getScreenHeight()- NavigationBarUtils.getVirtualBarHeight(context);
            window.setGravity(Gravity.BOTTOM);
        }

        ll_nianji = findViewById(R.id.ll_nianji);
        //年级
        initNj();
        //售后服务
        initShfw();
        //商品价格
        this.et_min_price = findViewById(R.id.et_min_price);
        this.et_max_price = findViewById(R.id.et_max_price);

        // The lists are filled only after initNj and initShfw have looked up the views. Filling
        // them earlier would store nulls, and the null-argument calls just below would then fail
        // while repainting.
        addNjFilter();
        addShfwFilter();
        //初始化筛选
        njFilter(null);
        shfwFilter(null);
        //重置
        findViewById(R.id.tv_reset).setOnClickListener(view -> {
            //初始化筛选
            njFilter(null);
            shfwFilter(null);
            // After reset, a verify sends empty strings as the min and max price.
            et_min_price.setText("");
            et_max_price.setText("");
        });

        //确定筛选
        findViewById(R.id.tv_verify).setOnClickListener(view -> {
            // Prices are sent exactly as typed, with no parsing or range check, so min may exceed
            // max or be empty.
            String  minPrice = et_min_price.getText().toString();
            String  maxPrice = et_max_price.getText().toString();
            if (callBack != null){
                GoodFilterBean goodFilterBean = new GoodFilterBean();
                goodFilterBean.setMinPrice(minPrice);
                goodFilterBean.setMaxPrice(maxPrice);
                // Only the flag for the picked label is set to "1". With shfwPos at -1, no flag is
                // set at all.
                switch (shfwPos){
                    case 0:
                        goodFilterBean.setFapiao("1");
                        break;
                    case 1:
                        goodFilterBean.setFwcn("1");
                        break;
                    case 2:
                        goodFilterBean.setQtth("1");
                        break;
                    case 3:
                        goodFilterBean.setJyps("1");
                        break;
                }
                // While the nj section stays hidden its labels cannot be tapped, so njFilter stays
                // null and no class level is set.
                if (njFilter != null){
                    classLevel = njFilter.getText().toString();
                    // Any label containing 小学 loses its first two characters. For example, a
                    // five-character label that begins with 小学 keeps only its last three.
                    if (classLevel.contains("小学")){
                        classLevel = classLevel.substring(2);
                    }
                    if (isYp) classLevel = "";
                    goodFilterBean.setClassLevel(classLevel);
                }
                callBack.call(goodFilterBean);
            }
            // Dismisses whether or not a callback is registered.
            dismiss();
        });
        // Hides the whole nj section, so only the shfw group and the price fields are visible.
        ll_nianji.setVisibility(View.GONE);
    }

    /**
     * Each of the four labels becomes the group's pick when tapped. Tapping the label that is
     * already picked keeps it picked rather than clearing it.
     */
    private void initShfw() {
        tv_shfw_1 = findViewById(R.id.tv_shfw_1);
        tv_shfw_2 = findViewById(R.id.tv_shfw_2);
        tv_shfw_3 = findViewById(R.id.tv_shfw_3);
        tv_shfw_4 = findViewById(R.id.tv_shfw_4);
        tv_shfw_1.setOnClickListener(view -> {
            shfwFilter = tv_shfw_1;
            shfwFilter(shfwFilter);
        });
        tv_shfw_2.setOnClickListener(view -> {
            shfwFilter = tv_shfw_2;
            shfwFilter(shfwFilter);
        });
        tv_shfw_3.setOnClickListener(view -> {
            shfwFilter = tv_shfw_3;
            shfwFilter(shfwFilter);
        });
        tv_shfw_4.setOnClickListener(view -> {
            shfwFilter = tv_shfw_4;
            shfwFilter(shfwFilter);
        });
    }

    /**
     * Looks up the sixteen nj labels and gives each the same select-on-tap listener used by the
     * shfw group.
     */
    private void initNj() {
        tv_xlq_1 = findViewById(R.id.tv_xlq_1);
        tv_xlq_2 = findViewById(R.id.tv_xlq_2);
        tv_xlq_3 = findViewById(R.id.tv_xlq_3);
        tv_xlq_4 = findViewById(R.id.tv_xlq_4);
        tv_xx_1 = findViewById(R.id.tv_xx_1);
        tv_xx_2 = findViewById(R.id.tv_xx_2);
        tv_xx_3 = findViewById(R.id.tv_xx_3);
        tv_xx_4 = findViewById(R.id.tv_xx_4);
        tv_xx_5 = findViewById(R.id.tv_xx_5);
        tv_xx_6 = findViewById(R.id.tv_xx_6);
        tv_cz_1 = findViewById(R.id.tv_cz_1);
        tv_cz_2 = findViewById(R.id.tv_cz_2);
        tv_cz_3 = findViewById(R.id.tv_cz_3);
        tv_gz_1 = findViewById(R.id.tv_gz_1);
        tv_gz_2 = findViewById(R.id.tv_gz_2);
        tv_gz_3 = findViewById(R.id.tv_gz_3);
        tv_xlq_1.setOnClickListener(view -> {
            njFilter = tv_xlq_1;
            njFilter(njFilter);
        });
        tv_xlq_2.setOnClickListener(view -> {
            njFilter = tv_xlq_2;
            njFilter(njFilter);
        });
        tv_xlq_3.setOnClickListener(view -> {
            njFilter = tv_xlq_3;
            njFilter(njFilter);
        });
        tv_xlq_4.setOnClickListener(view -> {
            njFilter = tv_xlq_4;
            njFilter(njFilter);
        });
        tv_xx_1.setOnClickListener(view -> {
            njFilter = tv_xx_1;
            njFilter(njFilter);
        });
        tv_xx_2.setOnClickListener(view -> {
            njFilter = tv_xx_2;
            njFilter(njFilter);
        });
        tv_xx_3.setOnClickListener(view -> {
            njFilter = tv_xx_3;
            njFilter(njFilter);
        });
        tv_xx_4.setOnClickListener(view -> {
            njFilter = tv_xx_4;
            njFilter(njFilter);
        });
        tv_xx_5.setOnClickListener(view -> {
            njFilter = tv_xx_5;
            njFilter(njFilter);
        });
        tv_xx_6.setOnClickListener(view -> {
            njFilter = tv_xx_6;
            njFilter(njFilter);
        });
        tv_cz_1.setOnClickListener(view -> {
            njFilter = tv_cz_1;
            njFilter(njFilter);
        });
        tv_cz_2.setOnClickListener(view -> {
            njFilter = tv_cz_2;
            njFilter(njFilter);
        });
        tv_cz_3.setOnClickListener(view -> {
            njFilter = tv_cz_3;
            njFilter(njFilter);
        });
        tv_gz_1.setOnClickListener(view -> {
            njFilter = tv_gz_1;
            njFilter(njFilter);
        });
        tv_gz_2.setOnClickListener(view -> {
            njFilter = tv_gz_2;
            njFilter(njFilter);
        });
        tv_gz_3.setOnClickListener(view -> {
            njFilter = tv_gz_3;
            njFilter(njFilter);
        });
    }

    private void addShfwFilter() {
        shfwFilters.add(tv_shfw_1);
        shfwFilters.add(tv_shfw_2);
        shfwFilters.add(tv_shfw_3);
        shfwFilters.add(tv_shfw_4);

    }

    private void addNjFilter() {
        njFilters.add(tv_xlq_1);
        njFilters.add(tv_xlq_2);
        njFilters.add(tv_xlq_3);
        njFilters.add(tv_xlq_4);
        njFilters.add(tv_xx_1);
        njFilters.add(tv_xx_2);
        njFilters.add(tv_xx_3);
        njFilters.add(tv_xx_4);
        njFilters.add(tv_xx_5);
        njFilters.add(tv_xx_6);
        njFilters.add(tv_cz_1);
        njFilters.add(tv_cz_2);
        njFilters.add(tv_cz_3);
        njFilters.add(tv_gz_1);
        njFilters.add(tv_gz_2);
        njFilters.add(tv_gz_3);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_good_filter;
    }

    /**
     * Highlights the given label and greys every other nj label. A null argument greys them all
     * and clears the pick. Labels are matched with View.equals, which is identity.
     */
    private void njFilter(TextView njFilter){
        this.njFilter = njFilter;
        for (TextView textView : njFilters) {
            if(njFilter == null){
                textView.setBackgroundResource(R.drawable.shape_bg_gray);
            }else {
                if(textView.equals(njFilter)){
                    textView.setBackgroundResource(R.drawable.shape_button_radius_blue_good_filter);
                }else {
                    textView.setBackgroundResource(R.drawable.shape_bg_gray);
                }
            }

        }
    }

    /**
     * Repaints the shfw group the same way njFilter repaints its group, and also records the
     * picked label's list index in shfwPos. It resets shfwPos to -1 first, so a null argument or a
     * label not in the list leaves no pick.
     */
    private void shfwFilter(TextView shfwFilter){
        this.shfwFilter = shfwFilter;
        shfwPos = -1;
        for (int i = 0; i < shfwFilters.size(); i++) {
            if(shfwFilter == null){
                shfwFilters.get(i).setBackgroundResource(R.drawable.shape_bg_gray);
            }else {
                if(shfwFilters.get(i).equals(shfwFilter)){
                    shfwPos = i;
                    shfwFilters.get(i).setBackgroundResource(R.drawable.shape_button_radius_blue_good_filter);
                }else {
                    shfwFilters.get(i).setBackgroundResource(R.drawable.shape_bg_gray);
                }
            }

        }
    }


    /**
     * Implemented by the caller to receive the chosen filters. It is called at most once per
     * verify tap.
     */
    public interface CallBack {
        void call(GoodFilterBean goodFilterBean);
    }
}
