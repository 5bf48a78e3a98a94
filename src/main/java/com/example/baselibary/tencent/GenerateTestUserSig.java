/*
 * Builds a Tencent Cloud IM UserSig on the device. An HMAC-SHA256 is computed over fixed fields
 * and stored with those fields in a JSON document. That document is zlib-compressed and encoded in
 * a URL-safe Base64 variant. The secret key is read from a system property each time. A missing
 * key or userId, or a JSON error, yields an empty string.
 */
package com.example.baselibary.tencent;

import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 腾讯云 IM/TRTC 的 UserSig（TLS 签名 2.0）。
 * 密钥不写在代码里：从设置 mingji.im.secretkey（系统属性）读取，没有设置时不签名，返回 ""。
 */
public class GenerateTestUserSig {
    /**
     * 应用的 SDKAppID（与 SdkInitUtils 中初始化 IM 用的相同）
     */
    public static final int SDKAPPID = 1400295106;
    /**
     * 签名有效期：7 天（秒）
     */
    private static final long EXPIRETIME = 604800;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * 计算 userId 的 UserSig；没有配置密钥时返回 ""
     */
    public static String genTestUserSig(String userId) {
        // An empty key or userId returns "" before any work, so callers have to treat "" as "no
        // signature".
        String secretKey = System.getProperty("mingji.im.secretkey", "");
        if (TextUtils.isEmpty(secretKey) || TextUtils.isEmpty(userId)) {
            return "";
        }
        // Seconds since the epoch. The same value is both signed and stored as TLS.time.
        long currTime = System.currentTimeMillis() / 1000;
        try {
            JSONObject sigDoc = new JSONObject();
            sigDoc.put("TLS.ver", "2.0");
            sigDoc.put("TLS.identifier", userId);
            sigDoc.put("TLS.sdkappid", SDKAPPID);
            sigDoc.put("TLS.expire", EXPIRETIME);
            sigDoc.put("TLS.time", currTime);
            // The signature covers identifier, app ID, time and expiry, in that order. If the HMAC
            // fails, "" is stored here and signing carries on.
            sigDoc.put("TLS.sig", hmacsha256(secretKey, userId, currTime));

            // The default Deflater produces zlib format, with a header and a checksum, rather than
            // raw deflate.
            Deflater compressor = new Deflater();
            compressor.setInput(sigDoc.toString().getBytes(UTF8));
            compressor.finish();
            byte[] buffer = new byte[2048];
            // A single deflate call into a 2048-byte array; length is the count written, and
            // copyOfRange drops the unused tail.
            int length = compressor.deflate(buffer);
            // end releases the compressor's native memory immediately instead of waiting for
            // garbage collection.
            compressor.end();
            return base64UrlEncode(Arrays.copyOfRange(buffer, 0, length));
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String hmacsha256(String secretKey, String identifier, long currTime) {
        // Every field ends with a newline, including the last. Any change to the names, order or
        // separators produces a different signature.
        String contentToBeSigned = "TLS.identifier:" + identifier + "\n"
                + "TLS.sdkappid:" + SDKAPPID + "\n"
                + "TLS.time:" + currTime + "\n"
                + "TLS.expire:" + EXPIRETIME + "\n";
        try {
            Mac hmac = Mac.getInstance("HmacSHA256");
            hmac.init(new SecretKeySpec(secretKey.getBytes(UTF8), "HmacSHA256"));
            byte[] sig = hmac.doFinal(contentToBeSigned.getBytes(UTF8));
            return Base64.encodeToString(sig, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as an unavailable algorithm or a rejected key, is logged and
            // yields an empty signature.
            e.printStackTrace();
            return "";
        }
    }

    private static String base64UrlEncode(byte[] input) {
        String base64 = Base64.encodeToString(input, Base64.NO_WRAP);
        // Swaps the three characters that are unsafe in URLs: '+' becomes '*', '/' becomes '-',
        // and the padding '=' becomes '_'.
        return base64.replace('+', '*').replace('/', '-').replace('=', '_');
    }
}
