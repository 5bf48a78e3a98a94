/*
 * Runs a form screen for an application: the user enters name, ID number and a description, adds
 * three photos (ID front, ID back, proof of financial hardship) and records a short video, then
 * submits. Each image view click sets type to a slot from 1 to 4 before starting the photo dialog
 * or the camera video capture. Results come back through takeSuccess or onActivityResult, which
 * show a preview and hand the file path and slot to ApplyXab2ViewModel for upload. The picUrl
 * observer stores each returned URL in the field for its slot. submit sends those URLs with the
 * text fields, and a successful response opens ApplyStateActivity and closes this screen.
 */
package com.dorrano.mingji.ui.my.apply;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.base.BaseTakePhotoActivity;
import com.dorrano.mingji.databinding.ActivityApplyXab2Binding;
import com.dorrano.mingji.ui.dialog.ChoicePhotoDialog;
import com.dorrano.mingji.ui.webview.TxtLoadView;
import com.example.baselibary.custom.DialogClient;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.SPUtils;
import com.example.baselibary.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.devio.takephoto.model.TResult;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ApplyXab2Activity extends BaseTakePhotoActivity<ApplyXab2ViewModel, ActivityApplyXab2Binding> {

    /**
     * Request code for the video capture; onActivityResult only handles results carrying this
     * code.
     */
    private int VIDEO_CODE = 111;
    /**
     * Slot of the pick in progress: 1 ID front, 2 ID back, 3 hardship proof, 4 video; -1 until the
     * first click. It is passed along with each upload so the returned URL is stored in the
     * matching field.
     */
    private int type = -1;
    /**
     * The URL fields hold server URLs from finished uploads and stay empty strings until then;
     * submit sends them as they are.
     */
    private String cardFrontImgurl = "";
    private String cardReverseImgurl = "";
    private String description = "";
    private String descriptionVideourl = "";//授权拍摄视频的地址
    private String povertyCardImgurl = "";//经济困难证明材料
    private String name;
    private String idNumber;
    /**
     * Reused by the submit-result observer to launch the status screen.
     */
    private Intent intent = new Intent();

    @Override
    protected void initView() {
        initHead();
        initLisenter();
    }

    @Override
    protected void initData() {

        // Both photo and video uploads publish to the same picUrl; the result goes to the slot
        // its upload was started for (picSlot).
        viewModel.picUrl.observe(this, s -> {
            switch (viewModel.picSlot) {
                case 1://第一张身份证正面
                    cardFrontImgurl = s;
                    break;

                case 2://第二张身份证反面
                    cardReverseImgurl = s;
                    break;

                case 3://第三张经济困难证明材料
                    povertyCardImgurl = s;
                    break;

                case 4://授权拍摄视频
                    descriptionVideourl = s;
                    break;
            }

        });


        // The result data is not read; any successful submission shows the pending message with
        // the phone number saved under "mobile", then finishes so Back does not return to the
        // filled form.
        viewModel.applyPovertyStudentResult.observe(this, result -> {
            String content = "申请已提交，请耐心等待。审核通过后，系统会发送短 信到手机："
                    + SPUtils.getInstance().getString("mobile")
                    + "，请注意查收 ";
            Intent intent = this.intent;
            intent.setClass(this, ApplyStateActivity.class);
            intent.putExtra(ApplyStateActivity.APPLY_TITLE, "星爱帮(公益生)");
            intent.putExtra(ApplyStateActivity.APPLY_ISFAIL, false);
            intent.putExtra(ApplyStateActivity.APPLY_CONTENT, content);
            startActivity(intent);
            finish();
        });


    }

    @Override
    protected ApplyXab2ViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ApplyXab2ViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_xab2;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    public void onClick(View v) {
        // Slots 1 to 3 open the photo source dialog, while slot 4 must first pass the CAMERA
        // permission check before the video camera starts.
        switch (v.getId()) {
            case R.id.iv_id_front://身份证正面
                type = 1;
                takePhoto();
                break;

            case R.id.iv_id_reverse://身份证反面
                type = 2;
                takePhoto();
                break;

            case R.id.iv_poverty_certificate://经济困难证明
                type = 3;
                takePhoto();
                break;

            case R.id.iv_video://视频
                type = 4;
                ApplyXab2ActivityPermissionsDispatcher.getImageFromVideoWithCheck(this);
                break;

            case R.id.tv_submit:
                submit();//提交申请
                break;

            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a null intent leaves the video slot unchanged, with no preview
        // and no upload.
        if (requestCode == VIDEO_CODE && resultCode == RESULT_OK) {
            if (null == data) {
                return;
            }
            Uri selectImageUri = data.getData();
            String url = null;
            // Tries to turn the returned URI into a file path. A file URI is decoded and looked up
            // in the media store, and a content URI is resolved through its DATA column.
            if ("file".equals(selectImageUri.getScheme())) {
                url = selectImageUri.getEncodedPath();
                if (null != url) {
                    url = Uri.decode(url);
                    ContentResolver cr = this.getContentResolver();

                    StringBuffer buff = new StringBuffer();
                    buff.append("(")
                            .append(MediaStore.Images.ImageColumns.DATA)
                            .append("=").append("?").append(")");
                    // The loop keeps the values of the last matching row. If there are no rows,
                    // url stays the decoded path from the URI.
                    Cursor cur = cr.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.ImageColumns._ID,
                                    MediaStore.Images.ImageColumns.DATA},
                            buff.toString(), new String[]{url}, null);
                    int index = 0;

                    cur.moveToFirst();
                    while (!cur.isAfterLast()) {
                        index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                        url = cur.getString(cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                        cur.moveToNext();
                    }
                    cur.close();
                    if (index != 0) {
                        Uri uri_temp = Uri
                                .parse("content://media/external/images/media/"
                                        + index);
                    }
                }
            } else if ("content".equals(selectImageUri.getScheme())) {
                String[] filePathColumn = {MediaStore.Video.Media.DATA};
                Cursor cursor = getContentResolver().query(selectImageUri, filePathColumn, null, null, null);
                // If the column is missing or there is no row, url stays null and the copy branch
                // below handles the video.
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (cursor.moveToFirst() && columnIndex >= 0) {
                    url = cursor.getString(columnIndex);
                }
                cursor.close();
            }
            if (TextUtils.isEmpty(url)) {
                // No file path behind the URI: the video is copied into the cache and sent from there.
                File copy = new File(getCacheDir(), "apply_video.mp4");
                // try-with-resources closes both the source and the sink. On an IOException the
                // method shows a toast and returns before any preview or upload.
                try (Source source = Okio.source(getContentResolver().openInputStream(selectImageUri));
                     BufferedSink sink = Okio.buffer(Okio.sink(copy))) {
                    sink.writeAll(source);
                } catch (IOException e) {
                    ToastUtil.showToast("视频读取失败");
                    return;
                }
                url = copy.getPath();
            }

            //通过MediaMetadataRetriever对象获取截图
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(url);
            Bitmap bmp = media.getFrameAtTime();
            dataBinding.ivVideo.setImageBitmap(bmp);

            // type is 4 here because only the video click starts a VIDEO_CODE request.
            viewModel.uploadVideo(url, type);
        }
    }

    private void initLisenter() {
        dataBinding.ivVideo.setOnClickListener(this);
        dataBinding.ivIdFront.setOnClickListener(this);
        dataBinding.ivIdReverse.setOnClickListener(this);
        dataBinding.ivPovertyCertificate.setOnClickListener(this);
        dataBinding.tvSubmit.setOnClickListener(this);
        dataBinding.tvProtocol.setOnClickListener(v ->
                TxtLoadView.start(StringUtils.getString(R.string.user_secret_protocol),
                        getString(R.string.user_secret)));
    }


    /**
     * Reached only once CAMERA is granted, through ApplyXab2ActivityPermissionsDispatcher. The
     * capture is started with VIDEO_CODE so its result reaches onActivityResult.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    void getImageFromVideo() {
        Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
        intent.putExtra("android.intent.extra.videoQuality", 0.5);//定义视频质量
        intent.putExtra("android.intent.extra.durationLimit", 10);//定义拍摄时间，单位秒
        startActivityForResult(intent, VIDEO_CODE);
    }

    /**
     * Offers the camera or the gallery. Either path returns through takeSuccess, which reads the
     * current type.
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


    /**
     * Creates an empty MediaStore image entry named by the current time in milliseconds, for
     * example "1700000000000.jpg", and has the capture write into that URI.
     */
    private void tPhoto() {
        String fileName = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        takePhoto.onPickFromCapture(uri);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher either runs the capture on a grant or shows the settings dialog when the
        // system will not ask again.
        ApplyXab2ActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Only a link to the app's settings page is left once the user has blocked the CAMERA prompt
     * for good.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void showNeverAskAgainCamera() {
        new DialogClient.Builder(this)
                .setTitle("权限设置提示")
                .setContent("应用权限被拒绝,为了不影响您的正常使用，请在\"设置\"-\"权限\"中开启对应权限")
                .setLeftColor(Color.parseColor("#4C8BEA"))
                .setLeftText("进入设置")
                .setRightText("取消")
                .setCancelable(false)
                .setLeftListener(v -> {
                    Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(localIntent);
                    DialogClient.getDialog().dismiss();
                }).setRightlListener(v -> DialogClient.getDialog().dismiss())
                .build();
    }


    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed copy for both the preview and the upload. Slot 4 never arrives here,
        // so the switch covers only the three photo views.
        String url = result.getImage().getCompressPath();
        switch (type) {
            case 1://第一张身份证正面
                GlideUtils.load(this, new File(url), dataBinding.ivIdFront, 0, 0);
                break;

            case 2://第二张身份证反面
                GlideUtils.load(this, new File(url), dataBinding.ivIdReverse, 0, 0);
                break;

            case 3://第三张经济困难证明材料
                GlideUtils.load(this, new File(url), dataBinding.ivPovertyCertificate, 0, 0);
                break;

        }
        viewModel.upload(result.getImage().getCompressPath(), type);
    }

    /**
     * Failure and cancel do nothing, so the slot keeps any earlier preview and URL.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Appending "" turns each field's text into a String. Only the three text fields and the
     * agreement checkbox are checked; a missing image or video is sent as an empty URL.
     */
    private void submit() {
        name = dataBinding.etName.getText() + "";
        idNumber = dataBinding.etIdNum.getText() + "";
        description = dataBinding.etRemark.getText() + "";
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNumber)
                || TextUtils.isEmpty(description)) {
            ToastUtil.showToast("参数不能为空");
            return;
        }
        if (!dataBinding.cbAgreement.isChecked()) {
            ToastUtil.showToast("请选择同意平台协议");
            return;
        }

        // The keys are the field names the server expects for the application.
        Map<String, String> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        map.put("description", description);
        map.put("idNumber", idNumber);
        map.put("name", name);
        map.put("povertyCardImgurl", povertyCardImgurl);//贫困证
        map.put("cardReverseImgurl", cardReverseImgurl);
        map.put("descriptionVideourl", descriptionVideourl);
        map.put("cardFrontImgurl", cardFrontImgurl);
        viewModel.applyPovertyStudent(map);
    }

    /**
     * Sets the screen title and routes the back arrow through onClick.
     */
    private void initHead() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("星爱帮(公益生)");
        findViewById(R.id.iv_back).setOnClickListener(this);
    }


}
