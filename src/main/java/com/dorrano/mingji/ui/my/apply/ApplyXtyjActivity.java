/*
 * Collects a 星兔优教 shop application: shop name, contact, phone, address with city code, remarks, a
 * store category and three photos (ID front, ID back, teacher certificate). Each photo is taken or
 * picked, previewed in its slot and uploaded at once with its slot number, and the view model's
 * picSlot routes the returned URL back into the matching field. On submit the text fields are
 * read, validated and sent as one map, and a success result opens ApplyStateActivity and closes
 * this screen. The category choices come from a request made in initData, and the picker dialog
 * only exists after that list arrives.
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
import com.dorrano.mingji.databinding.ActivityApplyXtyjBinding;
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

/**
 * 星兔优教
 */

public class ApplyXtyjActivity extends BaseTakePhotoActivity<ApplyXtyjViewModel, ActivityApplyXtyjBinding> {


    /**
     * Set just before the photo dialog opens (1 front ID, 2 reverse ID, 3 certificate) and read
     * again when the image returns; the slot goes with its upload and comes back as picSlot.
     */
    private int type = -1; //用于区分是拍摄那种照片
    /**
     * Reused for the single navigation to ApplyStateActivity.
     */
    private Intent intent = new Intent(); //用于跳转
    /**
     * The three image URL fields stay empty until their upload succeeds, and are put into the
     * submit map as they are.
     */
    private String cardFrontImgurl = ""; //身份证正面
    private String cardReverseImgurl = ""; //身份证反面
    private String city = ""; //城市
    /**
     * Set only by the address dialog, never read from a view; submit stops while it is empty.
     */
    private String cityCode = ""; //城市编码
    private String contact = ""; //联系人
    private String contactMobile = ""; //联系人电话
    private String detailAddress = ""; //详细地址
    private String marks = ""; //备注
    private String teacherImgurl = ""; //教师证
    private String shopName = ""; //店铺名称
    /**
     * Filled only by picking in the category dialog; it stays empty if nothing was picked.
     */
    private String categoryId = "";

    private StoreCategorysDialog categorysDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_xtyj;
    }

    @Override
    protected void initView() {
        initHead();
        initLisenter();
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initData() {

        viewModel.getCategoryType();

        // The dialog is rebuilt each time a category list is emitted, replacing any earlier one.
        viewModel.categorys.observe(this, list -> initCategorysDialog(list));

        // Upload results are routed by the slot their upload was started for; any value other
        // than 1, 2 or 3 drops the URL.
        viewModel.picUrl.observe(this, s -> {
            switch (viewModel.picSlot){
                case 1 :
                    cardFrontImgurl = s;
                    break;
                case 2 :
                    cardReverseImgurl = s;
                    break;
                case 3 :
                    teacherImgurl = s;
                    break;
            }
        });

        // Builds the status page message with the mobile number kept in SPUtils and marks the
        // result as not failed. It then finishes, so pressing back does not return to the
        // submitted form.
        viewModel.applyTeacherResult.observe(this, applyXtxyResult -> {
            String content = "申请已提交，请耐心等待。审核通过后，系统会发送短 信到手机：" + SPUtils.getInstance().getString("mobile") + "，请注意查收 ";
            intent.setClass(this, ApplyStateActivity.class);
            intent.putExtra(ApplyStateActivity.APPLY_TITLE,"星兔优教(优教店)");
            intent.putExtra(ApplyStateActivity.APPLY_ISFAIL,false);
            intent.putExtra(ApplyStateActivity.APPLY_CONTENT,content);
            startActivity(intent);
            finish();
        });


    }

    @Override
    protected ApplyXtyjViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ApplyXtyjViewModel.class);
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
            // Each photo entry first sets type, which takeSuccess reads both for the preview and
            // for the upload slot.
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
            case R.id.tv_submit:
                submit();
                break;
            case R.id.et_categorys:
                // 类型列表尚未加载完成时不弹出
                if (categorysDialog != null) {
                    categorysDialog.show();
                }
                break;
            default:
                break;
        }
    }

    private void initHead() {
        TextView title = findViewById(R.id.tv_title);
        title.setText("星兔优教(优教店)");
        findViewById(R.id.iv_back).setOnClickListener(this);
        View protocol = findViewById(R.id.tv_protocol);
        // Opens the protocol text from two string resources in TxtLoadView.
        protocol.setOnClickListener(v -> TxtLoadView.start(StringUtils.getString(R.string.user_secret_protocol),getString(R.string.user_secret)));
    }

    private void takePhoto() {
        // The dialog offers camera capture or a gallery pick; both hand off to the TakePhoto
        // helper, whose result callbacks are below.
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

    private void tPhoto(){
        // A MediaStore entry is inserted first so the camera has a content Uri to write into; the
        // title is the current time in milliseconds plus .jpg, e.g. 123456789.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        takePhoto.onPickFromCapture(imageUri);
    }

    private void showAddressDialog(){
        AddressSelectDialog addressDialog = new AddressSelectDialog(this);
        // Of the five values passed back, only street is shown and only code is kept; the shown
        // street text later becomes the submitted city.
        addressDialog.setIntemClickListern((province, city, town, street,code) -> {
            dataBinding.tvAddress.setText(street);
            cityCode = code;
        });
        addressDialog.show();
    }

    private void initLisenter() {
        dataBinding.tvSelectAddress.setOnClickListener(this);
        dataBinding.llIdReverse.setOnClickListener(this);
        dataBinding.llIdFront.setOnClickListener(this);
        dataBinding.llCertification.setOnClickListener(this);
        dataBinding.tvSubmit.setOnClickListener(this);
        dataBinding.etCategorys.setOnClickListener(this);
    }

    //提交前验证
    private void submit() {
        // Appending an empty string turns each Editable into a String before it is checked.
        shopName = dataBinding.etShopName.getText() + "";
        contact = dataBinding.etName.getText() + "";
        contactMobile = dataBinding.etPhone.getText() + "";
        city = dataBinding.tvAddress.getText() + "";
        marks = dataBinding.etRemark.getText() + "";
        detailAddress = dataBinding.etDetailsAddress.getText() + "";

        // Only shop name, contact, phone, address text and city code are required here; remarks,
        // detail address, category and photo URLs may still be empty.
        if (TextUtils.isEmpty(shopName) || TextUtils.isEmpty(contact) || TextUtils.isEmpty(contactMobile) || TextUtils.isEmpty(city) || TextUtils.isEmpty(cityCode)) {
            ToastUtil.showToast("参数不能为空");
            return;
        }

        // The agreement box is checked after the fields, so when both are missing only the
        // empty-field toast is shown.
        if (!dataBinding.cbAgreement.isChecked()){
            ToastUtil.showToast("请选择同意平台协议");
            return;
        }

        submitApply();
    }

    //提交申请
    private void submitApply() {
        Map<String, String> map = new HashMap<>();

        // Values come from the members set by submit, the dialogs and the upload observer, so each
        // one holds the last successful input for its field.
        map.put("uid", DataUtils.getUserId());
        map.put("cardFrontImgurl", cardFrontImgurl);
        map.put("cardReverseImgurl", cardReverseImgurl);
        map.put("city", city);
        map.put("cityCode", cityCode);
        map.put("contact", contact);
        map.put("contactMobile", contactMobile);
        map.put("detailAddress", detailAddress);
        map.put("marks", marks);
        map.put("shopName", shopName);
        map.put("teacherImgurl", teacherImgurl);
        map.put("categoryId",categoryId);

        viewModel.applyXtyj(map);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed path feeds both the preview for the current type and the upload, which
        // carries type as its slot.
        String imagPatch = result.getImage().getCompressPath();
        switch (type){
            case 1 :
                GlideUtils.load(this,new File(imagPatch),dataBinding.ivIdFront,0,0);
                break;
            case 2 :
                GlideUtils.load(this,new File(imagPatch),dataBinding.ivIdReverse,0,0);
                break;
            case 3 :
                GlideUtils.load(this,new File(imagPatch),dataBinding.ivCertification,0,0);
                break;
        }
        viewModel.upload(result.getImage().getCompressPath(), type);
    }

    /**
     * A failed or cancelled pick changes nothing: no preview is loaded and no upload starts.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    //店铺类型、经营类型
    private void initCategorysDialog(List<Category> categorys){
        // Picking a category shows its name, keeps its id for submission and closes the dialog.
        categorysDialog = new StoreCategorysDialog(this,categorys,category -> {
            dataBinding.etCategorys.setText(""+category.getName());
            categoryId = category.getId();
            categorysDialog.dismiss();
        });
    }


}
