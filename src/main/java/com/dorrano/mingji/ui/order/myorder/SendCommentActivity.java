/*
 * Lets the user rate an order in three categories, write a comment and attach up to four photos
 * before posting. initData reads the order id, cover and title from the intent extras and
 * subscribes to the view model's picUrl and comment events. Each photo taken or picked arrives in
 * takeSuccess and is uploaded by the view model. The returned URL is appended to photos, whose
 * first entry is the add-photo placeholder. submit checks the text, collects the star ratings and
 * uploaded URLs and posts them, and the comment event then closes the screen.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.base.BaseTakePhotoActivity;
import com.dorrano.mingji.databinding.ActivitySendCommentBinding;
import com.dorrano.mingji.ui.adapter.SendCommentPhotoAdapter;
import com.dorrano.mingji.ui.dialog.ChoicePhotoDialog;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.devio.takephoto.model.TResult;

public class SendCommentActivity extends BaseTakePhotoActivity<SendCommentViewModel, ActivitySendCommentBinding> {

    private String orderId = "";
    private String cover = "";
    private String title = "";

    private SendCommentPhotoAdapter adapter;
    /**
     * Backing list shared with the adapter; index 0 holds the placeholder resource id as a string,
     * and uploaded URLs follow in the order their uploads finish.
     */
    private List<String> photos = new ArrayList<>();

    @Override
    protected void initView() {
        initHead();
        initPhotos();
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("id");
            cover = bundle.getString("cover");
            title = bundle.getString("title");
        }
        dataBinding.tvTitle.setText(title);
        GlideUtils.load(this, cover, dataBinding.ivCover);

        // Each successful upload appends one URL and hands the whole list to the adapter again, so
        // the strip grows by one item per upload.
        viewModel.picUrl.observe(this, result -> {
            photos.add(result);
            adapter.setDatas(photos);
        });

        // Any successful post response, whatever its content, finishes the screen.
        viewModel.comment.observe(this, result -> {
            ToastUtil.showToast("发表成功！");
            finish();
        });

        dataBinding.tvCommit.setOnClickListener(v -> submit());
    }

    @Override
    protected SendCommentViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SendCommentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_comment;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    public void onClick(View view) {

    }

    private void initHead() {
        ((TextView) findViewById(R.id.tv_title)).setText("发表评价");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }


    private void initPhotos() {
        adapter = new SendCommentPhotoAdapter(this);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dataBinding.recycle.setAdapter(adapter);
        // 第一项为“添加图片”占位
        photos.add(String.valueOf(R.mipmap.icon_add_comment_photo));
        adapter.setDatas(photos);
        adapter.setOnItemClickListener(new SendCommentPhotoAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                // The size counts the placeholder, so the limit of 5 allows four real photos; with
                // the placeholder plus 4 URLs the size is 5 and the toast shows instead of the
                // picker.
                if (photos.size() < 5) {
                    takePhoto();
                } else {
                    ToastUtils.showShort("最多只可以上传4张图片！");
                }

            }

            @Override
            public void itemDelClick(int position) {
                // The adapter index matches the index into photos because the adapter is fed this
                // same list.
                photos.remove(position);
                adapter.setDatas(photos);
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uploads the compressed file path from the take-photo result; the URL comes back through
        // picUrl.
        String compressPath = result.getImage().getCompressPath();
        viewModel.upload(compressPath);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    private void takePhoto() {
        new ChoicePhotoDialog(this, new ChoicePhotoDialog.CallBack() {
            @Override
            public void takePhoto() {
                tPhoto();
            }

            @Override
            public void choicePhoto() {
                onPickFromGallery();
            }
        }).show();
    }

    private void tPhoto() {
        // Names the capture by the current time in milliseconds and inserts a MediaStore entry, so
        // the camera writes into the content Uri created here.
        String fileName = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        takePhoto.onPickFromCapture(uri);
    }

    @SuppressLint("NewApi")
    private void submit() {
        Map<String, String> params = new HashMap<>();
        params.put("id", orderId);
        // The text is not trimmed, so whitespace-only input passes the empty check below.
        String content = dataBinding.etComment.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        } else {
            ToastUtil.showToast("评论内容不能为空！");
            return;
        }
        // Each rating is cast to int before being turned into a string, so a fractional value is
        // truncated; for example, 3.5 becomes "3".
        params.put("productStar", (int) dataBinding.sbCourse.getSelectedNumber() + "");
        params.put("shopStar", (int) dataBinding.sbStore.getSelectedNumber() + "");
        params.put("teacherStar", (int) dataBinding.sbTeacher.getSelectedNumber() + "");
        // Images are sent only when at least one real photo exists; with three URLs the value is
        // the three joined by commas, for example "u1,u2,u3".
        if (photos.size() > 1) {
            // 跳过第一项占位
            params.put("imgurls", String.join(",", photos.subList(1, photos.size())));
        }
        // The outcome is not returned here; it arrives through the comment event observed in
        // initData.
        viewModel.orderComment(params);
    }


}
