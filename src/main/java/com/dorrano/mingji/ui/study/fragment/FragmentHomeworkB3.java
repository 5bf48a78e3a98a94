/*
 * Lists the current user's records of one type and opens a detail screen on tap: type 1 opens the
 * reading detail and any other type opens the thinking detail. The type comes through the
 * constructor and is used both as a query filter and to route clicks. onCreateView sets up the
 * adapter over readEntities and then requests the rows in a single page. The response replaces the
 * list in place.
 */
package com.dorrano.mingji.ui.study.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.study.adapter.ReadAdapter;
import com.dorrano.mingji.ui.study.entity.ReadEntity;
import com.dorrano.mingji.ui.study.student.ReadStudentDetailActivity;
import com.dorrano.mingji.ui.study.student.ThinkStudentDetailActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class FragmentHomeworkB3 extends Fragment {
    /**
     * 1:朗读 2:思维
     */
    private int type = 1;
    /**
     * Populated once in onCreateView; the adapter holds readEntities by reference.
     */
    private RecyclerView rvHomework;
    private List<ReadEntity> readEntities = new ArrayList<>();
    private ReadAdapter readAdapter;

    /**
     * The type chosen here fixes both which rows are requested and which detail screen a tap
     * opens.
     */
    public FragmentHomeworkB3(int type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_homework_b3, container, false);
        rvHomework = inflate.findViewById(R.id.rv_study);
        // The id is read from readEntities at tap time. A value of 1 opens
        // ReadStudentDetailActivity; every other value opens ThinkStudentDetailActivity with the
        // flag true.
        readAdapter = new ReadAdapter(getContext(), readEntities, position -> {
            int id = readEntities.get(position).getId();
            if (type == 1) {
                ReadStudentDetailActivity.start(id);
            }else {
                ThinkStudentDetailActivity.start(id,true);

            }

        });
        rvHomework.setAdapter(readAdapter);
        // Requests all rows at once by using Integer.MAX_VALUE as the page size on page 1, newest
        // id first, filtered by the type above.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", DataUtils.getUserId());
        map.put("pageSize", Integer.MAX_VALUE);
        map.put("pageNum", 1);
        map.put("orderStr", "id-desc");
        map.put("type", type);

        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .readLearn(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ReadEntity>>() {
                    @Override
                    public void onSuccess(List<ReadEntity> result) {
                        // Results replace the earlier rows, so a second response does not
                        // duplicate rows.
                        if (result != null) {
                            readEntities.clear();
                            readEntities.addAll(result);
                        }
                        // The adapter is notified even on a null result, in which case the earlier
                        // rows stay on screen.
                        readAdapter.notifyDataSetChanged();
                    }
                });

        return inflate;
    }
}
