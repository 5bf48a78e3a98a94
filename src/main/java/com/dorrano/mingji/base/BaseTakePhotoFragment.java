/*
 * Fragment base for screens that shoot or pick photos. The TakePhotoImpl is created in onCreate
 * after the base class. The lifecycle overrides pass saved state and activity results to it.
 * Results come back to this fragment as its TakeResultListener, so subclasses implement only
 * takeSuccess, takeFail and takeCancel.
 */
package com.dorrano.mingji.base;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.base.BaseViewModel;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;

/**
 * 需要拍照/从相册选图的 Fragment：takePhoto 打开相机或相册，结果（压缩后的图片）回调给子类的
 * takeSuccess / takeFail / takeCancel。
 */
public abstract class BaseTakePhotoFragment<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseFragment<VM, V>
        implements TakePhoto.TakeResultListener {
    protected TakePhoto takePhoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is host and listener at once, so each result reaches the subclass's take
        // callbacks.
        takePhoto = new TakePhotoImpl(this, this);
        takePhoto.onCreate(savedInstanceState);
        // 子类只使用压缩后的路径，所以始终打开压缩
        takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results must reach takePhoto first, or a photo picked from this fragment would never be
        // reported.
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
