/*
 * Hashes a string with MD5 and renders the 16-byte digest as 32 lowercase hex characters, or
 * returns an empty string if the algorithm is unavailable.
 */
package com.dorrano.mingji.ui.im.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * MD5 加密，返回小写十六进制字符串
     */
    public static String md5Password(String password) {
        try{
            //得到一个信息摘要器
            MessageDigest digest = MessageDigest.getInstance("md5");
            // getBytes() uses the platform default charset, so the digest is of those bytes; a
            // null password throws NullPointerException, which the catch does not handle.
            byte[] result = digest.digest(password.getBytes());
            StringBuffer buffer = new StringBuffer();
            //把每一个byte 做一个与运算 0xff;
            for (byte b : result) {
                //与运算
                int number = b & 0xff;
                String str = Integer.toHexString(number);
                // A byte below 16 gives one digit, e.g. 10 gives "a", so a leading "0" keeps every
                // byte two characters wide.
                if (str.length() == 1) {
                    buffer.append("0");
                }
                buffer.append(str);
            }
            //标准的md5加密后的结果
            return buffer.toString();
        }catch (NoSuchAlgorithmException e){
            e.printStackTrace();
            return "";
        }

    }
}
