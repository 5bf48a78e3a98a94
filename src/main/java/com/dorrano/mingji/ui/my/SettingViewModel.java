/*
 * Measures and empties the app's internal and external cache directories, and on logout removes
 * the stored login fields and marks the account signed out. Results go to the screen through two
 * events. sizeOf and deleteChildren both walk the File tree recursively, and both treat a null or
 * unreadable directory as empty.
 */
package com.dorrano.mingji.ui.my;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.AccountManager;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.utils.SPUtils;

import java.io.File;

/**
 * 设置页：清除缓存、退出登录。结果通过 SingleLiveEvent 交给界面。
 */
public class SettingViewModel extends BaseViewModel {
    /**
     * 清除缓存后释放的字节数
     */
    public SingleLiveEvent<Long> cacheCleared = new SingleLiveEvent<>();
    /**
     * 退出登录完成
     */
    public SingleLiveEvent<Boolean> loggedOut = new SingleLiveEvent<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 当前缓存大小（应用缓存目录与外部缓存目录）
     */
    public long getCacheSize() {
        return sizeOf(getApplication().getCacheDir()) + sizeOf(getApplication().getExternalCacheDir());
    }

    public void clearCache() {
        // The size is measured before deletion, so the event reports what existed. Files that fail
        // to delete are still counted.
        long size = getCacheSize();
        deleteChildren(getApplication().getCacheDir());
        deleteChildren(getApplication().getExternalCacheDir());
        cacheCleared.setValue(size);
    }

    /**
     * 清掉登录时保存的用户数据并把登录状态置为未登录
     */
    public void logout() {
        // Removes each saved login key one by one, then sets the sign state to false before
        // announcing loggedOut.
        SPUtils sp = SPUtils.getInstance();
        sp.remove("id");
        sp.remove("userId");
        sp.remove("token");
        sp.remove("userinfo");
        sp.remove("username");
        sp.remove("mobile");
        sp.remove("photo");
        AccountManager.setSignState(false);
        loggedOut.setValue(true);
    }

    private static long sizeOf(File file) {
        // getExternalCacheDir can return null when external storage is unavailable; that case
        // counts as 0.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, and the directory then counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        // Only the contents are deleted; the cache directory itself stays.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A directory is emptied first because File.delete fails on a non-empty directory.
                // The result of delete is not checked.
                deleteChildren(child);
            }
            child.delete();
        }
    }
}
