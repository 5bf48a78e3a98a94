/*
 * Shows the current user's system messages. They are loaded once in onCreate into a list that the
 * adapter shares, and a successful response replaces its contents. The adapter's callback opens
 * the order list screen for any message it reports, passing nothing from that message. The screen
 * reuses the generic list layout with its own title.
 */
package com.dorrano.mingji.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MessageEntity;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.MessageAdapter;
import com.dorrano.mingji.ui.order.myorder.MyOrderActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息。带“立即前往付款”的消息点按钮进我的订单去付款。
 */
public class SystemMessageActivity extends AppCompatActivity {
    /**
     * Cleared and refilled in place on success; a null response leaves it empty.
     */
    private final List<MessageEntity> messages = new ArrayList<>();
    private MessageAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_list);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.system_message);
        RecyclerView list = findViewById(R.id.recycle);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The callback starts MyOrderActivity with a plain intent, so payment is done from that
        // screen.
        adapter = new MessageAdapter(this, messages, data -> startActivity(new Intent(this, MyOrderActivity.class)));
        list.setAdapter(adapter);
        // Loaded only once per creation, so messages that arrive while the screen is open appear
        // only after it is reopened.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .messages(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MessageEntity>>() {
                    @Override
                    public void onSuccess(List<MessageEntity> data) {
                        messages.clear();
                        if (data != null) {
                            messages.addAll(data);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
