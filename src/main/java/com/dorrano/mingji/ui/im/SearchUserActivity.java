/*
 * Searches the server for users matching a typed keyword and lets the user send a friend request
 * from a result row. The search button and the keyboard's search action both call search(). That
 * method replaces the contents of the shared users list with the response and refreshes the
 * adapter. The adapter's add callback passes back a row position that indexes that same list, so
 * the list and the adapter must stay in step. Each request builds its service through http() and
 * uses the schedulers from RxUtils.
 */
package com.dorrano.mingji.ui.im;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dorrano.mingji.R;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.im.uikit.utils.ToastUtil;
import com.dorrano.mingji.ui.study.adapter.SearchFriendAdapter;
import com.dorrano.mingji.ui.study.entity.AddFriendEntity;
import com.dorrano.mingji.ui.study.entity.FriendEntity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加好友：按关键字（昵称、手机号）在服务器上找用户，点“添加”发好友申请。
 */
public class SearchUserActivity extends AppCompatActivity {
    /** 从搜索页发起的好友申请 */
    private static final String ADD_TYPE = "1";

    /**
     * Handed to the adapter by reference. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the current results.
     */
    private final List<FriendEntity> users = new ArrayList<>();
    private SearchFriendAdapter adapter;
    private EditText etSearch;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        etSearch = findViewById(R.id.et_search);
        RecyclerView list = findViewById(R.id.recycle);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports the tapped row's position to add, which looks it up in users.
        adapter = new SearchFriendAdapter(this, users, this::add);
        list.setAdapter(adapter);
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        // Returning true only for the search action consumes it; any other editor action returns
        // false and gets default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        String key = etSearch.getText().toString().trim();
        // Blank or whitespace-only input sends no request and leaves the previous results on
        // screen.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        http().searchFriend(key, DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<FriendEntity>>() {
                    @Override
                    public void onSuccess(List<FriendEntity> data) {
                        users.clear();
                        // A null response counts as no matches, and the list stays empty after the
                        // clear.
                        if (data != null) {
                            users.addAll(data);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void add(int position) {
        FriendEntity user = users.get(position);
        // Rows already marked as friends send nothing, so tapping add on an existing friend does
        // nothing.
        if (user.isFri()) {
            return;
        }
        http().addFriend(DataUtils.getUserId(), String.valueOf(user.getId()), ADD_TYPE)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<AddFriendEntity>() {
                    @Override
                    public void onSuccess(AddFriendEntity entity) {
                        ToastUtil.toastShortMessage(getString(R.string.add_friend_sent));
                    }
                });
    }

    /**
     * Creates a new service proxy from the shared Retrofit client on every call.
     */
    private static HttpService http() {
        return HttpUtils.getInstance().retrofitClient.create(HttpService.class);
    }
}
