/*
 * Keeps booleans and whole objects in the base library's preference store. putBean serializes an
 * object to bytes, Base64-encodes them without line breaks and saves the string under the key.
 * getBean reverses those steps, so both sides must use the same Base64 flags, and the stored class
 * must still be loadable when it is read. Results come back as Object and need a cast.
 */
package com.dorrano.mingji.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 应用层的 SharedPreferences 工具：布尔开关和整个对象（序列化后 Base64 保存）。
 * 存在 baselibary 的 SPUtils 同一个文件里。
 */
public class SPUtils {

    public static void setSharedBooleanData(String key, boolean value) {
        com.example.baselibary.utils.SPUtils.getInstance().put(key, value);
    }

    public static boolean getSharedBooleanData(String key, boolean defValue) {
        return com.example.baselibary.utils.SPUtils.getInstance().getBoolean(key, defValue);
    }

    /**
     * 保存对象，对象（及其中的元素）需实现 Serializable
     */
    public static void putBean(String key, Object bean) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // A non-Serializable object makes writeObject throw NotSerializableException, which is
            // an IOException. It is only logged, and the key keeps its previous value.
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(bean);
            // Closing flushes the object stream's internal buffer into bytes; reading toByteArray
            // before that could miss data.
            out.close();
            com.example.baselibary.utils.SPUtils.getInstance()
                    .put(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取 putBean 保存的对象，没有或读取失败时返回 null
     */
    public static Object getBean(String key) {
        String data = com.example.baselibary.utils.SPUtils.getInstance().getString(key);
        // A null or empty stored string is treated as nothing saved.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.NO_WRAP)));
            Object bean = in.readObject();
            in.close();
            return bean;
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            // IllegalArgumentException covers stored text that is not valid Base64. Every failure
            // yields null, the same result as a missing key.
            e.printStackTrace();
            return null;
        }
    }
}
