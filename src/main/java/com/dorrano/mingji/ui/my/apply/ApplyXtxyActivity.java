/*
 * Collects an application form for 星兔书院 (flagship store): text fields, an address, a store
 * category and six photos. It submits them through ApplyXtxyViewModel and opens ApplyStateActivity
 * on success. Each photo tap stores a slot number 1–6 in type and opens a camera-or-gallery
 * dialog; takeSuccess then previews the compressed image and uploads it with that slot. The
 * uploaded url comes back through viewModel.picUrl and is written to the field for
 * viewModel.picSlot. Categories load in initData and become a selection dialog, while submit
 * checks the text fields and the agreement box and sends everything as one parameter map.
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
import com.dorrano.mingji.bean.Category;
import com.dorrano.mingji.databinding.ActivityApplyXtxyBinding;
import com.dorrano.mingji.ui.custom.AddressSelectDialog;
import com.dorrano.mingji.ui.custom.StoreCategorysDialog;
import com.dorrano.mingji.ui.dialog.ChoicePhotoDialog;
import com.dorrano.mingji.ui.webview.TxtLoadView;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.SPUtils;
import com.example.baselibary.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.devio.takephoto.model.TResult;

public class ApplyXtxyActivity extends BaseTakePhotoActivity<ApplyXtxyViewModel, ActivityApplyXtxyBinding> {
    /**
     * Photo slot for the next picked image: -1 until a photo area is tapped, then 1 legal ID
     * front, 2 legal ID back, 3 organisation certificate, 4 legal person signature, 5 principal ID
     * front, 6 principal ID back; it keeps its last value between photos.
     */
    private int type = -1;
    /**
     * Form values sent by submitApply; the text ones are refreshed from the views in submit, while
     * the image url fields are set only by the picUrl observer and stay empty until their upload
     * succeeds.
     */
    private String city = "";
    /**
     * Set only from the address dialog's code, so it stays empty if no address is picked; submit
     * does not check it.
     */
    private String cityCode = "";
    private String contactMobile = "";
    private String description = "";
    private String detailAddress = "";
    private String legalCardFrontImgurl = "";
    private String legalCardReverseImgurl = "";
    private String legalPerson = "";
    private String legalPersonSign = "";
    private String orgImgurl = "";
    private String orgName = "";
    private String shopName = "";
    private String principal = "";
    private String principalCardFrontImgurl = "";
    private String principalCardReverseImgurl = "";
    private String principalMobile = "";
    private String privateAccount = "";
    private String publicAccount = "";
    /**
     * Reused for the navigation to ApplyStateActivity after a successful submission.
     */
    private Intent intent = new Intent();
    /**
     * Built by initCategorysDialog each time the categorys event fires, replacing any earlier
     * dialog.
     */
    private StoreCategorysDialog categorysDialog;

    /**
     * Id of the chosen category; empty unless a category was picked, and submit does not check it.
     */
    private String categoryId = "";

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        initHead();
        initLisenter();
    }

    @Override
    protected void initData() {
        viewModel.getCategoryType();

        viewModel.categorys.observe(this, categorys -> initCategorysDialog(categorys));

        // the uploaded image url belongs to the slot recorded when its upload started
        viewModel.picUrl.observe(this, url -> {
            // Slot numbers match those set in onClick and previewed in takeSuccess; a value
            // outside 1–6 stores nothing.
            switch (viewModel.picSlot) {
                case 1:
                    legalCardFrontImgurl = url;
                    break;
                case 2:
                    legalCardReverseImgurl = url;
                    break;
                case 3:
                    orgImgurl = url;
                    break;
                case 4:
                    legalPersonSign = url;
                    break;
                case 5:
                    principalCardFrontImgurl = url;
                    break;
                case 6:
                    principalCardReverseImgurl = url;
                    break;
            }
        });

        viewModel.applyXtxyResult.observe(this, result -> {
            // The message quotes the mobile number stored under the "mobile" key in SPUtils; the
            // result value itself is not read.
            String content = "申请已提交，请耐心等待。审核通过后，系统会发送短 信到手机：" + SPUtils.getInstance().getString("mobile") + "，请注意查收 ";
            intent.setClass(ApplyXtxyActivity.this, ApplyStateActivity.class);
            intent.putExtra(ApplyStateActivity.APPLY_TITLE, "星兔书院(旗舰店)");
            intent.putExtra(ApplyStateActivity.APPLY_ISFAIL, false);
            intent.putExtra(ApplyStateActivity.APPLY_CONTENT, content);
            startActivity(intent);
            // Finishing here keeps the completed form off the back stack.
            finish();
        });
    }

    private void initHead() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("星兔书院(旗舰店)");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_protocol).setOnClickListener(v -> TxtLoadView.start(StringUtils.getString(R.string.user_secret_protocol), getString(R.string.user_secret)));
    }

    /**
     * Every photo area, the address row, the category field and the submit button share onClick,
     * which tells them apart by view id.
     */
    private void initLisenter() {
        dataBinding.tvSelectAddress.setOnClickListener(this);
        dataBinding.llIdReverse.setOnClickListener(this);
        dataBinding.llIdFront.setOnClickListener(this);
        dataBinding.llCertification.setOnClickListener(this);
        dataBinding.llLegalSign.setOnClickListener(this);
        dataBinding.llLegalIdFront.setOnClickListener(this);
        dataBinding.llLegalIdReverse.setOnClickListener(this);
        dataBinding.tvSubmit.setOnClickListener(this);
        dataBinding.etCategorys.setOnClickListener(this);
    }

    @Override
    protected ApplyXtxyViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ApplyXtxyViewModel.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_id_reverse:
                // type is set before the photo dialog opens; takeSuccess reads it and records the
                // slot for the upload callback.
                type = 6;
                takePhoto();
                break;
            case R.id.ll_id_front:
                type = 5;
                takePhoto();
                break;
            case R.id.ll_certification:
                type = 3;
                takePhoto();
                break;
            case R.id.ll_legal_sign:
                type = 4;
                takePhoto();
                break;
            case R.id.ll_legal_id_front:
                type = 1;
                takePhoto();
                break;
            case R.id.ll_legal_id_reverse:
                type = 2;
                takePhoto();
                break;
            case R.id.tv_select_address:
                showAddressDialog();
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.et_categorys:
                // the dialog exists only once the categories have loaded
                if (categorysDialog != null) {
                    categorysDialog.show();
                }
                break;
        }
    }

    /**
     * The camera choice goes through tPhoto; the gallery choice goes through onPickFromGallery
     * from the base class.
     */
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
        // A millisecond timestamp names the capture, for example 1234567890123.jpg, and a new
        // MediaStore image row is created so the camera writes into that content URI.
        String fileName = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        takePhoto.onPickFromCapture(uri);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_xtxy;
    }

    @Override
    public void takeSuccess(TResult result) {
        String path = result.getImage().getCompressPath();
        // type picks the preview ImageView; this mapping must stay in step with onClick and the
        // picUrl observer.
        switch (type) {
            case 1:
                GlideUtils.load(this, new File(path), dataBinding.ivLegalIdFront, 0, 0);
                break;
            case 2:
                GlideUtils.load(this, new File(path), dataBinding.ivLegalIdReverse, 0, 0);
                break;
            case 3:
                GlideUtils.load(this, new File(path), dataBinding.ivCertification, 0, 0);
                break;
            case 4:
                GlideUtils.load(this, new File(path), dataBinding.ivLegalSign, 0, 0);
                break;
            case 5:
                GlideUtils.load(this, new File(path), dataBinding.ivIdFront, 0, 0);
                break;
            case 6:
                GlideUtils.load(this, new File(path), dataBinding.ivIdReverse, 0, 0);
                break;
        }
        // The slot is passed along so that the url observer in initData can store the result in
        // the matching field; an upload starts for every picked image, even when type is outside
        // 1–6.
        viewModel.upload(path, type);
    }

    /**
     * A failed or cancelled pick leaves the previews, type and stored urls as they were.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    private void showAddressDialog() {
        AddressSelectDialog dialog = new AddressSelectDialog(this);
        // Only the display address and the code are kept; the lambda's city parameter shadows the
        // field, which submit fills from tvAddress instead.
        dialog.setIntemClickListern((province, city, county, address, code) -> {
            dataBinding.tvAddress.setText(address);
            cityCode = code;
        });
        dialog.show();
    }

    private void submit() {
        // Concatenating with "" converts each view's CharSequence text to a String.
        shopName = dataBinding.etShopName.getText() + "";
        orgName = dataBinding.etCompanyName.getText() + "";
        publicAccount = dataBinding.etPublicAccount.getText() + "";
        // privateAccount is read from the etPublicDuty field.
        privateAccount = dataBinding.etPublicDuty.getText() + "";
        legalPerson = dataBinding.etLegal.getText() + "";
        contactMobile = dataBinding.etLegalPhone.getText() + "";
        city = dataBinding.tvAddress.getText() + "";
        detailAddress = dataBinding.etDetailsAddress.getText() + "";
        description = dataBinding.etRemark.getText() + "";
        principal = dataBinding.etPrincipal.getText() + "";
        principalMobile = dataBinding.etPrincipalPhone.getText() + "";
        // All eleven text values must be non-empty; the photo urls, cityCode and categoryId are
        // not checked here and may be sent empty.
        if (TextUtils.isEmpty(shopName) || TextUtils.isEmpty(orgName) || TextUtils.isEmpty(publicAccount) ||
                TextUtils.isEmpty(privateAccount) || TextUtils.isEmpty(legalPerson) || TextUtils.isEmpty(contactMobile)
                || TextUtils.isEmpty(city) || TextUtils.isEmpty(detailAddress) || TextUtils.isEmpty(description)
                || TextUtils.isEmpty(principal) || TextUtils.isEmpty(principalMobile)) {
            ToastUtil.showToast("参数不能为空");
        } else if (dataBinding.cbAgreement.isChecked()) {
            submitApply();
        } else {
            ToastUtil.showToast("请选择同意平台协议");
        }
    }

    private void submitApply() {
        // Keys are the request field names sent to applyXtxy; uid comes from DataUtils.
        Map<String, String> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());

        params.put("city", city);
        params.put("cityCode", cityCode);
        params.put("contactMobile", contactMobile);
        params.put("description", description);
        params.put("detailAddress", detailAddress);
        params.put("legalPerson", legalPerson);
        params.put("orgName", orgName);
        params.put("shopName", shopName);
        params.put("principal", principal);
        params.put("principalMobile", principalMobile);
        params.put("privateAccount", privateAccount);
        params.put("publicAccount", publicAccount);
        params.put("legalCardFrontImgurl", legalCardFrontImgurl);
        params.put("legalCardReverseImgurl", legalCardReverseImgurl);
        params.put("principalCardFrontImgurl", principalCardFrontImgurl);
        params.put("principalCardReverseImgurl", principalCardReverseImgurl);
        params.put("legalPersonSign", legalPersonSign);
        params.put("orgImgurl", orgImgurl);
        params.put("categoryId", categoryId);
        viewModel.applyXtxy(params);
    }

    private void initCategorysDialog(List<Category> categorys) {
        // Picking a category shows its name, records its id for submitApply and closes the dialog;
        // the dialog is only created here, and onClick shows it.
        categorysDialog = new StoreCategorysDialog(this, categorys, category -> {
            dataBinding.etCategorys.setText(category.getName() + "");
            categoryId = category.getId();
            categorysDialog.dismiss();
        });

    }
}
