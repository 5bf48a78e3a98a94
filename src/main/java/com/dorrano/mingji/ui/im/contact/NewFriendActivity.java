/*
 * Shows the friend requests the current user has received and lets one be accepted. onCreate binds
 * the applies list to ApplyFriendAdapter and calls load, which refills that list from the server.
 * The adapter passes a tapped position to accept, which sends status 2 for that request and then
 * calls load again, so the list reflects the server's new state.
 */
package com.dorrano.mingji.ui.im.contact;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.study.adapter.ApplyFriendAdapter;
import com.dorrano.mingji.ui.study.entity.ApplyFriendEntity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的朋友：收到的好友申请，待处理（状态 1）的可以点“接受”，通过后状态变成 2。
 */
public class NewFriendActivity extends AppCompatActivity {
    /** 通过申请 */
    private static final int STATUS_ACCEPT = 2;

    /**
     * The adapter holds this same list by reference, so it is cleared and refilled in place rather
     * than replaced; a new list object would leave the adapter showing old rows.
     */
    private final List<ApplyFriendEntity> applies = new ArrayList<>();
    private ApplyFriendAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_list);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.new_friend);
        RecyclerView list = findViewById(R.id.recycle);
        list.setLayoutManager(new LinearLayoutManager(this));
        // this::accept is the adapter's callback and receives an index into applies, so positions
        // must match the list's current contents.
        adapter = new ApplyFriendAdapter(this, applies, this::accept);
        list.setAdapter(adapter);
        load();
    }

    private void load() {
        http().applyFriends(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ApplyFriendEntity>>() {
                    @Override
                    public void onSuccess(List<ApplyFriendEntity> data) {
                        // The list is cleared before adding, so a null response empties it instead
                        // of keeping old requests.
                        applies.clear();
                        if (data != null) {
                            applies.addAll(data);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void accept(int position) {
        // The request is looked up by position at tap time, and on success the whole list is
        // reloaded rather than the one row being updated.
        http().acceptFriend(applies.get(position).getId(), STATUS_ACCEPT)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ApplyFriendEntity>() {
                    @Override
                    public void onSuccess(ApplyFriendEntity entity) {
                        load();
                    }
                });
    }

    /**
     * Builds the Retrofit service from the shared client on every call.
     */
    private static HttpService http() {
        return HttpUtils.getInstance().retrofitClient.create(HttpService.class);
    }
}
