/*
 * Resolves picker Uris to file-system paths, using the application context from TUIKit.
 */
package com.dorrano.mingji.ui.im.uikit.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.dorrano.mingji.ui.im.uikit.TUIKit;

/**
 * 文件路径工具。
 */
public class FileUtil {

    /**
     * 把选择器返回的 Uri 转成文件路径：file:// 直接取路径，content:// 查媒体库的 DATA 列。
     */
    public static String getPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor and tolerates a null one; the null check below
        // guards reading it.
        try (Cursor cursor = TUIKit.getAppContext().getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        }
        // Falls back to the Uri's own path when no row or DATA column is found.
        return uri.getPath();
    }
}
