/*
 * Draws a payment card message in a chat. onDraw inflates the card into the message view group,
 * loads the message icon into its image and shows the pay amount after a yuan sign. Tapping the
 * card opens DPayActivity with the whole message.
 */
package com.dorrano.mingji.ui.im.helper;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.goods.DPayActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.dorrano.mingji.ui.im.uikit.modules.message.DPayMessage;
import com.example.baselibary.glide.GlideUtils;

public class CustomDPayUIController {

    public static void onDraw(ICustomMessageViewGroup parent, DPayMessage data) {
        View rootView = LayoutInflater.from(MingjiApplication.getContext()).inflate(R.layout.layout_d_pay, null, false);
        parent.addMessageContentView(rootView);

        ConstraintLayout cl_d_pay = rootView.findViewById(R.id.cl_d_pay);
        cl_d_pay.setOnClickListener(v -> {
            DPayActivity.start(data);
        });

        ImageView img_d_pay_pic = rootView.findViewById(R.id.img_d_pay_pic);
        TextView tv_d_pay_price = rootView.findViewById(R.id.tv_d_pay_price);
        GlideUtils.load(Utils.getApp(),data.getIcon(),img_d_pay_pic);
        // The amount is read from the nested extra data, so getExData() must be non-null for the
        // card to draw.
        tv_d_pay_price.setText("￥ "+data.getExData().getPayMoney());

    }
}
