package com.dorrano.mingji.ui.im;


import com.dorrano.mingji.Phone;
import com.example.baselibary.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Another user's phone, speaking the server's protocol directly: it registers (image code, SMS
 * code, register) and sends what that user would send, with that user's token.
 */
public final class OtherPhone {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private OtherPhone() {
    }

    /** Registers a user; returns the signed-in profile (id, imId, nickname, token). */
    public static JsonObject register(String mobile) throws IOException {
        // The server is kept so the image and SMS codes can be read from it directly.
        server.AppServer server = Phone.server();
        // The server keeps the image code under this token. The same token must go with the SMS
        // request.
        String token = send(null, "GET", "code", null).getAsJsonObject("data").get("token").getAsString();
        send(null, "POST", "sms", form("mobile", mobile, "token", token, "code", server.imageCode(token), "type", "reg"));
        // Every user gets password secret123, the one the tests sign in with.
        return send(null, "POST", "register", form("mobile", mobile, "password", "secret123",
                "code", server.smsCode("reg", mobile))).getAsJsonObject("data");
    }

    /** The other user asks the user signed in on this phone to be friends; this phone's user accepts. */
    public static void befriend(JsonObject other) throws IOException {
        // The application is sent as the other user. Its id from the answer is then audited with
        // this phone's token and status 2.
        JsonObject request = send(other.get("token").getAsString(), "POST", "friend/application",
                form("uid", other.get("id").getAsString(), "applyUid", SPUtils.getInstance().getString("id"), "addType", "1"));
        send(SPUtils.getInstance().getString("token"), "POST",
                "friend/application/audit/" + request.getAsJsonObject("data").get("id").getAsString(), form("status", "2"));
    }

    /** One request of the server's protocol; the answer must be a success. */
    public static JsonObject send(String token, String method, String path, FormBody body) throws IOException {
        Request.Builder request = new Request.Builder().url(Phone.server().url() + "app/api/" + path)
                .method(method, body);
        if (token != null) {
            request.header("Authorization", token);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Any code other than "00" fails the test and reports the path and the whole answer.
            if (!"00".equals(answer.get("code").getAsString())) {
                throw new AssertionError(path + ": " + answer);
            }
            return answer;
        }
    }

    /**
     * Arguments are name, value pairs. An odd count throws on the last name.
     */
    static FormBody form(String... pairs) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        return form.build();
    }
}
