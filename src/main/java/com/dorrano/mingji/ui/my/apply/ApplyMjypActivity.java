/*
 * Collects a shop application: typed fields, an address from a selection dialog, a category from a
 * list the view model loads, and six photos (both sides of two ID cards, the business licence and
 * the signature). Each photo comes from the camera or the gallery, is previewed at once and is
 * uploaded right away. The returned URL lands in the field for the slot recorded when that upload
 * began. On submit the form is read from the bindings, checked, packed into a map and posted
 * through ApplyMjypViewModel. Success opens ApplyStateActivity and closes this screen.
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
import com.dorrano.mingji.databinding.ActivityApplyMjypBinding;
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

public class ApplyMjypActivity extends BaseTakePhotoActivity<ApplyMjypViewModel, ActivityApplyMjypBinding> {

    /**
     * Built only when the category list arrives from the view model, and rebuilt on each new list;
     * null until then.
     */
    private StoreCategorysDialog categorysDialog;
    /**
     * Slot currently being photographed. It is set just before the photo dialog opens and read
     * again when the capture returns, so it must not change in between.
     */
    private int type = -1; //1:法定人身份证正面 2:法定人身份证反面 3:营业执照 4:法人签名 5:实际负责人身份证正面 6:实际负责人身份证反面

    /**
     * 城市名
     */
    private String city = "";
    /**
     * citycode
     */
    private String cityCode = "";
    /**
     * 联系方式
     */
    private String contactMobile = "";
    /**
     * 内容  备注
     */
    private String description = "";
    /**
     * 详细地址
     */
    private String detailAddress = "";
    /**
     * 法定人身份证正面图片地址
     */
    private String legalCardFrontImgurl = "";
    /**
     * 法定人身份证反面图片地址
     */
    private String legalCardReverseImgurl = "";
    /**
     * 法定人名称
     */
    private String legalPerson = "";
    /**
     * 法人签名图片地址
     */
    private String legalPersonSign = "";
    /**
     * 机构单位名称
     */
    private String orgName = "";
    /**
     * 负责人名称
     */
    private String principal = "";
    /**
     * 营业执照编号
     */
    private String yyzz = "";
    /**
     * 实际负责人身份证正面图片地址
     */
    private String principalCardFrontImgurl = "";
    /**
     * 实际负责人身份证反面图片地址
     */
    private String principalCardReverseImgurl = "";
    /**
     * 实际负责人联系方式
     */
    private String principalMobile = "";
    /**
     * 对私账户
     */
    private String privateAccount = "";
    /**
     * 对公账户
     */
    private String publicAccount = "";
    /**
     * 营业执照图片地址
     */
    private String businessImgurl = "";
    /**
     * One Intent is reused for navigation; only the success observer sets its target and extras.
     */
    private Intent intent = new Intent();
    /**
     * 类目分类ID
     */
    private String categoryId = "";
    /**
     * 店铺名称
     */
    private String shopName = "";

    @Override
    protected void initView() {
        initHead();
        initLisenter();
    }

    @Override
    protected void initData() {
        // The category request starts here, and its result builds categorysDialog, so tapping the
        // category field does nothing until it arrives.
        viewModel.getCategoryMJYP();
        viewModel.categorys.observe(this, this::initCategorysDialog);
        // The upload result is routed by the slot recorded when the upload was started.
        viewModel.picUrl.observe(this, picUrl -> {
            // For example, an upload started with slot 3 ends in businessImgurl; a slot outside 1
            // to 6 stores nothing.
            switch (viewModel.picSlot) {
                case 1:
                    legalCardFrontImgurl = picUrl;
                    break;
                case 2:
                    legalCardReverseImgurl = picUrl;
                    break;
                case 3:
                    businessImgurl = picUrl;
                    break;
                case 4:
                    legalPersonSign = picUrl;
                    break;
                case 5:
                    principalCardFrontImgurl = picUrl;
                    break;
                case 6:
                    principalCardReverseImgurl = picUrl;
                    break;
            }
        });
        // Runs only on success: failures are toasted in the view model and leave the form open.
        // Only title, flag and content are passed. ApplyStateActivity reads no state extra from
        // here, so it keeps state 1 and shows the success icon without a pay button.
        viewModel.applyMjypResult.observe(this, r -> {
            // The number shown is the one stored under the "mobile" key in SPUtils, not the
            // contact number typed into this form.
            String content = "申请已提交，请耐心等待。审核通过后，系统会发送短 信到手机：" + SPUtils.getInstance().getString("mobile") + "，请注意查收 ";
            intent.setClass(this, ApplyStateActivity.class);
            intent.putExtra(ApplyStateActivity.APPLY_TITLE, "名集优品(优品店)");
            intent.putExtra(ApplyStateActivity.APPLY_ISFAIL, false);
            intent.putExtra(ApplyStateActivity.APPLY_CONTENT, content);
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected ApplyMjypViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ApplyMjypViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_mjyp;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Runs after the camera or gallery returns, while type still holds the slot chosen in
        // onClick. The compressed file is shown in that slot's preview at once. Its URL field is
        // filled only when the upload succeeds.
        String image = result.getImage().getCompressPath();
        switch (type) {
            case 1:
                GlideUtils.load(this, new File(image), dataBinding.ivLegalIdFront, 0, 0);
                break;
            case 2:
                GlideUtils.load(this, new File(image), dataBinding.ivLegalIdReverse, 0, 0);
                break;
            case 3:
                GlideUtils.load(this, new File(image), dataBinding.ivBusinessLicense, 0, 0);
                break;
            case 4:
                GlideUtils.load(this, new File(image), dataBinding.ivLegalSign, 0, 0);
                break;
            case 5:
                GlideUtils.load(this, new File(image), dataBinding.ivIdFront, 0, 0);
                break;
            case 6:
                GlideUtils.load(this, new File(image), dataBinding.ivIdReverse, 0, 0);
                break;
        }
        // The slot is passed by value, so a later tap that changes type does not redirect this
        // upload's URL.
        viewModel.upload(result.getImage().getCompressPath(), type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_address:
                showAddressDialog();
                break;
            // Each photo row records its slot in type before opening the choice dialog;
            // takeSuccess depends on that order.
            case R.id.ll_legal_id_reverse:
                type = 2;
                takePhoto();
                break;
            case R.id.ll_legal_id_front:
                type = 1;
                takePhoto();
                break;
            case R.id.ll_business_license:
                type = 3;
                takePhoto();
                break;
            case R.id.ll_legal_sign:
                type = 4;
                takePhoto();
                break;
            case R.id.ll_id_front:
                type = 5;
                takePhoto();
                break;
            case R.id.ll_id_reverse:
                type = 6;
                takePhoto();
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.et_categorys:
                // Does nothing if categories have not loaded yet, because categorysDialog is still null.
                if (categorysDialog != null) {
                    categorysDialog.show();
                }
                break;
        }
    }

    private void initHead() {
        ((TextView) findViewById(R.id.tv_title)).setText("名集优品(优品店)");
        findViewById(R.id.iv_back).setOnClickListener(this);
        // The protocol link opens TxtLoadView with the protocol text resource and the user_secret
        // string.
        findViewById(R.id.tv_protocol).setOnClickListener((viewItem) ->
                TxtLoadView.start(StringUtils.getString(R.string.user_secret_protocol), getString(R.string.user_secret))
        );

    }

    /**
     * Wires the form controls to onClick; the back icon and the protocol link are set up in
     * initHead.
     */
    private void initLisenter() {
        dataBinding.tvSelectAddress.setOnClickListener(this);
        dataBinding.llIdReverse.setOnClickListener(this);
        dataBinding.llIdFront.setOnClickListener(this);
        dataBinding.llBusinessLicense.setOnClickListener(this);
        dataBinding.llLegalSign.setOnClickListener(this);
        dataBinding.llLegalIdFront.setOnClickListener(this);
        dataBinding.llLegalIdReverse.setOnClickListener(this);
        dataBinding.tvSubmit.setOnClickListener(this);
        dataBinding.etCategorys.setOnClickListener(this);
    }

    /**
     * Offers a fresh camera shot, which goes through tPhoto, or a gallery pick through the base
     * class's onPickFromGallery.
     */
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
        String fileName = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The camera writes into a new entry in the shared external image store, titled with the
        // current time in milliseconds plus .jpg. The returned Uri is handed to the takePhoto
        // helper as the capture target.
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        takePhoto.onPickFromCapture(uri);
    }

    private void showAddressDialog() {
        AddressSelectDialog addressSelectDialog = new AddressSelectDialog(this);
        // Only the shown address text and cityCode are kept. The lambda's city parameter shadows
        // the field and is dropped, and the city sent on submit is read back from tvAddress.
        addressSelectDialog.setIntemClickListern((province, city, district, address, cityCode) -> {
            dataBinding.tvAddress.setText(address);
            this.cityCode = cityCode;
        });
        addressSelectDialog.show();
    }

    /**
     * Reads every text field into its member, then refuses to submit while any of the twelve text
     * values or six image URLs is empty. An image URL is set only after its upload succeeds, so
     * submitting while an upload is still running shows the empty-field toast. categoryId and
     * cityCode are not checked and are sent empty if nothing was chosen.
     */
    private void submit() {
        shopName = dataBinding.etShopName.getText() + "";
        orgName = dataBinding.etCompanyName.getText() + "";
        publicAccount = dataBinding.etPublicAccount.getText() + "";
        privateAccount = dataBinding.etPublicDuty.getText() + "";
        legalPerson = dataBinding.etLegal.getText() + "";
        contactMobile = dataBinding.etLegalPhone.getText() + "";
        city = dataBinding.tvAddress.getText() + "";
        detailAddress = dataBinding.etDetailsAddress.getText() + "";
        description = dataBinding.etRemark.getText() + "";
        principal = dataBinding.etPrincipal.getText() + "";
        yyzz = dataBinding.etBusinessLicense.getText() + "";
        principalMobile = dataBinding.etPrincipalPhone.getText() + "";
        if (TextUtils.isEmpty(shopName)
                || TextUtils.isEmpty(orgName) ||
                TextUtils.isEmpty(publicAccount) ||
                TextUtils.isEmpty(privateAccount) ||
                TextUtils.isEmpty(legalPerson) ||
                TextUtils.isEmpty(contactMobile) ||
                TextUtils.isEmpty(city) ||
                TextUtils.isEmpty(detailAddress) ||
                TextUtils.isEmpty(description) ||
                TextUtils.isEmpty(principal) ||
                TextUtils.isEmpty(yyzz) ||
                TextUtils.isEmpty(principalMobile) ||
                TextUtils.isEmpty(businessImgurl) ||
                TextUtils.isEmpty(legalCardFrontImgurl) ||
                TextUtils.isEmpty(legalCardReverseImgurl) ||
                TextUtils.isEmpty(principalCardFrontImgurl) ||
                TextUtils.isEmpty(principalCardReverseImgurl) ||
                TextUtils.isEmpty(legalPersonSign)) {
            ToastUtil.showToast("参数不能为空");
            return;
        }
        // The agreement box is checked only after all fields pass, so an empty form shows the
        // field toast first.
        if (!dataBinding.cbAgreement.isChecked()) {
            ToastUtil.showToast("请选择同意平台协议");
            return;
        }
        submitApply();
    }

    /**
     * Keys are the request parameter names; uid is the logged-in user's id. On success the view
     * model fires applyMjypResult, which triggers the navigation set up in initData.
     */
    private void submitApply() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        map.put("city", city);
        map.put("shopName", shopName);
        map.put("contactMobile", contactMobile);
        map.put("description", description);
        map.put("cityCode", cityCode);
        map.put("detailAddress", detailAddress);
        map.put("legalPerson", legalPerson);
        map.put("orgName", orgName);
        map.put("principal", principal);
        map.put("principalMobile", principalMobile);
        map.put("privateAccount", privateAccount);
        map.put("publicAccount", publicAccount);
        map.put("legalCardFrontImgurl", legalCardFrontImgurl);
        map.put("legalCardReverseImgurl", legalCardReverseImgurl);
        map.put("principalCardFrontImgurl", principalCardFrontImgurl);
        map.put("principalCardReverseImgurl", principalCardReverseImgurl);
        map.put("legalPersonSign", legalPersonSign);
        map.put("businessImgurl", businessImgurl);
        map.put("categoryId", categoryId);
        viewModel.applyMjyp(map);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Called for every category list the view model publishes, and each call replaces the dialog.
     * Picking an entry shows its name, stores its id for submitApply and closes the dialog.
     */
    private void initCategorysDialog(List<Category> categoryList) {
        categorysDialog = new StoreCategorysDialog(this, categoryList, category -> {
            dataBinding.etCategorys.setText(category.getName() + "");
            categoryId = category.getId();
            categorysDialog.dismiss();
        });
    }
}
