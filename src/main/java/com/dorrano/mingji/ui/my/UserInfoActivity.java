/*
 * Shows and edits the signed-in user's profile. initData first builds three photo grids, then asks
 * the view model for the profile and fills the form when the userInfo event fires. Tapping the
 * avatar or a grid cell sets mtype and opens a camera-or-gallery chooser. takeSuccess then uploads
 * the picture under that type, and the matching view-model event either appends the returned URL
 * to that grid's list or stores it as the new avatar URL. Gender, city code, tags and the three
 * image lists live in fields between events, and submit gathers them with the form text into one
 * map for the save request.
 */
package com.dorrano.mingji.ui.my;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.base.BaseTakePhotoActivity;
import com.dorrano.mingji.bean.LabelBean;
import com.dorrano.mingji.bean.SelectBean;
import com.dorrano.mingji.databinding.ActivityUserInfoBinding;
import com.dorrano.mingji.ui.adapter.LabelAdapter;
import com.dorrano.mingji.ui.adapter.PhotoAdapter;
import com.dorrano.mingji.ui.custom.AddressSelectDialog;
import com.dorrano.mingji.ui.custom.SingleSelectDialog;
import com.dorrano.mingji.ui.dialog.ChoicePhotoDialog;
import com.example.baselibary.base.BaseUrl;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.devio.takephoto.model.TResult;

public class UserInfoActivity extends BaseTakePhotoActivity<UserInfoViewModel, ActivityUserInfoBinding>
        implements PhotoAdapter.OnItemClickListener {
    /**
     * URL returned by a successful avatar upload; while empty, submit leaves the imgurl key out of
     * the request.
     */
    private String headerurl = "";
    /**
     * Gender code sent on save: "1" man, "2" woman, any other value other. It is set from the
     * profile and replaced by the id of the option picked in the sex dialog.
     */
    private String gender = "";
    /**
     * Tag texts sent on save as one comma-joined string. Starting empty means a save before
     * anything loads sends "".
     */
    private List<String> tags = new ArrayList<>();
    /**
     * Stays null until the profile arrives, so tapping rl_qrcode before then does nothing.
     */
    private Dialog mQrDialog;
    private LabelAdapter labelAdapter;
    private RecyclerView ryzs;
    private RecyclerView jz;
    private PhotoAdapter ryzsAdapter;
    private PhotoAdapter jzAdapter;
    /**
     * Nickname as loaded; submit sends nickname only when the text view no longer matches it.
     */
    private String orinalNickName;
    private String tag = "";
    /**
     * Each image list starts as one entry, the add-picture drawable id as a string, and is
     * replaced when the profile has images of that kind.
     */
    private List<String> jzList;
    private List<String> grfcList;
    private List<String> ryzsList;
    /**
     * Comma-joined image strings; each keeps its previous value, first "", when its list is null
     * or empty at save time.
     */
    private String grfcData = "";
    private String ryzsData = "";
    private String jzData = "";
    /**
     * Region code sent with the city name; set from the profile, then from the address dialog.
     */
    private String cityCode = "";

    @Override
    protected UserInfoViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UserInfoViewModel.class);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.rl_qrcode).setOnClickListener(this);
        dataBinding.rlSex.setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("个人资料");
        dataBinding.ivHeader.setOnClickListener(this);
        dataBinding.rlCity.setOnClickListener(this);
        dataBinding.llLabels.setOnClickListener(this);
        dataBinding.save.setOnClickListener(this);
        // Tags are laid out four to a row.
        dataBinding.recycleLabel.setLayoutManager(new GridLayoutManager(this, 4));
        labelAdapter = new LabelAdapter(this);
        dataBinding.recycleLabel.setAdapter(labelAdapter);
    }

    @Override
    protected void initData() {
        // The grids and their lists must exist before the observers below run, because those
        // observers write into photoAdapter, ryzsAdapter, jzAdapter and the three lists.
        grfccamera();
        ryzscamera();
        jzcamera();
        // The answer arrives asynchronously through viewModel.userInfo, observed below.
        viewModel.getUserInfo(DataUtils.getUserId());

        viewModel.userInfo.observe(this, userInfoBean -> {
            if (!TextUtils.isEmpty(userInfoBean.getImgurl())) {
                // The stored avatar path is relative and is prefixed with BaseUrl.PICURL. The
                // header background drawable is passed for both fallback image arguments.
                GlideUtils.loadCircleTransform(this, BaseUrl.PICURL + userInfoBean.getImgurl()
                        , dataBinding.ivHeader, R.mipmap.icon_my_header_bg, R.mipmap.icon_my_header_bg);
            }
                // The QR path is loaded as given, with no PICURL prefix.
                GlideUtils.load(this, userInfoBean.getQrPath(), dataBinding.ivQr);
                dataBinding.tvNickname.setText(userInfoBean.getNickname());
                dataBinding.tvPingtaiNum.setText(userInfoBean.getUsername());

                //记录下原始的昵称，如果和当前的不一样就覆盖
                orinalNickName = userInfoBean.getNickname();

                // Builds a fresh QR dialog each time the profile is delivered, replacing the one
                // kept in mQrDialog.
                createQrCodeDialog(userInfoBean.getQrPath()); // 加载二维码Dialog

                /*1男 2女 ？其他*/
                String sex = "";
                // Keeps the raw code, so saving without opening the sex dialog sends back the
                // loaded value.
                gender = DataUtils.getString(userInfoBean.getGender());
                cityCode = DataUtils.getString(userInfoBean.getCityCode());
                // For example, "1" shows 男, "2" shows 女, and "0" or any other code shows 未知.
                switch (DataUtils.getString(userInfoBean.getGender())) {
                    case "1":
                        sex = "男";
                        break;
                    case "2":
                        sex = "女";
                        break;
                    default:
                        sex = "未知";
                }

                dataBinding.tvSex.setText(sex);
                dataBinding.tvAge.setText(userInfoBean.getAge());
                dataBinding.tvCity.setText(userInfoBean.getCity());
                dataBinding.etSign.setText(userInfoBean.getSigned());
                dataBinding.tvZdnj.setText(userInfoBean.getClassNo());
                dataBinding.tvZdxx.setText(userInfoBean.getSchool());
                dataBinding.tvTargetSchool.setText(userInfoBean.getTargetSchool());
                dataBinding.tvAddress.setText(userInfoBean.getCommunicationAddress());
                dataBinding.tvDetailAddress.setText(userInfoBean.getDetailAddress());
                if (!TextUtils.isEmpty(userInfoBean.getTag())) {
                    // "a,b" becomes [a, b]. Arrays.asList gives a fixed-size list, and a later
                    // label pick replaces it with a new ArrayList.
                    tags = Arrays.asList(userInfoBean.getTag().split(","));
                    if (tags != null && tags.size() > 0) {
                        labelAdapter.setDatas(tags);
                    }
                }
                if (!TextUtils.isEmpty(userInfoBean.getPersonal())) {
                    // Copied into an ArrayList so the upload observer can add to it and
                    // itemDelClick can remove from it. This replaces the placeholder-only list
                    // made in grfccamera, so "x.jpg,y.jpg" yields two cells.
                    grfcList = new ArrayList(Arrays.asList(userInfoBean.getPersonal().split(",")));
                    photoAdapter.setDatas(grfcList);
                }
                if (!TextUtils.isEmpty(userInfoBean.getCertificate())) {
                    ryzsList = new ArrayList(Arrays.asList(userInfoBean.getCertificate().split(",")));
                    ryzsAdapter.setDatas(ryzsList);
                }
                if (!TextUtils.isEmpty(userInfoBean.getMedal())) {
                    jzList = new ArrayList(Arrays.asList(userInfoBean.getMedal().split(",")));
                    jzAdapter.setDatas(jzList);
                }
        });

        // A successful save closes the loading dialog opened in submit and leaves the screen.
        viewModel.submit.observe(this, aBoolean -> {
            dismissDialog();
            this.finish();
        });

        // Avatar upload finished. The picture is already shown from the local file, so only the
        // dialog and the URL for the next save are updated.
        viewModel.headerUrl.observe(this, url -> {
            dismissDialog();
            headerurl = url;
        });

        // Each upload for grid "0" appends its URL and redraws the grid. The same pattern follows
        // for "1" and "2".
        viewModel.grfcUrl.observe(this, value -> {
            grfcList.add(value);
            photoAdapter.setDatas(grfcList);
        });
        viewModel.ryzsUrl.observe(this, value -> {
            ryzsList.add(value);
            ryzsAdapter.setDatas(ryzsList);
        });
        viewModel.jzUrl.observe(this, value -> {
            jzList.add(value);
            jzAdapter.setDatas(jzList);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_header:
                // "-1" matches none of the grid types, so takeSuccess handles the picture as the
                // avatar.
                mtype = "-1";
                takePhoto();
                break;
            case R.id.rl_city:
                // The callback shows the chosen city and keeps its code for submit. The province,
                // district and address arguments are not used.
                AddressSelectDialog mAddressSelectDialog = new AddressSelectDialog(this);
                mAddressSelectDialog.setIntemClickListern(new AddressSelectDialog.ItemClickListern() {
                    @Override
                    public void itemClick(String province, String city, String distict, String add, String code) {
                        dataBinding.tvCity.setText(city);
                        cityCode = code;
                    }
                });
                mAddressSelectDialog.show();

                break;
            case R.id.rl_sex:
                SingleSelectDialog mSelectDialog = new SingleSelectDialog(this);
                List<SelectBean> datas = new ArrayList<>();
                // The third argument of each option is the gender code, so the clicked position
                // maps back to the code through datas. For example, position 1 gives "1".
                SelectBean all = new SelectBean("其他", 0, "0");
                SelectBean man = new SelectBean("男", 0, "1");
                SelectBean woman = new SelectBean("女", 0, "2");
                datas.add(all);
                datas.add(man);
                datas.add(woman);
                mSelectDialog.setData(datas, "其他");
                mSelectDialog.setIntemClickListern(new SingleSelectDialog.ItemClickListern() {
                    @Override
                    public void itemClick(int position, String name) {
                        dataBinding.tvSex.setText(name);
                        gender = datas.get(position).getId();

                    }
                });
                mSelectDialog.show();
                break;
            case R.id.rl_qrcode:
                // Null until the first profile load has built the dialog.
                if (mQrDialog != null) {
                    mQrDialog.show();
                }
                break;
            case R.id.ll_labels:
                Intent intent = new Intent(this, LabelActivity.class);
                // Request code 1000. onActivityResult tests only the result code, 2000.
                startActivityForResult(intent, 1000);
                break;
            case R.id.save:
                submit();
                break;
        }
    }

    /**
     * 生成二维码Dialog
     */
    private void createQrCodeDialog(String qrImageUrl) {
        // Built but not shown here; the rl_qrcode click shows it.
        Dialog qrDialog = new Dialog(this);
        View lay = View.inflate(getApplicationContext(), R.layout.dialog_qrcode, null);
        qrDialog.setContentView(lay);
        ImageView ivQrimage = (ImageView) lay.findViewById(R.id.iv_qr_code);
        GlideUtils.load(getApplicationContext(), qrImageUrl, ivQrimage);
        // The transparent window background leaves only the inflated layout visible.
        qrDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        qrDialog.setCanceledOnTouchOutside(true); // 外部点击取消
        qrDialog.setCancelable(true);
        this.mQrDialog = qrDialog;
    }

    @SuppressLint("NewApi")
    private void submit() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(headerurl)) {
            map.put("imgurl", headerurl);
        }
        // gender holds the loaded value until a choice is made in the sex dialog.
        map.put("gender", gender);
        // For example, if the loaded name is unchanged, nickname is left out of the map.
        if (!dataBinding.tvNickname.getText().toString().equals(orinalNickName)) {
            map.put("nickname", dataBinding.tvNickname.getText().toString());
        }
        map.put("city", dataBinding.tvCity.getText().toString());
        // cityCode holds the loaded value until a city is picked.
        map.put("cityCode", cityCode);
        map.put("age", dataBinding.tvAge.getText().toString());
        map.put("signed", dataBinding.etSign.getText().toString());

        // 所有的标签用逗号隔开
        tag = String.join(",", tags);
        Log.i("tags", tag);
        map.put("tag", tag);

        map.put("classNo", dataBinding.tvZdnj.getText().toString());
        map.put("school", dataBinding.tvZdxx.getText().toString());
        map.put("targetSchool", dataBinding.tvTargetSchool.getText().toString());
        map.put("communicationAddress", dataBinding.tvAddress.getText().toString());
        map.put("detailAddress", dataBinding.tvDetailAddress.getText().toString());
        // A list that still holds entries is joined the same way, so two URLs become "u1,u2".
        if (grfcList != null && grfcList.size() > 0) {
            grfcData = String.join(",", grfcList);
        }
        if (ryzsList != null && ryzsList.size() > 0) {
            ryzsData = String.join(",", ryzsList);
        }
        if (jzList != null && jzList.size() > 0) {
            jzData = String.join(",", jzList);
        }
        map.put("personal", grfcData);
        map.put("certificate", ryzsData);
        map.put("medal", jzData);

        // The dialog stays up until the submit event fires.
        showDialog();
        viewModel.submit(map);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed file that the photo library produced.
        String path = result.getImage().getCompressPath();
        // "0", "1" and "2" are the grid types passed to each PhotoAdapter. Any other mtype,
        // including "-1" from the avatar tap or a null left unset, takes the avatar branch.
        if (TextUtils.equals(mtype, "0")) {
            viewModel.loadHeader(path, "0");
        } else if (TextUtils.equals(mtype, "1")) {
            viewModel.loadHeader(path, "1");
        } else if (TextUtils.equals(mtype, "2")) {
            viewModel.loadHeader(path, "2");
        } else {
            // Shows the local file at once as a circle, with 0 for both fallback images. A loading
            // dialog then covers the upload.
            GlideUtils.loadCircleTransform(this, new File(path), dataBinding.ivHeader, 0, 0);
            showDialog();
            viewModel.loadHeader(path, "-1");
        }
    }

    private RecyclerView grfc;
    private PhotoAdapter photoAdapter;

    /**
     * 个人风采
     */
    public void grfccamera() {
        // Five cells per row. Type "0" is handed to the adapter and comes back in
        // itemClickListener and itemDelClick to pick this grid.
        grfc = findViewById(R.id.recycle_grfc);
        grfc.setLayoutManager(new GridLayoutManager(this, 5));
        photoAdapter = new PhotoAdapter(this, "0");
        grfc.setAdapter(photoAdapter);
        grfcList = new ArrayList<>();
        // The only entry at first is the add-picture drawable id written as a string.
        grfcList.add(R.mipmap.icon_addpic_unfocused + "");
        photoAdapter.setDatas(grfcList);
        photoAdapter.setOnItemClickListener(this);
    }

    /**
     * 荣誉证书
     */
    public void ryzscamera() {
        // Same layout as grfccamera, tagged with type "1".
        ryzs = findViewById(R.id.recycle_ryzs);
        ryzs.setLayoutManager(new GridLayoutManager(this, 5));
        ryzsAdapter = new PhotoAdapter(this, "1");
        ryzs.setAdapter(ryzsAdapter);
        ryzsList = new ArrayList<>();
        ryzsList.add(R.mipmap.icon_addpic_unfocused + "");
        ryzsAdapter.setDatas(ryzsList);
        ryzsAdapter.setOnItemClickListener(this);
    }

    /**
     * 奖章
     */
    public void jzcamera() {
        // Same layout as grfccamera, tagged with type "2".
        jz = findViewById(R.id.recycle_jz);
        jz.setLayoutManager(new GridLayoutManager(this, 5));
        jzAdapter = new PhotoAdapter(this, "2");
        jz.setAdapter(jzAdapter);
        jzList = new ArrayList<>();
        jzList.add(R.mipmap.icon_addpic_unfocused + "");
        jzAdapter.setDatas(jzList);
        jzAdapter.setOnItemClickListener(this);
    }

    @Override
    public void itemClickListener(int index, String type) {
        // The type travels through mtype to takeSuccess, which runs after the photo library
        // returns.
        mtype = type;
        takePhoto();
    }

    @Override
    public void itemDelClick(int index, String type) {
        // The index is removed from the list whose type matches, and that grid is redrawn. Types
        // other than "0", "1" and "2" change nothing.
        if (TextUtils.equals(type, "0")) {
            grfcList.remove(index);
            photoAdapter.setDatas(grfcList);
        } else if (TextUtils.equals(type, "1")) {
            ryzsList.remove(index);
            ryzsAdapter.setDatas(ryzsList);
        } else if (TextUtils.equals(type, "2")) {
            jzList.remove(index);
            jzAdapter.setDatas(jzList);
        }

    }

    @Override
    public void itemLongClickListener(int index) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The label screen returns its selection as a serializable List<LabelBean> under "data".
        // Only each bean's tag text is kept.
        if (resultCode == 2000) {
            List<LabelBean> labels = (List<LabelBean>) data.getSerializableExtra("data");
            // A new ArrayList replaces the loaded tags entirely, so the next save sends exactly
            // this selection.
            tags = new ArrayList<>();
            for (LabelBean labelBean : labels) {
                tags.add(labelBean.getTag());
            }
            labelAdapter.setDatas(tags);
        }
    }


    /*拍照部分*/
    private String mtype;

    /**
     * The chooser's camera option calls tPhoto, and its gallery option calls onPickFromGallery.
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

    /*去拍照*/
    private void tPhoto() {
        // The file title is the current time in milliseconds plus ".jpg".
        String fileName = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Inserts an empty MediaStore image entry so the camera has a content Uri to write into.
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        takePhoto.onPickFromCapture(uri);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

}
