/*
 * A bottom sheet that inflates the send-goods layout and holds a reference to its list view.
 */
package com.dorrano.mingji.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;

import com.dorrano.mingji.R;

public class SendGoodsDialog extends BottomSheetDialog {

    private final RecyclerView rvList;

    public SendGoodsDialog(@NonNull Context context) {
        super(context);
        // The content view must be set before findViewById can find rv_list.
        setContentView(R.layout.send_goods_dialog);
        rvList = findViewById(R.id.rv_list);
    }
}
