/*
 * Shows the current user's messages and keeps the list in step with the server by fetching it
 * again after every change. load fetches the messages and refills the shared list. Read, delete
 * and clear-all each call load again, but only when their own request succeeds. The adapter is
 * given the same list instance that load fills, so load must change messages in place and then
 * notify.
 */
package com.dorrano.mingji.ui.im;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.NewMessageEntity;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.MessageNewAdapter;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：服务器推给我的消息，点一条标为已读，左滑删除按钮删掉一条，右上角“清空”删掉全部。
 */
public class NewMessageActivity extends AppCompatActivity {
    /**
     * Final and shared with the adapter; assigning a new list instead of refilling this one would
     * leave the adapter showing the old items.
     */
    private final List<NewMessageEntity> messages = new ArrayList<>();
    private MessageNewAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_list);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.message_center);
        // The right-hand header text is made visible here and used as the clear-all action.
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText(R.string.clean_message);
        tvRight.setVisibility(android.view.View.VISIBLE);
        tvRight.setOnClickListener(v -> clean());
        RecyclerView list = findViewById(R.id.recycle);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageNewAdapter(this, messages, new MessageNewAdapter.CallBack() {
            @Override
            public void message(NewMessageEntity data, int position) {
                // Only unread messages send a read request; tapping one already read does nothing
                // here.
                if (data.isUnread()) {
                    http().readMessage(data.getId())
                            .compose(RxUtils.schedulersTransformer())
                            .subscribe(new BaseConsumer<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    // Fetches the whole list again rather than flipping the item
                                    // locally, so the shown state is what the server returns.
                                    load();
                                }
                            });
                }
            }

            @Override
            public void deleteMsg(NewMessageEntity data, int position) {
                // position is not used; the list is fetched again rather than removing the row
                // locally.
                http().delMessage(data.getId())
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                load();
                            }
                        });
            }
        });
        list.setAdapter(adapter);
        load();
    }

    private void load() {
        http().messageNews(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<NewMessageEntity>>() {
                    @Override
                    public void onSuccess(List<NewMessageEntity> data) {
                        // Clearing first means a null response empties the list instead of keeping
                        // old rows.
                        messages.clear();
                        if (data != null) {
                            messages.addAll(data);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void clean() {
        http().cleanMessage(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        load();
                    }
                });
    }

    /**
     * Creates a new Retrofit proxy from the shared client on every call.
     */
    private static HttpService http() {
        return HttpUtils.getInstance().retrofitClient.create(HttpService.class);
    }
}
