/*
 * Activity base for screens that shoot or pick photos. A TakePhotoImpl is created in
 * initPreCreate. The lifecycle overrides below pass saved state and activity results to it. It
 * then reports compressed images back to this activity, which is its TakeResultListener, so
 * subclasses only implement takeSuccess, takeFail and takeCancel. takePhoto must exist before
 * onSaveInstanceState or onActivityResult run, which the creation order in initPreCreate provides.
 */
package com.dorrano.mingji.base;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.base.BaseViewModel;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;

/**
 * 需要拍照/从相册选图的界面：takePhoto 打开相机或相册，结果（压缩后的图片）回调给子类的
 * takeSuccess / takeFail / takeCancel。
 */
public abstract class BaseTakePhotoActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseActivity<VM, DB>
        implements TakePhoto.TakeResultListener {
    protected TakePhoto takePhoto;

    @Override
    protected void initPreCreate(Bundle savedInstanceState) {
        super.initPreCreate(savedInstanceState);
        // The activity is both the host and the result listener, so takeSuccess, takeFail and
        // takeCancel land on the subclass.
        takePhoto = new TakePhotoImpl(this, this);
        takePhoto.onCreate(savedInstanceState);
        // 子类只使用压缩后的路径，所以始终打开压缩
        takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding is what lets the photo library receive camera and gallery results; without it
        // no take callback would fire.
        takePhoto.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 从相册选一张图片
     */
    public void onPickFromGallery() {
        takePhoto.onPickFromGallery();
    }
}
