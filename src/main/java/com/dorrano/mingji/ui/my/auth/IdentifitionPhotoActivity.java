/*
 * Collects the front and back photos of an identity card, then passes them, with the name and id
 * number from the previous screen, to FaceRecognitionActivity. Tapping either card image records
 * in type which side is being filled and opens a dialog to capture with the camera or pick from
 * the gallery. The result arrives in takeSuccess, which stores the compressed path for that side
 * and shows it in the matching image view. The next button proceeds only once both paths are set.
 */
package com.dorrano.mingji.ui.my.auth;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.base.BaseTakePhotoActivity;
import com.dorrano.mingji.databinding.ActivityIdentifitionPhotoBinding;
import com.dorrano.mingji.ui.dialog.ChoicePhotoDialog;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.ToastUtil;

import java.io.File;

import org.devio.takephoto.model.TResult;

public class IdentifitionPhotoActivity extends BaseTakePhotoActivity<IdentifitionPhotoViewModel, ActivityIdentifitionPhotoBinding> {

    private String realName = "";
    private String idNum = "";
    private String idFrontPath = "";
    private String idReversePath = "";
    /**
     * Side of the pending photo: 1 for front, 2 for back. It stays 0 until a card image is tapped,
     * and takeSuccess ignores any result while it is 0.
     */
    private int type = 0;//1表示正面，2表示反面

    @Override
    protected void initView() {
        initHead();
    }

    @Override
    protected void initData() {
        // Name and id number are optional extras; when they are missing they stay empty strings
        // and next still forwards them unchanged.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            realName = extras.getString("realName", "");
            idNum = extras.getString("idNum", "");
        }

        dataBinding.ivIdFront.setOnClickListener(this);
        dataBinding.ivIdReverse.setOnClickListener(this);
        dataBinding.btnNext.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identifition_photo;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected IdentifitionPhotoViewModel initViewModel() {
        return ViewModelProviders.of(this).get(IdentifitionPhotoViewModel.class);
    }

    /**
     * initHead wires the header's back arrow to this same listener, hence the iv_back case.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_id_front:
                // type must be set before the dialog opens, because takeSuccess reads it to decide
                // which side the returned image belongs to.
                type = 1;
                takePhoto();
                break;
            case R.id.iv_id_reverse:
                type = 2;
                takePhoto();
                break;
            case R.id.btn_next:
                next();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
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
        // A timestamp file name keeps successive captures from sharing a title; the inserted
        // MediaStore row supplies the URI handed to onPickFromCapture as the capture target.
        String fileName = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.TITLE, fileName);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        takePhoto.onPickFromCapture(uri);
    }

    private void initHead() {
        TextView tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvTitle.setText("证件照");
    }

    private void next() {
        // Both sides are required. The front is checked first, so with neither photo only the
        // front-side prompt appears.
        if (TextUtils.isEmpty(idFrontPath)) {
            ToastUtil.showToast("请上传身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(idReversePath)) {
            ToastUtil.showToast("请上传身份证反面照");
            return;
        }
        // Only whether the name and id number are present is logged, not their values.
        Log.i("IdentifitionPhoto", "realName present=" + !TextUtils.isEmpty(realName));
        Log.i("IdentifitionPhoto", "idNum present=" + !TextUtils.isEmpty(idNum));
        Log.i("IdentifitionPhoto", "idFrontPath=" + idFrontPath);
        Log.i("IdentifitionPhoto", "idReversePath=" + idReversePath);
        Intent intent = new Intent(this, FaceRecognitionActivity.class);
        intent.putExtra("realName", realName);
        intent.putExtra("idNum", idNum);
        intent.putExtra("idFrontPath", idFrontPath);
        intent.putExtra("idReversePath", idReversePath);
        startActivity(intent);
    }


    @Override
    public void takeSuccess(TResult result) {
        // The compressed copy's path is what gets stored and passed on by next, not the original
        // image's path.
        String compressPath = result.getImage().getCompressPath();
        switch (type) {
            case 1:
                // A new photo for a side replaces the earlier path, so only the latest image for
                // each side is kept.
                idFrontPath = compressPath;
                GlideUtils.load(this, new File(compressPath), dataBinding.ivIdFront, 0, 0);
                break;
            case 2:
                idReversePath = compressPath;
                GlideUtils.load(this, new File(compressPath), dataBinding.ivIdReverse, 0, 0);
                break;
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void takeCancel() {

    }
}
