/*
 * Collects a teacher application. The user fills in name, phone, remark and detail address, picks
 * a region from a dialog, attaches up to five photos, then submits. Each photo tap records a slot
 * number in type and opens a camera-or-gallery dialog. takeSuccess previews the compressed image
 * for that slot and uploads it through the view model with the same slot. The view model returns
 * the server URL together with its slot, initData stores it in the matching URL field, and submit
 * copies those fields into the request map. A successful submission opens ApplyStateActivity with
 * a waiting message and closes this screen.
 */
package com.dorrano.mingji.ui.my.apply;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.base.BaseTakePhotoActivity;
import com.dorrano.mingji.databinding.ActivityApplyTeacherBinding;
import com.dorrano.mingji.ui.custom.AddressSelectDialog;
import com.dorrano.mingji.ui.dialog.ChoicePhotoDialog;
import com.dorrano.mingji.ui.webview.TxtLoadView;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.SPUtils;
import com.example.baselibary.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.devio.takephoto.model.TResult;

public class ApplyTeacherActivity extends BaseTakePhotoActivity<ApplyTeacherViewModel, ActivityApplyTeacherBinding> {

    /**
     * Used only for the navigation after a successful submission, carrying the title, failure flag
     * and content extras.
     */
    private Intent mIntent = new Intent();

    @Override
    protected void initView() {
        initHead();
        initLisenter();
    }

    @Override
    protected void initData() {
        // The uploaded URL is routed by the slot its upload was started for (picSlot).
        viewModel.picUrl.observe(this, s -> {
            // Slots 1 and 2 fill the two ID-card fields, and 3 to 5 fill the teacher, honor and
            // certificate URLs. Any other slot value stores nothing.
            switch (viewModel.picSlot) {
                case 1:
                    cardFrontImgurl = s;
                    break;
                case 2:
                    cardReverseImgurl = s;
                    break;
                case 3:
                    teacherImgurl = s;
                    break;
                case 4:
                    honorImgurl = s;
                    break;
                case 5:
                    certificateImgurl = s;
                    break;
            }
        });

        viewModel.applyTeacherResult.observe(this, applyTeacherResult -> {
            // The message embeds the number saved under the key "mobile" in SPUtils. Calling
            // finish() after startActivity removes the submitted form from the back stack.
            String s = "申请已提交，请耐心等待。审核通过后，系统会发送短 信到手机：" + SPUtils.getInstance().getString("mobile") + "，请注意查收 ";
            mIntent.setClass(this, ApplyStateActivity.class);
            mIntent.putExtra(ApplyStateActivity.APPLY_TITLE, "老师申请");
            mIntent.putExtra(ApplyStateActivity.APPLY_ISFAIL, false);
            mIntent.putExtra(ApplyStateActivity.APPLY_CONTENT, s);
            startActivity(mIntent);
            finish();
        });
    }


    @Override
    public void takeSuccess(TResult result) {

        // The compressed path is used both for the preview and for the upload.
        String path = result.getImage().getCompressPath();
        // type still holds the slot chosen by the last tap in onClick, and each slot previews into
        // a fixed image view.
        switch (type) {
            case 1:
                GlideUtils.load(this, new File(path), dataBinding.ivIdFront, 0, 0);
                break;
            case 2:
                GlideUtils.load(this, new File(path), dataBinding.ivIdReverse, 0, 0);
                break;
            case 3:
                GlideUtils.load(this, new File(path), dataBinding.ivCertification, 0, 0);
                break;
            case 4:
                GlideUtils.load(this, new File(path), dataBinding.ivHonorCertification, 0, 0);
                break;
            case 5:
                GlideUtils.load(this, new File(path), dataBinding.ivMedel, 0, 0);
                break;
        }
        // The slot is passed along with the path so the returned URL can be routed to its field
        // independently of later taps.
        viewModel.upload(result.getImage().getCompressPath(), type);
    }

    /**
     * A failed or cancelled pick leaves that slot's preview and stored URL as they were.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }


    @Override
    protected ApplyTeacherViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ApplyTeacherViewModel.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_teacher;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    /**
     * Stays -1 until a photo area is tapped; a result with -1 previews nothing, and its URL
     * matches no case in initData.
     */
    private int type = -1;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_address://选择地址
                showAddressDialog();
                break;
            case R.id.ll_id_reverse:
                type = 2;
                takePhoto();
                break;
            case R.id.ll_id_front:
                type = 1;
                takePhoto();
                break;
            case R.id.ll_certification:
                type = 3;
                takePhoto();
                break;
            case R.id.ll_honor_certification:
                type = 4;
                takePhoto();
                break;
            case R.id.ll_medel:
                type = 5;
                takePhoto();
                break;
            case R.id.tv_submit:
                submit();
                break;

        }
    }


    private void takePhoto() {
        // The dialog offers either a camera capture or a gallery pick. Both go through the
        // TakePhoto flow, whose outcome arrives in takeSuccess, takeFail or takeCancel.
        ChoicePhotoDialog dialog = new ChoicePhotoDialog(this, new ChoicePhotoDialog.CallBack() {
            @Override
            public void takePhoto() {
                tPhoto();
            }

            @Override
            public void choicePhoto() {
                onPickFromGallery();
            }
        });
        dialog.show();
    }


    private void tPhoto() {
        // Using the current time in milliseconds gives each capture its own title. The MediaStore
        // insert creates an external image entry whose Uri is handed to the capture.
        String name = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        Uri pictureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        takePhoto.onPickFromCapture(pictureUri);
    }

    private void initHead() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("老师申请");
        findViewById(R.id.iv_back).setOnClickListener(this);

        findViewById(R.id.tv_protocol).setOnClickListener(v -> {
            TxtLoadView.start(StringUtils.getString(R.string.user_secret_protocol),
                    getString(R.string.user_secret));
        });
    }

    private void showAddressDialog() {
        AddressSelectDialog selectDialog = new AddressSelectDialog(this);
        // Only the display address and cityCode are kept; the province, city and county names are
        // ignored. cityCode needs its own field because submit requires it to be non-empty and
        // cannot read it back from the TextView.
        selectDialog.setIntemClickListern((provinceName, cityName, countyName, address, cityCode) -> {
            dataBinding.tvAddress.setText(address);
            this.cityCode = cityCode;
        });
        selectDialog.show();
    }

    private void initLisenter() {
        dataBinding.tvSelectAddress.setOnClickListener(this);
        dataBinding.llIdReverse.setOnClickListener(this);
        dataBinding.llIdFront.setOnClickListener(this);
        dataBinding.llCertification.setOnClickListener(this);
        dataBinding.llHonorCertification.setOnClickListener(this);
        dataBinding.llMedel.setOnClickListener(this);
        dataBinding.tvSubmit.setOnClickListener(this);
    }

    private String cardFrontImgurl = "";//身份证正面
    private String cardReverseImgurl = "";//身份证反面
    private String certificateImgurl = "";
    private String city = "";//地址
    private String cityCode = "";
    private String contact = "";
    private String contactMobile = "";
    private String detailAddress = "";
    private String honorImgurl = "";
    private String marks = "";
    private String teacherImgurl = "";


    private void submit() {

        // Appending "" turns each field's text into a String, so an empty field gives "".
        contact = dataBinding.etName.getText() + "";
        contactMobile = dataBinding.etPhone.getText() + "";
        city = dataBinding.tvAddress.getText() + "";
        marks = dataBinding.etRemark.getText() + "";
        detailAddress = dataBinding.etDetailsAddress.getText() + "";

        // Only name, phone, address text and a cityCode chosen in the dialog are required. Remark,
        // detail address and every image URL may be empty.
        if (TextUtils.isEmpty(contact) || TextUtils.isEmpty(contactMobile)
                || TextUtils.isEmpty(city) || TextUtils.isEmpty(cityCode)) {
            ToastUtil.showToast("参数不能为空");
            return;
        }

        if (!dataBinding.cbAgreement.isChecked()) {
            ToastUtil.showToast("请选择同意平台协议");
            return;
        }

        // honorImgurl is set by slot 4 and is put into this map with the other image URLs.
        Map<String, String> map = new HashMap<>();
        // The user id comes from DataUtils rather than the form. Image slots that were never
        // uploaded are sent as empty strings.
        map.put("uid", DataUtils.getUserId());
        map.put("cardFrontImgurl", cardFrontImgurl);
        map.put("cardReverseImgurl", cardReverseImgurl);
        map.put("certificateImgurl", certificateImgurl);
        map.put("city", city);
        map.put("cityCode", cityCode);
        map.put("contact", contact);
        map.put("contactMobile", contactMobile);
        map.put("detailAddress", detailAddress);
        map.put("honorImgurl", honorImgurl);
        map.put("marks", marks);
        map.put("teacherImgurl", teacherImgurl);
        viewModel.applyTeacher(map);

    }


}
