/*
 * Lets the user write and publish a post with a title, optional body, optional topic and photos. A
 * photo taken or picked through ChoicePhotoDialog reaches takeSuccess and is uploaded by
 * SubmitCircleViewModel. The returned URL comes back through picUrl and is appended both to
 * grfcList, which drives the photo grid after its first placeholder entry, and to imgurl, the
 * comma-joined string that is sent. Deleting a photo rebuilds imgurl from grfcList, so the two
 * stay in step. docheck validates the form, posts it with submitCircleContent and, on success,
 * sets a result and finishes.
 */
package com.dorrano.mingji.ui.telephone.circle;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.base.BaseTakePhotoActivity;
import com.dorrano.mingji.bean.TopicBean;
import com.dorrano.mingji.databinding.ActivitySubmitCircleBinding;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.PhotoAdapter;
import com.dorrano.mingji.ui.custom.TopicSelectDialog;
import com.dorrano.mingji.ui.dialog.ChoicePhotoDialog;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.devio.takephoto.model.TResult;

//圈子发布帖子
public class SubmitCircleActivity extends BaseTakePhotoActivity<SubmitCircleViewModel, ActivitySubmitCircleBinding> implements PhotoAdapter.OnItemClickListener, View.OnClickListener {
    private RecyclerView recycleView;
    private PhotoAdapter photoAdapter;
    /**
     * Index 0 is the add-photo entry; each later entry is an uploaded image URL, in the order the
     * uploads returned.
     */
    private List<String> grfcList;
    private EditText titleTv, contentTv;
    private TextView topicTv;
    /**
     * Filled by loadTopic and empty until that response arrives, so the picker can open with no
     * topics.
     */
    private List<TopicBean> topicList = new ArrayList<>();

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_circle;
    }

    @Override
    protected SubmitCircleViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SubmitCircleViewModel.class);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("发帖");
        titleTv = findViewById(R.id.et_title);
        contentTv = findViewById(R.id.et_content);
        recycleView = this.findViewById(R.id.recycle);
        // The photo grid shows five tiles per row.
        this.recycleView.setLayoutManager(new GridLayoutManager(this, 5));
        photoAdapter = new PhotoAdapter(this, "0");
        recycleView.setAdapter(photoAdapter);
        grfcList = new ArrayList<>();
        // first entry is the resource id of the "add photo" tile
        grfcList.add("2131623992");
        photoAdapter.setDatas(grfcList);
        photoAdapter.setOnItemClickListener(this);
        findViewById(R.id.save).setOnClickListener(this);

        topicTv = findViewById(R.id.tv_topic);
        topicTv.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        loadTopic();
        // Each successful upload appends one URL to both grfcList and imgurl, so the two keep the
        // same order.
        viewModel.picUrl.observe(this, url -> {
            imgurl += "," + url;
            grfcList.add(url);
            photoAdapter.setDatas(grfcList);
        });
    }


    /**
     * Comma-joined uploaded image URLs, each behind a comma. itemDelClick joins it again from the
     * photos left in the grid.
     */
    private String imgurl = "";

    @Override
    public void itemClickListener(int position, String name) {
        // Any tile tap, on the placeholder or on a photo, opens the capture-or-pick dialog.
        // position and name are not used.
        takePhoto();
    }

    @Override
    public void itemLongClickListener(int position) {
    }

    private void takePhoto() {
        ChoicePhotoDialog choicePhotoDialog = new ChoicePhotoDialog(this, new ChoicePhotoDialog.CallBack() {
            @Override
            public void takePhoto() {
                tPhoto();
            }

            @Override
            public void choicePhoto() {
                onPickFromGallery();
            }
        });
        choicePhotoDialog.show();
    }

    private void tPhoto() {
        // The capture target is a new MediaStore image entry titled with the current time in
        // milliseconds plus .jpg.
        String filename = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, filename);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = SubmitCircleActivity.this.getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        takePhoto.onPickFromCapture(uri);
    }

    @Override
    public void itemDelClick(int position, String id) {
        grfcList.remove(position);
        imgurl = "";
        // Rebuilds from index 1 on to skip the placeholder. For example, deleting b from [tile, a,
        // b, c] leaves imgurl as ,a,c.
        for (String url : grfcList.subList(1, grfcList.size())) {
            imgurl += "," + url;
        }
        photoAdapter.setDatas(grfcList);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed file's path is what gets uploaded. The URL comes back later through
        // viewModel.picUrl.
        viewModel.upload(result.getImage().getCompressPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.save:
                docheck();
                break;
            case R.id.tv_topic:
                showTopic();
                break;
        }
    }

    private void showTopic() {
        TopicSelectDialog topicSelectDialog = new TopicSelectDialog(this);
        topicSelectDialog.setData(topicList, "其他");
        topicSelectDialog.setIntemClickListern((position, name) -> {
            // The chosen name is kept only as the TextView text, which docheck reads back as the
            // topic.
            topicTv.setText(name);
        });
        topicSelectDialog.show();

    }


    private void docheck() {
        // Title and content are trimmed before the checks, while the topic is read untrimmed.
        String title = titleTv.getText().toString().trim();
        String content = contentTv.getText().toString().trim();
        String topic = topicTv.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast("标题不能为空！");
            return;
        } else if (title.length() < 4) {
            ToastUtil.showToast("标题不少于四个字！");
            return;
        }

        // A size of one means only the placeholder is in the grid, so a post needs at least one
        // photo or non-empty content.
        if (grfcList.size() == 1 && TextUtils.isEmpty(content)) {
            ToastUtil.showToast("图片或内容不能为空！");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Empty optional fields are left out of the request rather than sent blank.
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        if (!TextUtils.isEmpty(topic)) {
            map.put("topic", topic);
        }
        if (!TextUtils.isEmpty(imgurl)) {
            // Removes the leading comma, for example ",a,b" becomes "a,b". The field keeps it, so a
            // retry after a failed submit sends the same list.
            map.put("imgurl", imgurl.replaceFirst(",", ""));
        }
        // id carries the poster's user id.
        map.put("id", DataUtils.getUserId());
        map.put("title", title);
        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .submitCircleContent(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.showToast(SubmitCircleActivity.this, "发布成功");
                        // 111 equals CircleHomeFragment.DATA_UPDATE, although the fragment reloads
                        // on its request code alone.
                        setResult(111);
                        SubmitCircleActivity.this.finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loadTopic() {
        HashMap<String, String> map = new HashMap<>();
        // Requests the topic list with an empty parameter map.
        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .getTopicList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<TopicBean>>() {
                    @Override
                    public void onSuccess(List<TopicBean> data) {
                        topicList.clear();
                        // Replaces the topics rather than appending, so a repeated load does not
                        // duplicate them.
                        topicList.addAll(data);
                    }
                });
    }

}
