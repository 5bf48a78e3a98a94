/*
 * Draws a gift inside a chat bubble: the gift name goes into the text view, and the image is
 * loaded from the fixed asset host prefix joined with the message's image path.
 */
package com.dorrano.mingji.ui.im.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.dorrano.mingji.ui.im.uikit.modules.message.GiftMessage;
import com.example.baselibary.glide.GlideUtils;

public class CustomGiftUIController {

    public static void onDraw(ICustomMessageViewGroup parent, GiftMessage data) {
        View rootView = LayoutInflater.from(MingjiApplication.getContext()).inflate(R.layout.layout_gift, null, false);
        parent.addMessageContentView(rootView);
        ImageView img_gift = rootView.findViewById(R.id.img_gift);
        TextView tv_gift = rootView.findViewById(R.id.tv_gift);
        tv_gift.setText(data.getGiftName());
        // The image is loaded with the application context, so the load is not tied to any
        // activity's lifecycle.
        GlideUtils.load(MingjiApplication.getContext(),"https://assets.example/"+data.getImgurl(),img_gift);


    }


}
