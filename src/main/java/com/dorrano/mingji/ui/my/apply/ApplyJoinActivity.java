/*
 * Form for a join application: name, phone and up to four photos. Tapping a photo slot stores its
 * slot number in type and opens a camera or gallery chooser. takeSuccess previews the compressed
 * image in that slot and asks the view model to upload it, tagged with the slot number. The
 * returned URL is written to the matching field according to picSlot. Submit requires name and
 * phone, sends every field, and closes the page with a toast once the server accepts the request.
 */
package com.dorrano.mingji.ui.my.apply;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.base.BaseTakePhotoActivity;
import com.dorrano.mingji.databinding.ActivityApplyJoinBinding;
import com.dorrano.mingji.ui.dialog.ChoicePhotoDialog;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.devio.takephoto.model.TResult;

/**
 * 加盟
 */
public class ApplyJoinActivity extends BaseTakePhotoActivity<ApplyJoinViewModel, ActivityApplyJoinBinding> {

    /**
     * 0：未知（默认值）、1：身份证正面、2：身份证反面、3：资格证、4：补充资料
     */
    private int type = 0;
    /**
     * Server URLs of the uploaded photos, empty until that slot's upload succeeds. They are
     * submitted as-is, so a slot with no photo is sent as an empty string.
     */
    private String sfzZm = "";
    private String sfzFm = "";
    private String zgz = "";
    private String bc = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_join;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        initHead();
    }

    @Override
    protected void initData() {
        initLisenter();
        // The uploaded URL is routed by the slot its upload was started for (picSlot).
        viewModel.picUrl.observe(this, data -> {
            // picSlot is set just before picUrl is published, so it names the slot this URL
            // belongs to. A slot value outside 1 to 4 stores nothing.
            switch (viewModel.picSlot) {
                case 1:
                    sfzZm = data;
                    break;
                case 2:
                    sfzFm = data;
                    break;
                case 3:
                    zgz = data;
                    break;
                case 4:
                    bc = data;
                    break;
            }
        });

        viewModel.applyJoinResult.observe(this, applyJoinResult -> {
            // Fires only on success. A failed submission shows a toast from the view model and
            // leaves the form open.
            pop();
        });
    }

    @Override
    protected ApplyJoinViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ApplyJoinViewModel.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_id_front:
                // The slot must be stored before the chooser opens, because takeSuccess reads type
                // when the image comes back.
                type = 1;
                takePhoto();
                break;
            case R.id.iv_id_reverse:
                type = 2;
                takePhoto();
                break;
            case R.id.iv_certification:
                type = 3;
                takePhoto();
                break;
            case R.id.iv_supplement:
                type = 4;
                takePhoto();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * 提示已提交并关闭页面
     */
    private void pop() {
        // Shows the confirmation toast, then closes the form.
        ToastUtils.showShort("您的申请已提交，请耐心等待审核。");
        finish();
    }

    /**
     * 提交
     */
    private void submit() {
        // Concatenating with "" turns the field text into a String for the emptiness check.
        String name = "" + dataBinding.etName.getText();
        String phone = "" + dataBinding.etPhone.getText();
        // Only name and phone are required; missing photos are not checked.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("参数不能为空");
            return;
        }

        Map<String, String> datas = new HashMap<>();
        datas.put("uid", DataUtils.getUserId());
        datas.put("name", name);
        datas.put("mobile", phone);
        datas.put("sfzZm", sfzZm);
        datas.put("sfzFm", sfzFm);
        datas.put("zgz", zgz);
        datas.put("bc", bc);
        // The reply comes back through applyJoinResult, observed in initData.
        viewModel.applyJoin(datas);
    }

    /**
     * 初始化标题
     */
    private void initHead() {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("申请加盟");
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    /**
     * 上传图片
     */
    private void takePhoto() {
        // 弹窗
        ChoicePhotoDialog choicePhotoDialog = new ChoicePhotoDialog(this, new ChoicePhotoDialog.CallBack() {
            @Override
            public void takePhoto() {
                // 拍照
                tPhoto();
            }

            @Override
            public void choicePhoto() {
                // 相册
                onPickFromGallery();
            }
        });
        // Camera or gallery choice leads back to takeSuccess, takeFail or takeCancel.
        choicePhotoDialog.show();
    }

    /**
     * 相机
     */
    private void tPhoto() {
        // The file name is the current time in milliseconds.
        String fileName = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Creates an empty MediaStore image entry for the camera to write into, and captures to
        // that Uri.
        Uri mUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        takePhoto.onPickFromCapture(mUri);

    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed file is used for both the preview and the upload.
        String imgPath = result.getImage().getCompressPath();
        // With type 0 no preview is loaded, but the image is still uploaded with slot 0, which the
        // picUrl observer ignores.
        switch (type) {
            case 1:
                GlideUtils.load(this, new File(imgPath), dataBinding.ivIdFront, 0, 0);
                break;
            case 2:
                GlideUtils.load(this, new File(imgPath), dataBinding.ivIdReverse, 0, 0);
                break;
            case 3:
                GlideUtils.load(this, new File(imgPath), dataBinding.ivCertification, 0, 0);
                break;
            case 4:
                GlideUtils.load(this, new File(imgPath), dataBinding.ivSupplement, 0, 0);
                break;
        }
        // 上传图片获取图片url
        viewModel.upload(result.getImage().getCompressPath(), type);
    }

    /**
     * Failure and cancel are ignored: the slot keeps its previous URL and nothing is uploaded.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }


    /**
     * 注册单击事件
     */
    private void initLisenter() {
        // The back arrow is wired separately in initHead.
        dataBinding.tvSubmit.setOnClickListener(this);
        dataBinding.ivIdFront.setOnClickListener(this);
        dataBinding.ivIdReverse.setOnClickListener(this);
        dataBinding.ivCertification.setOnClickListener(this);
        dataBinding.ivSupplement.setOnClickListener(this);
    }
}
