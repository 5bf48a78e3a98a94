/*
 * A full-width payment chooser, anchored to the bottom of the screen, that turns the checked radio
 * button into a payment request for the caller. The constructor binds the views, wires the
 * listeners, and fills in the two balances and the payment-category label. When the pay button is
 * tapped, the checked id is mapped to an integer for CallBack.submitPay, or to CallBack.friendPay,
 * and the dialog is dismissed. The two balance-backed options stay hidden until the cl_pay_other
 * row is toggled. checkXb, checkJqb and clearFriend let the caller clear the selection afterwards.
 */
package com.dorrano.mingji.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.im.uikit.dialog.BaseDialog;
import com.dorrano.mingji.ui.webview.TxtLoadView;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

public class OrderPayDialog extends BaseDialog {

    private CallBack      callBack;
    private TextView      tv_pay_type;
    private UserInfoBean  userInfoBean;
    private RadioGroup    rg_pay;
    private View          ll_other_pay;
    private View          rb_xb_line, rb_jqb_line;
    private RadioButton   rb_jqb, rb_xb;
    private TextView      tv_jqb_ye, tv_xb_ye;
    private ImageView     img_pay_other;
    /**
     * Expand state of the other-payment section. It starts false, so the first tap sets it true
     * and shows the section, whatever the layout's initial visibility.
     */
    private boolean       seletedOther;
    private int           payCategory;//1:满意付 3:直接付 其他:担保付
    /**
     * The default of true is always overwritten by the constructor argument.
     */
    private boolean       waCanPay  = true;

    public OrderPayDialog(@NonNull Context context, boolean waCanPay, CallBack callBack, UserInfoBean userInfoBean, int payCategory) {
        super(context);
        this.callBack = callBack;
        this.waCanPay = waCanPay;
        this.userInfoBean = userInfoBean;
        this.payCategory = payCategory;
        img_pay_other = findViewById(R.id.img_pay_other);
        tv_pay_type = findViewById(R.id.tv_pay_type);
        rg_pay = findViewById(R.id.rg_pay);
        rb_xb_line = findViewById(R.id.rb_xb_line);
        rb_jqb_line = findViewById(R.id.rb_jqb_line);
        rb_jqb = findViewById(R.id.rb_jqb);
        rb_xb = findViewById(R.id.rb_xb);
        tv_jqb_ye = findViewById(R.id.tv_jqb_ye);
        tv_xb_ye = findViewById(R.id.tv_xb_ye);
        ll_other_pay = findViewById(R.id.ll_other_pay);
        // The notice view is visible only when wechat and alipay are not allowed.
        findViewById(R.id.tv_wa_can_pay).setVisibility(waCanPay ? View.GONE : View.VISIBLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            // Setting the attribute width to the screen width makes the dialog span the screen,
            // and BOTTOM gravity docks it there.
            window.getAttributes().width = ScreenUtils.getScreenWidth();
            window.setGravity(Gravity.BOTTOM);
        }
        findViewById(R.id.img_close).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.ll_pay_protocol).setOnClickListener(v -> TxtLoadView.start(StringUtils.getString(R.string.pay_protocol), StringUtils.getString(R.string.jqb_pay_protocol)));
        // Mapping of checked id to result: rb_jqb gives 1, rb_xb gives 2, alipay gives 3, wechat
        // gives 4, and rb_pay_friend calls friendPay. With nothing checked the id is -1, so the
        // final else shows a toast and the dialog stays open.
        findViewById(R.id.tv_payment).setOnClickListener(v -> {
            int checkedRadioButtonId = rg_pay.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rb_pay_wechat) {
                // The wechat/alipay ban is enforced at tap time instead of disabling the buttons.
                // The choice is unchecked and the method returns, so no callback runs and the
                // dialog stays open.
                if (!waCanPay) {
                    ToastUtils.showShort("不支持微信支付宝支付");
                    rg_pay.clearCheck();
                    return;
                }
                // A null callback is tolerated, and the dialog is dismissed either way.
                if (callBack != null) {
                    callBack.submitPay(4);
                }
                dismiss();
            } else if (checkedRadioButtonId == R.id.rb_pay_alipay) {
                if (!waCanPay) {
                    ToastUtils.showShort("不支持微信支付宝支付");
                    rg_pay.clearCheck();
                    return;
                }
                if (callBack != null) {
                    callBack.submitPay(3);
                }
                dismiss();
            } else if (checkedRadioButtonId == R.id.rb_pay_friend) {
                if (callBack != null) {
                    callBack.friendPay();
                }
                dismiss();
            } else if (checkedRadioButtonId == R.id.rb_jqb) {
                if (callBack != null) {
                    callBack.submitPay(1);
                }
                dismiss();
            } else if (checkedRadioButtonId == R.id.rb_xb) {
                if (callBack != null) {
                    callBack.submitPay(2);
                }
                dismiss();
            } else {
                ToastUtils.showShort("请选择支付方式");
            }
        });
        findViewById(R.id.cl_pay_other).setOnClickListener(v -> {
            // Each tap flips the state. Expanding rotates the arrow 90 degrees and shows the
            // section, both radio buttons and their divider lines.
            seletedOther = !seletedOther;
            if (seletedOther) {
                img_pay_other.setRotation(90);
                ll_other_pay.setVisibility(View.VISIBLE);
                rb_xb_line.setVisibility(View.VISIBLE);
                rb_jqb_line.setVisibility(View.VISIBLE);
                rb_jqb.setVisibility(View.VISIBLE);
                rb_xb.setVisibility(View.VISIBLE);
            } else {
                img_pay_other.setRotation(0);
                // Collapsing only hides the views and leaves the group's checked state as it is.
                ll_other_pay.setVisibility(View.GONE);
                rb_xb_line.setVisibility(View.GONE);
                rb_jqb_line.setVisibility(View.GONE);
                rb_jqb.setVisibility(View.GONE);
                rb_xb.setVisibility(View.GONE);
            }
        });

        // Balances are written only when user info was passed. Otherwise the layout's own text
        // stays.
        if (userInfoBean != null) {
            tv_jqb_ye.setText("余额: " + DataUtils.hInteger(userInfoBean.getJqbAmount()) + "元");
            tv_xb_ye.setText("余额: " + DataUtils.hInteger(userInfoBean.getStarCoin()) + "元");
        }
        // Follows the mapping in the payCategory field comment. Any value other than 1 or 3 falls
        // to the last label.
        if (payCategory == 1) {
            tv_pay_type.setText("满意付");
        } else if (payCategory == 3) {
            tv_pay_type.setText("直接付");
        } else {
            tv_pay_type.setText("担保付");
        }
    }

    /**
     * Compares the star-coin balance, parsed as a float, with needAmount. For example, a balance
     * of 5 against 8.5 is lower, so a toast is shown and the group is unchecked, while an equal
     * amount passes. With no user info nothing is checked. If the formatted balance isn't numeric,
     * Float.parseFloat throws NumberFormatException to the caller.
     */
    public void checkXb(float needAmount) {
        if (userInfoBean == null) {
            return;
        }
        if (Float.parseFloat(DataUtils.hInteger(userInfoBean.getStarCoin())) < needAmount) {
            ToastUtil.showToast("星券不足");
            rg_pay.clearCheck();
        }
    }

    /**
     * Same check as checkXb, but against the jqb balance and with its own toast.
     */
    public void checkJqb(float needAmount) {
        if (userInfoBean == null) {
            return;
        }
        if (Float.parseFloat(DataUtils.hInteger(userInfoBean.getJqbAmount())) < needAmount) {
            ToastUtil.showToast("集钱宝不足");
            rg_pay.clearCheck();
        }
    }

    /**
     * Clears the whole radio group, not only the friend option.
     */
    public void clearFriend() {
        rg_pay.clearCheck();
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_order_pay;
    }

    /**
     * submitPay receives the codes 1 to 4 chosen in the pay handler. friendPay takes no argument.
     */
    public interface CallBack {
        void submitPay(int payType);

        void friendPay();
    }

}
