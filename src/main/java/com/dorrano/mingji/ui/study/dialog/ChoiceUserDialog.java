/*
 * Shows the given users in a bottom sheet, and tapping a row passes that user to the AccountBack
 * callback, if one was given, and then closes the sheet; either of the two image buttons closes it
 * without picking anyone. On the first show it measures the content layout and uses that height as
 * the sheet's peek height, so the sheet opens at the content's natural height. That height is
 * cached, so later shows skip the measuring.
 */
package com.dorrano.mingji.ui.study.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.study.adapter.ChoiceAccountAdapter;

import java.util.List;

public class ChoiceUserDialog extends BottomSheetDialog {

    private RecyclerView rvAccounts;
    private ChoiceAccountAdapter choiceAccountAdapter;
    private int peekHeight = 0;

    public ChoiceUserDialog(@NonNull Context context, List<UserInfoBean> users, AccountBack accountBack) {
        super(context);
        setContentView(R.layout.layout_choice_account);
        findViewById(R.id.img_clear).setOnClickListener(v -> dismiss());
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());

        rvAccounts = findViewById(R.id.rv_account);
        choiceAccountAdapter = new ChoiceAccountAdapter(getContext(), users, position -> {
            // The adapter supplies only a position, which is looked up in this same users list, so
            // the adapter and the lookup must share one list.
            if (accountBack != null)
                accountBack.account(users.get(position));
            dismiss();
        });
        rvAccounts.setAdapter(choiceAccountAdapter);
    }

    @Override
    public void show() {
        super.show();

        // Zero means "not measured yet"; if the content measures to zero height, it is measured
        // again on every show.
        if (peekHeight == 0) {
            View content = findViewById(R.id.content_layout);
            // The int 0 is MeasureSpec UNSPECIFIED with no size, so the view reports its natural
            // height whatever its parent's bounds are.
            content.measure(0, 0);
            peekHeight = content.getMeasuredHeight();
            BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) findViewById(R.id.design_bottom_sheet));
            behavior.setPeekHeight(peekHeight);
        }
    }

    /**
     * Receives the chosen user once, right before the sheet dismisses.
     */
    public interface AccountBack {
        void account(UserInfoBean user);
    }
}
