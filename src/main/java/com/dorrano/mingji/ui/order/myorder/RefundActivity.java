/*
 * Lets a user apply for a refund on an order whose id and amount arrive in the intent extras.
 * Choosing a photo chains the chooser dialog, camera or gallery, takeSuccess, viewModel.upload,
 * and the picUrl event, which appends the returned URL to the photo strip. The reason dialog is
 * built only once viewModel.reasons delivers the list. Submitting sends the remark, the chosen
 * reason and the uploaded URLs through viewModel.orderRefund, and the refund event then shows a
 * toast and closes the screen.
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
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.base.BaseTakePhotoActivity;
import com.dorrano.mingji.bean.RefundReason;
import com.dorrano.mingji.databinding.ActivityRefundBinding;
import com.dorrano.mingji.ui.adapter.SendCommentPhotoAdapter;
import com.dorrano.mingji.ui.custom.SelectRefundReasonDialog;
import com.dorrano.mingji.ui.dialog.ChoicePhotoDialog;
import com.example.baselibary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.devio.takephoto.model.TResult;

public class RefundActivity extends BaseTakePhotoActivity<RefundViewModel, ActivityRefundBinding> {

    private SendCommentPhotoAdapter adapter;
    /**
     * Index 0 always holds the add-photo placeholder, and each later entry is an uploaded image
     * URL appended by the picUrl observer.
     */
    private List<String> photos = new ArrayList<>();
    /**
     * Stays null until the reasons request succeeds, so tapping the reason row does nothing before
     * then.
     */
    private SelectRefundReasonDialog dialog;
    private String id = "";  //订单id
    private String money = "";  //退款金额

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        initHead();
        initPhotos();
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            id = bundle.getString("id");
            money = bundle.getString("money");
        }
        dataBinding.tvMoney.setText("¥ " + money);

        dataBinding.rlRefundReason.setOnClickListener(this);
        dataBinding.tvCommit.setOnClickListener(this);

        // Each successful upload appends its URL after the placeholder and passes the whole list
        // to the adapter again.
        viewModel.picUrl.observe(this, url -> {
            photos.add(url);
            adapter.setDatas(photos);
        });
        // The server message is not used: any success shows the fixed toast and finishes the
        // activity.
        viewModel.refund.observe(this, msg -> {
            ToastUtil.showToast("提交成功！");
            finish();
        });

        viewModel.getRefundReasons();
        viewModel.reasons.observe(this, this::initRefundReasonDialog);
    }

    @Override
    protected RefundViewModel initViewModel() {
        return ViewModelProviders.of(this).get(RefundViewModel.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_refund_reason:
                // The null check covers the time before the reasons arrive, and the isShowing
                // check stops repeated taps from showing the dialog twice.
                if (null != dialog && !dialog.isShowing()) {
                    dialog.show();
                }
                break;
            case R.id.tv_commit:
                submit();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed copy of the captured or picked image is uploaded, and its URL comes back
        // later through viewModel.picUrl.
        String imagePath = result.getImage().getCompressPath();
        viewModel.upload(imagePath);
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    private void initPhotos() {
        adapter = new SendCommentPhotoAdapter(this);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dataBinding.recycle.setAdapter(adapter);

        // first entry is the resource id of the "add photo" image
        photos.add(String.valueOf(R.mipmap.icon_add_refund_photo));

        adapter.setDatas(photos);

        adapter.setOnItemClickListener(new SendCommentPhotoAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Every item tap opens the photo chooser, whatever its position.
                takePhoto();
            }

            @Override
            public void itemDelClick(int position) {
                // The position matches the photos index because the adapter is only ever given
                // this same list.
                photos.remove(position);
                adapter.setDatas(photos);
            }
        });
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
        // Creates a new MediaStore image row named from the current time in milliseconds, then
        // passes its URI to the camera so the photo is written into that row.
        String imgName = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, imgName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        takePhoto.onPickFromCapture(uri);
    }

    private void initHead() {
        ((TextView) findViewById(R.id.tv_title)).setText("申请退款");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    /**
     * String.join needs a higher API level than lint assumes, and this annotation silences that
     * check.
     */
    @SuppressLint("NewApi")
    private void submit() {
        Map<String, String> map = new HashMap<>();
        map.put("message", dataBinding.etRemark.getText().toString());
        // A blank reason stops the submit before any request is sent. The remark may be empty and
        // is sent as it is.
        if (TextUtils.isEmpty(dataBinding.tvReason.getText().toString())) {
            ToastUtil.showToast("请选择退款原因！");
            return;
        }
        map.put("reason", dataBinding.tvReason.getText().toString());
        // Example: photos [placeholder, u1, u2] gives subList(1, 3) and imgurls "u1,u2". With only
        // the placeholder present, the imgurls key is left out.
        if (photos.size() > 1) {
            // skip the "add photo" entry without removing it from the list
            String imgurls = String.join(",", photos.subList(1, photos.size()));
            Log.i("imgurls", imgurls);
            map.put("imgurls", imgurls);
        }

        viewModel.orderRefund(id, map);
    }

    private void initRefundReasonDialog(List<RefundReason> list) {
        // Choosing a reason writes its name into tvReason and closes the dialog. The reason id is
        // not used here.
        dialog = new SelectRefundReasonDialog(this, list, (reasonId, reasonName) -> {
            dataBinding.tvReason.setText(reasonName);
            dialog.dismiss();
        });
        dialog.setTitle("退款原因");
    }
}
