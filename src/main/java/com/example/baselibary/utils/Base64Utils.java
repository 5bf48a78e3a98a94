/*
 * Turns Base64 text into a file. It strips an optional data-URI header, creates the parent
 * directory, decodes, then writes the bytes in one go and reports success as a boolean.
 */
package com.example.baselibary.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Base64 工具
 */
public class Base64Utils {

    /**
     * 把 Base64 字符串（可带 "data:image/...;base64," 前缀）解码后写入文件
     *
     * @return 是否写入成功
     */
    public static boolean base64ToFile(String base64, String filePath) {
        if (TextUtils.isEmpty(base64) || TextUtils.isEmpty(filePath)) {
            return false;
        }
        String data = base64;
        // Everything up to and including the first "base64," is dropped. For
        // "data:image/png;base64,xyz" the marker starts at index 15, so decoding starts at index
        // 22 with "xyz".
        int comma = data.indexOf("base64,");
        if (comma >= 0) {
            data = data.substring(comma + "base64,".length());
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            // Decoding runs before the stream opens. Malformed input (IllegalArgumentException)
            // therefore returns false without creating or truncating the target file, though
            // parent directories may already have been made.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            out = new FileOutputStream(file);
            out.write(bytes);
            out.flush();
            return true;
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
