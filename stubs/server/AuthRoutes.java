package server;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the server's endpoints behind the face check and the QQ/WeChat sign-in: real-name
 * auth (POST web-user/real-auth keeps the name, id number, the two id photos and the face photo,
 * and marks the user verified), the face step before the payment-password screens
 * (POST web-user/validate-face/{id}: true when the face sent is the one kept at real-name auth),
 * face log-in (POST login/face: signs in the user whose kept face it is), and the third-party
 * sign-in (POST login/third: the user whose phone that QQ/WeChat id was bound to, signed in, or
 * exists false; POST bind-mobile: binds the id to a phone, checked with the "bind" SMS code,
 * registering the phone when it is new, then signs in; POST bind/third: the signed-in user's
 * profile takes the id as its qq/weixin/weibo, which the app sends when that profile has none
 * yet). Faces are compared as the bytes the app uploads.
 */
public class AuthRoutes implements AppServer.Routes {
    private static final String[] THIRD_TYPES = {"qq", "weixin", "weibo"};

    @Override
    public Map<String, Object> route(AppServer server, String method, String path, Map<String, String> form, String token) {
        String key = method + " " + path;
        if (key.equals("POST web-user/real-auth")) {
            return realAuth(server, form, token);
        }
        if (key.startsWith("POST web-user/validate-face/")) {
            String uid = path.substring("web-user/validate-face/".length());
            String refusal = server.refusal(uid, token);
            if (refusal != null) {
                return AppServer.fail("1007", refusal);
            }
            Map<String, Object> user = server.user(uid);
            if (!Boolean.TRUE.equals(user.get("realAuth"))) {
                return AppServer.fail("2020", "请先实名认证");
            }
            if (server.file(form.get("face")) == null) {
                return AppServer.fail("2021", "请上传人脸照片");
            }
            return AppServer.ok(sameFace(server, user, form.get("face")));
        }
        if (key.equals("POST login/face")) {
            if (server.file(form.get("face")) == null) {
                return AppServer.fail("2021", "请上传人脸照片");
            }
            for (Map<String, Object> user : server.allUsers()) {
                if (sameFace(server, user, form.get("face"))) {
                    return server.signedIn(user);
                }
            }
            return AppServer.fail("2022", "未找到该人脸的实名用户");
        }
        if (key.equals("POST login/third")) {
            return thirdLogin(server, form);
        }
        if (key.equals("POST bind-mobile")) {
            return bindMobile(server, form);
        }
        if (key.equals("POST bind/third")) {
            Map<String, Object> user = server.userByToken(token);
            if (user == null) {
                return AppServer.fail("1007", "请先登录");
            }
            if (!thirdType(form.get("type")) || AppServer.isEmpty(form.get("thirdId"))) {
                return AppServer.fail("2023", "第三方账号有误");
            }
            user.put(form.get("type"), form.get("thirdId"));
            return AppServer.ok(AppServer.publicView(user));
        }
        return null;
    }

    static boolean sameFace(AppServer server, Map<String, Object> user, String sent) {
        byte[] kept = server.file((String) user.get("faceId"));
        return kept != null && Arrays.equals(kept, server.file(sent));
    }

    private static boolean thirdType(String type) {
        return Arrays.asList(THIRD_TYPES).contains(type);
    }

    private Map<String, Object> realAuth(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("id");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        String name = form.get("realName");
        String cardNo = form.get("cardNo");
        if (AppServer.isEmpty(name) || cardNo == null || !cardNo.matches("\\d{17}[\\dXx]")) {
            return AppServer.fail("2024", "请输入真实姓名和身份证号码");
        }
        for (String photo : new String[]{"cardImage", "cardBack", "face"}) {
            if (server.file(form.get(photo)) == null) {
                return AppServer.fail("2025", "请上传证件照和人脸照片");
            }
        }
        Map<String, Object> user = server.user(uid);
        user.put("realName", name);
        user.put("cardNum", cardNo);
        user.put("cardImage", form.get("cardImage"));
        user.put("cardBack", form.get("cardBack"));
        user.put("faceId", form.get("face"));
        user.put("realAuth", true);
        return AppServer.ok(true);
    }

    /** The user bound to this QQ/WeChat id, signed in; or exists false, for the app to bind a phone. */
    private Map<String, Object> thirdLogin(AppServer server, Map<String, String> form) {
        String type = form.get("type");
        String thirdId = form.get("thirdId");
        if (!thirdType(type) || AppServer.isEmpty(thirdId)) {
            return AppServer.fail("2023", "第三方账号有误");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("thirdId", thirdId);
        answer.put("thirdType", type);
        answer.put("exists", false);
        Map<String, Object> bound = bound(server, type, thirdId);
        if (bound != null) {
            answer.put("exists", true);
            answer.put("webUser", server.signedIn(server.user(String.valueOf(bound.get("uid")))).get("data"));
        }
        return AppServer.ok(answer);
    }

    /** The binding of this QQ/WeChat id to a user's phone, or null. */
    private static Map<String, Object> bound(AppServer server, String type, String thirdId) {
        for (Map<String, Object> row : server.rows("third")) {
            if (type.equals(row.get("type")) && thirdId.equals(row.get("thirdId"))) {
                return row;
            }
        }
        return null;
    }

    private Map<String, Object> bindMobile(AppServer server, Map<String, String> form) {
        String type = form.get("type");
        String thirdId = form.get("thirdId");
        String mobile = form.get("mobile");
        if (!thirdType(type) || AppServer.isEmpty(thirdId)) {
            return AppServer.fail("2023", "第三方账号有误");
        }
        if (!server.smsMatches("bind", form)) {
            return AppServer.fail("1005", "短信验证码错误");
        }
        Map<String, Object> user = server.userByMobile(mobile);
        for (Map<String, Object> row : server.rows("third")) {
            if (user != null && type.equals(row.get("type")) && user.get("id").equals(row.get("uid"))) {
                return AppServer.fail("2026", "该手机号已绑定其他账号");
            }
        }
        if (bound(server, type, thirdId) != null) {
            return AppServer.fail("2027", "该账号已绑定手机号");
        }
        if (user == null) {
            if (AppServer.isEmpty(form.get("password"))) {
                return AppServer.fail("1001", "请输入密码");
            }
            user = server.newUser(mobile, form.get("password"));
        }
        Map<String, Object> row = server.row("third");
        row.put("type", type);
        row.put("thirdId", thirdId);
        row.put("uid", user.get("id"));
        return server.signedIn(user);
    }
}
