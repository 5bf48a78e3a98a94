package server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the server's chat and circle endpoints (http/HttpService.java): users looked up by
 * IM id, friend requests (sent, listed to the one asked, accepted or refused), the friend list and
 * friendship checks, group chats made by a user with some of their friends, and circle posts.
 * Kept in memory in AppServer's tables ("friend", "chat-group" are the ones AppServer lists by uid;
 * "friend-application" and "circle" are this part's). Every change is answered only to
 * the acting user's current token. The gifts that chats and live classes offer (api/live/gift-config,
 * GiftEntity) are back-office data: a test adds them with addGift.
 */
public class ImRoutes implements AppServer.Routes {
    /** Friend request states: waiting, accepted, refused. */
    private static final int WAITING = 1, ACCEPTED = 2, REFUSED = 3;

    /** A gift offered in chats and live classes, priced in star coins; returns its id. */
    public static int addGift(AppServer server, String name, String imgurl, int price) {
        synchronized (server) {
            Map<String, Object> gift = server.row("gift-config");
            gift.put("name", name);
            gift.put("imgurl", imgurl);
            gift.put("price", price);
            return (Integer) gift.get("id");
        }
    }

    @Override
    public Map<String, Object> route(AppServer server, String method, String path, Map<String, String> form, String token) {
        String call = method + " " + path;
        if (call.startsWith("GET web-user/im/")) {
            Map<String, Object> user = userByImId(server, path.substring("web-user/im/".length()));
            return user == null ? AppServer.fail("1004", "用户不存在") : AppServer.ok(user);
        }
        if (call.equals("GET live/gift-config")) {
            return AppServer.ok(server.rows("gift-config"));
        }
        if (call.equals("POST friend/application")) {
            return apply(server, form, token);
        }
        if (call.equals("GET friend/application")) {
            return applications(server, form.get("uid"), token);
        }
        if (call.startsWith("POST friend/application/audit/")) {
            return audit(server, path.substring("friend/application/audit/".length()), form, token);
        }
        if (call.equals("GET friend/is-fri")) {
            String refusal = server.refusal(form.get("uid"), token);
            return refusal != null ? AppServer.fail("1007", refusal)
                    : AppServer.ok(friendRow(server, form.get("uid"), form.get("fUid")) != null);
        }
        if (call.startsWith("DELETE friend/")) {
            return unfriend(server, path.substring("friend/".length()), token);
        }
        if (call.equals("POST chat-group")) {
            return createGroup(server, form, token);
        }
        if (call.equals("POST circle")) {
            return post(server, form, token);
        }
        if (call.equals("GET circle")) {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> circle : AppServer.newestFirst(server.rows("circle"))) {
                if (AppServer.isEmpty(form.get("uid")) || form.get("uid").equals(circle.get("uid"))) {
                    found.add(circle);
                }
            }
            return AppServer.ok(found);
        }
        if (call.startsWith("GET circle/") && !path.startsWith("circle/my/")) {
            Map<String, Object> circle = byId(server.rows("circle"), path.substring("circle/".length()));
            return circle == null ? AppServer.fail("1004", "帖子不存在") : AppServer.ok(circle);
        }
        return null;
    }

    /** The public profile of the user with this IM id (AppServer gives user id N the IM id "mjN"). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> userByImId(AppServer server, String imId) {
        if (imId == null || !imId.startsWith("mj")) {
            return null;
        }
        Map<String, Object> answer = server.route("GET", "web-user/" + imId.substring(2), new LinkedHashMap<String, String>(), null);
        Object user = answer == null ? null : answer.get("data");
        return user instanceof Map && imId.equals(((Map<String, Object>) user).get("imId")) ? (Map<String, Object>) user : null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> user(AppServer server, String id) {
        Map<String, Object> answer = server.route("GET", "web-user/" + id, new LinkedHashMap<String, String>(), null);
        return answer == null ? null : (Map<String, Object>) answer.get("data");
    }

    /** uid asks applyUid to be friends. */
    private Map<String, Object> apply(AppServer server, Map<String, String> form, String token) {
        String from = form.get("uid"), to = form.get("applyUid");
        String refusal = server.refusal(from, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        Map<String, Object> sender = user(server, from);
        if (to == null || user(server, to) == null) {
            return AppServer.fail("1004", "用户不存在");
        }
        if (to.equals(from)) {
            return AppServer.fail("1008", "不能添加自己为好友");
        }
        if (friendRow(server, from, to) != null) {
            return AppServer.fail("1009", "你们已经是好友了");
        }
        for (Map<String, Object> row : server.rows("friend-application")) {
            if (from.equals(row.get("from")) && to.equals(row.get("to")) && Integer.valueOf(WAITING).equals(row.get("status"))) {
                return AppServer.fail("1010", "已发送过申请，请等待对方处理");
            }
        }
        Map<String, Object> row = server.row("friend-application");
        row.put("from", from);
        row.put("to", to);
        row.put("addType", form.get("addType"));
        row.put("applyName", sender.get("nickname"));
        row.put("applyImgurl", sender.get("imgurl"));
        row.put("status", WAITING);
        Map<String, Object> sent = new LinkedHashMap<>();
        sent.put("id", row.get("id"));
        sent.put("uid", from);
        sent.put("applyUid", to);
        sent.put("addType", row.get("addType"));
        sent.put("status", WAITING);
        sent.put("createTime", row.get("createTime"));
        return AppServer.ok(sent);
    }

    /** The requests uid has received, newest first: uid the one asked, applyUid the one asking. */
    private Map<String, Object> applications(AppServer server, String uid, String token) {
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : AppServer.newestFirst(server.rows("friend-application"))) {
            if (uid.equals(row.get("to"))) {
                found.add(received(row));
            }
        }
        return AppServer.ok(found);
    }

    private static Map<String, Object> received(Map<String, Object> row) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", row.get("id"));
        view.put("uid", row.get("to"));
        view.put("applyUid", row.get("from"));
        view.put("applyName", row.get("applyName"));
        view.put("applyImgurl", row.get("applyImgurl"));
        view.put("status", row.get("status"));
        view.put("createTime", row.get("createTime"));
        return view;
    }

    /** The one asked accepts (2) or refuses (3) a waiting request; accepting makes both friends. */
    private Map<String, Object> audit(AppServer server, String id, Map<String, String> form, String token) {
        Map<String, Object> row = byId(server.rows("friend-application"), id);
        if (row == null) {
            return AppServer.fail("1004", "申请不存在");
        }
        String refusal = server.refusal((String) row.get("to"), token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        int status = (int) AppServer.number(form.get("status"));
        if (status != ACCEPTED && status != REFUSED) {
            return AppServer.fail("1001", "状态不正确");
        }
        if (!Integer.valueOf(WAITING).equals(row.get("status"))) {
            return AppServer.fail("1011", "该申请已处理");
        }
        row.put("status", status);
        String from = (String) row.get("from"), to = (String) row.get("to");
        if (status == ACCEPTED && friendRow(server, to, from) == null) {
            addFriendRow(server, to, from);
            addFriendRow(server, from, to);
        }
        return AppServer.ok(received(row));
    }

    /** uid's friend list entry for friendId: FriendListEntity (id is the friend's user id). */
    private static void addFriendRow(AppServer server, String uid, String friendId) {
        Map<String, Object> friend = user(server, friendId);
        Map<String, Object> row = server.row("friend");
        row.put("id", friendId);
        row.put("uid", uid);
        row.put("imId", friend.get("imId"));
        row.put("nickname", friend.get("nickname"));
        row.put("imgurl", friend.get("imgurl"));
    }

    static Map<String, Object> friendRow(AppServer server, String uid, String friendId) {
        for (Map<String, Object> row : server.rows("friend")) {
            if (String.valueOf(row.get("uid")).equals(uid) && String.valueOf(row.get("id")).equals(friendId)) {
                return row;
            }
        }
        return null;
    }

    /** The token's user drops the friend with this user id; the friendship goes on both sides. */
    private Map<String, Object> unfriend(AppServer server, String friendId, String token) {
        for (Map<String, Object> row : server.rows("friend")) {
            String uid = String.valueOf(row.get("uid"));
            if (String.valueOf(row.get("id")).equals(friendId) && server.refusal(uid, token) == null) {
                Iterator<Map<String, Object>> it = server.rows("friend").iterator();
                while (it.hasNext()) {
                    Map<String, Object> r = it.next();
                    if ((r == row) || (String.valueOf(r.get("uid")).equals(friendId) && String.valueOf(r.get("id")).equals(uid))) {
                        it.remove();
                    }
                }
                return AppServer.ok(null);
            }
        }
        return AppServer.fail("1004", "不是你的好友");
    }

    /**
     * uid makes a group named name with the friends in uids (user ids, comma separated); every
     * member gets the group in their list (GroupEntity: id, imId, name, uid the member).
     */
    private Map<String, Object> createGroup(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("uid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        if (AppServer.isEmpty(form.get("name"))) {
            return AppServer.fail("1001", "请输入群名称");
        }
        if (AppServer.isEmpty(form.get("uids"))) {
            return AppServer.fail("1001", "请选择好友");
        }
        List<String> members = new ArrayList<>();
        members.add(uid);
        for (String member : form.get("uids").split(",")) {
            if (friendRow(server, uid, member) == null) {
                return AppServer.fail("1012", "只能邀请好友入群");
            }
            if (!members.contains(member)) {
                members.add(member);
            }
        }
        Object groupId = null;
        for (String member : members) {
            Map<String, Object> row = server.row("chat-group");
            if (groupId == null) {
                groupId = row.get("id");
            }
            row.put("id", groupId);
            row.put("imId", "group" + groupId);
            row.put("name", form.get("name"));
            row.put("imgurl", "");
            row.put("uid", member);
            row.put("owner", uid);
            row.put("members", String.join(",", members));
        }
        return AppServer.ok(groupId);
    }

    /** A circle post by the user whose id is "id". */
    private Map<String, Object> post(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("id");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        String title = form.get("title");
        if (AppServer.isEmpty(title) || title.trim().length() < 4) {
            return AppServer.fail("1001", "标题不少于四个字");
        }
        if (AppServer.isEmpty(form.get("content")) && AppServer.isEmpty(form.get("imgurl"))) {
            return AppServer.fail("1001", "图片或内容不能为空");
        }
        Map<String, Object> row = server.row("circle");
        row.put("id", String.valueOf(row.get("id")));
        row.put("uid", uid);
        row.put("title", title);
        row.put("content", form.get("content"));
        row.put("topic", form.get("topic"));
        row.put("imgurl", form.get("imgurl"));
        row.put("replyCount", "0");
        row.put("likeCount", 0);
        row.put("like", false);
        row.put("webUser", user(server, uid));
        row.put("replies", new ArrayList<Map<String, Object>>());
        return AppServer.ok(row.get("id"));
    }

    static Map<String, Object> byId(List<Map<String, Object>> rows, String id) {
        for (Map<String, Object> row : rows) {
            if (String.valueOf(row.get("id")).equals(id)) {
                return row;
            }
        }
        return null;
    }
}
