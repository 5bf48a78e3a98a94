/*
 * Draws a location message as text only. onDraw inflates the location layout into the message view
 * group and shows the address; the latitude and longitude the message carries are not displayed.
 */
package com.dorrano.mingji.ui.im.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.dorrano.mingji.ui.im.uikit.modules.message.LocationMessage;

public class CustomLocationUIController {

    public static void onDraw(ICustomMessageViewGroup parent, LocationMessage data) {
        View rootView = LayoutInflater.from(MingjiApplication.getContext()).inflate(R.layout.layout_loacation_message, null, false);
        parent.addMessageContentView(rootView);

        TextView tv_location = rootView.findViewById(R.id.tv_location);
        tv_location.setText(data.getAddress());

    }
}
