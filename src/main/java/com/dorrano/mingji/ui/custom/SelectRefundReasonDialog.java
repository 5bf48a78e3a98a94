/*
 * Lists refund reasons as radio buttons in a bottom sheet and reports the checked one's id and
 * text to a listener. The list and listener must be ready at construction. That is when the layout
 * is inflated and bound, installed as content, the sheet container made transparent, and the
 * buttons built. Each button's view id is its reason's numeric id, which turns a check event back
 * into an id and a label.
 */
package com.dorrano.mingji.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.RefundReason;
import com.example.baselibary.utils.DisplayUtil;

import java.util.List;

public class SelectRefundReasonDialog extends BottomSheetDialog {
    private Context context;

    private List<RefundReason> datas;

    private RadioGroup rg;
    private View popupView;
    private TextView tv_title;
    private ImageView ivClose;

    @SuppressLint("ResourceType")
    public SelectRefundReasonDialog(@NonNull Context context, List<RefundReason> datas, final OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.datas = datas;
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_discount_coupon, null);
        initRes();
        setContentView(popupView);
        // Read after setContentView because design_bottom_sheet is the dialog's own wrapper. A
        // transparent background leaves only the inflated layout's background showing.
        View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        initDatas(onItemClickListener);
    }

    private void initRes() {
        if (popupView != null) {
            tv_title = (TextView) popupView.findViewById(R.id.tv_title);
            rg = (RadioGroup) popupView.findViewById(R.id.rg);
            ivClose = (ImageView) popupView.findViewById(R.id.iv_close);
            ivClose.setOnClickListener(v -> dismiss());
        }
    }
    private void initDatas(final OnItemClickListener onItemClickListener) {

        // One params object serves every button: full width, wrap height and a 15 dp bottom gap.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DisplayUtil.dpTpPx(context, 15);
        for (int i = 0 ; i < datas.size() ; i++){
            RefundReason discountCoupon = datas.get(i);
            RadioButton rb = new RadioButton(context);
            rb.setLayoutParams(layoutParams);
            rb.setText(discountCoupon.getReason());
            // Reason ids must be integer strings. For example, id "7" becomes view id 7, while a
            // non-numeric id makes parseInt throw and stops construction.
            rb.setId(Integer.parseInt(discountCoupon.getId()));
            // RTL layout direction places the radio mark on the right, while LTR text direction
            // keeps the label reading left to right.
            rb.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            rb.setTextDirection(TextView.TEXT_DIRECTION_LTR);
            rg.addView(rb);
        }

        rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (onItemClickListener !=  null){
                // For id 7 this reports "7" plus the button's label; the dialog stays open after a
                // check.
                onItemClickListener.onItemClick(checkedId+"", ((RadioButton)findViewById(checkedId)).getText().toString());
            }
        });
    }

    public void setTitle(String title){
        if (tv_title != null)
            tv_title.setText(title);
    }

    public interface OnItemClickListener{
        void onItemClick(String value, String desc);
    }
}
