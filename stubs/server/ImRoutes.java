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
 * "friend-application", "circle", "circle-reply" and "user-message" are this part's). Every change
 * is answered only to the acting user's current token. Also: user search, group info and
 * membership, gifts in a chat paid in star coins, a shop's goods, the message centre. The gifts
 * that chats and live classes offer (api/live/gift-config, GiftEntity), circle topics and system
 * messages are back-office data: a test adds them with addGift, addTopic and addSystemMessage.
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
                    found.add(circleView(server, circle, form.get("loginUid")));
                }
            }
            return AppServer.ok(found);
        }
        if (call.equals("GET circle-topic")) {
            return AppServer.ok(server.rows("circle-topic"));
        }
        if (call.equals("POST circle/like")) {
            return like(server, form, token);
        }
        if (call.equals("POST circle/reply")) {
            return reply(server, form, token);
        }
        if (call.startsWith("DELETE circle/reply/")) {
            return deleteReply(server, path.substring("circle/reply/".length()), token);
        }
        if (call.equals("GET circle/my/reply")) {
            return myReplies(server, form.get("uid"), token);
        }
        if (call.startsWith("DELETE circle/")) {
            return deletePost(server, path.substring("circle/".length()), token);
        }
        if (call.startsWith("GET circle/") && !path.startsWith("circle/my/")) {
            Map<String, Object> circle = byId(server.rows("circle"), path.substring("circle/".length()));
            return circle == null ? AppServer.fail("1004", "帖子不存在") : AppServer.ok(circleView(server, circle, form.get("loginUid")));
        }
        if (call.equals("GET web-user/search")) {
            return search(server, form.get("keywords"), form.get("uid"), token);
        }
        if (call.equals("POST red/nor")) {
            return gift(server, form, token);
        }
        if (call.startsWith("GET chat-group/im/")) {
            List<Map<String, Object>> group = groupRows(server, "imId", path.substring("chat-group/im/".length()));
            return group.isEmpty() ? AppServer.fail("1004", "群聊不存在") : AppServer.ok(groupInfo(server, group));
        }
        if (call.equals("POST chat-group/add-user")) {
            return addMembers(server, form, token);
        }
        if (call.equals("DELETE chat-group/delete-user")) {
            return removeMembers(server, form, token);
        }
        if (path.startsWith("chat-group/") && path.indexOf('/', "chat-group/".length()) < 0 && !method.equals("POST")) {
            return group(server, method, path.substring("chat-group/".length()), form, token);
        }
        if (call.equals("GET product/shop/page")) {
            // The shop's goods on the shelf, a page at a time.
            Map<String, String> query = new LinkedHashMap<>(form);
            query.put("shelf", "true");
            return AppServer.ok(server.products(query));
        }
        if (call.equals("GET user-message")) {
            return server.userRows("user-message", form.get("uid"), token);
        }
        if (call.equals("POST message-new/read") || (call.startsWith("DELETE message-new/") && !call.equals("DELETE message-new/clean"))) {
            String id = method.equals("POST") ? form.get("id") : path.substring("message-new/".length());
            Map<String, Object> message = byId(server.rows("message"), id);
            if (message == null) {
                return AppServer.fail("1004", "消息不存在");
            }
            String refusal = server.refusal(String.valueOf(message.get("uid")), token);
            if (refusal != null) {
                return AppServer.fail("1007", refusal);
            }
            if (method.equals("POST")) {
                message.put("unread", false);
            } else {
                server.rows("message").remove(message);
            }
            return AppServer.ok(null);
        }
        if (call.equals("DELETE message-new/clean")) {
            String refusal = server.refusal(form.get("uid"), token);
            if (refusal != null) {
                return AppServer.fail("1007", refusal);
            }
            server.rows("message").removeIf(m -> form.get("uid").equals(String.valueOf(m.get("uid"))));
            return AppServer.ok(null);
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
            row.put("notification", "");
        }
        com.tencent.imsdk.TIMGroupManager.groupMadeByServer("group" + groupId, form.get("name"));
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
        row.put("webUser", user(server, uid));
        row.put("likers", new ArrayList<String>());
        return AppServer.ok(row.get("id"));
    }

    /** A topic offered when posting on the circle (TopicBean). */
    public static void addTopic(AppServer server, String name) {
        synchronized (server) {
            server.row("circle-topic").put("topicName", name);
        }
    }

    /** A system message (消息 → 系统消息, MessageEntity) for the user with this id. */
    public static void addSystemMessage(AppServer server, String uid, String message, String externalInfo) {
        synchronized (server) {
            Map<String, Object> row = server.row("user-message");
            row.put("uid", uid);
            row.put("message", message);
            row.put("messageTime", row.get("createTime"));
            row.put("externalInfo", externalInfo);
        }
    }

    /** A post as the viewer sees it: their like, the counts of likes and replies, the replies nested. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> circleView(AppServer server, Map<String, Object> row, String viewer) {
        Map<String, Object> view = new LinkedHashMap<>(row);
        List<String> likers = (List<String>) view.remove("likers");
        view.put("like", likers.contains(viewer));
        view.put("likeCount", likers.size());
        int replies = 0;
        for (Map<String, Object> reply : server.rows("circle-reply")) {
            if (String.valueOf(reply.get("circleId")).equals(row.get("id"))) {
                replies++;
            }
        }
        view.put("replyCount", String.valueOf(replies));
        view.put("replies", replies(server, (String) row.get("id"), 0));
        return view;
    }

    /** The replies to a post under the reply parent (0: the post itself), each with its own replies (CircleBean). */
    private static List<Map<String, Object>> replies(AppServer server, String circleId, int parent) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> reply : server.rows("circle-reply")) {
            if (String.valueOf(reply.get("circleId")).equals(circleId) && Integer.valueOf(parent).equals(reply.get("replyId"))) {
                Map<String, Object> view = replyView(server, reply);
                view.put("replies", replies(server, circleId, (Integer) reply.get("id")));
                found.add(view);
            }
        }
        return found;
    }

    private static Map<String, Object> replyView(AppServer server, Map<String, Object> reply) {
        Map<String, Object> view = new LinkedHashMap<>(reply);
        view.put("user", user(server, String.valueOf(reply.get("uid"))));
        return view;
    }

    /** The user (uid, or id as the circle home sends it) likes the post, or takes the like back; answers the new state. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> like(AppServer server, Map<String, String> form, String token) {
        String uid = AppServer.isEmpty(form.get("uid")) ? form.get("id") : form.get("uid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        Map<String, Object> circle = byId(server.rows("circle"), form.get("circleId"));
        if (circle == null) {
            return AppServer.fail("1004", "帖子不存在");
        }
        List<String> likers = (List<String>) circle.get("likers");
        boolean like = !likers.remove(uid);
        if (like) {
            likers.add(uid);
        }
        return AppServer.ok(like);
    }

    /** A reply to a post, or to a reply of it (replyId); answers the post as the replier sees it. */
    private Map<String, Object> reply(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("uid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        Map<String, Object> circle = byId(server.rows("circle"), form.get("circleId"));
        if (circle == null) {
            return AppServer.fail("1004", "帖子不存在");
        }
        if (AppServer.isEmpty(form.get("content")) || form.get("content").trim().isEmpty()) {
            return AppServer.fail("1001", "内容不能为空");
        }
        int parent = 0;
        if (!AppServer.isEmpty(form.get("replyId"))) {
            Map<String, Object> to = byId(server.rows("circle-reply"), form.get("replyId"));
            if (to == null || !to.get("circleId").equals(Integer.valueOf((String) circle.get("id")))) {
                return AppServer.fail("1004", "评论不存在");
            }
            parent = (Integer) to.get("id");
        }
        Map<String, Object> row = server.row("circle-reply");
        row.put("circleId", Integer.valueOf((String) circle.get("id")));
        row.put("uid", Integer.valueOf(uid));
        row.put("content", form.get("content"));
        row.put("replyId", parent);
        return AppServer.ok(circleView(server, circle, uid));
    }

    /** Only the one who wrote it deletes a reply; the replies to it go with it. */
    private Map<String, Object> deleteReply(AppServer server, String id, String token) {
        Map<String, Object> reply = byId(server.rows("circle-reply"), id);
        if (reply == null) {
            return AppServer.fail("1004", "评论不存在");
        }
        if (server.refusal(String.valueOf(reply.get("uid")), token) != null) {
            return AppServer.fail("1007", "只能删除自己的评论");
        }
        removeReply(server, (Integer) reply.get("id"));
        return AppServer.ok(null);
    }

    private static void removeReply(AppServer server, int id) {
        for (Map<String, Object> child : new ArrayList<>(server.rows("circle-reply"))) {
            if (Integer.valueOf(id).equals(child.get("replyId"))) {
                removeReply(server, (Integer) child.get("id"));
            }
        }
        server.rows("circle-reply").removeIf(r -> Integer.valueOf(id).equals(r.get("id")));
    }

    /** Only the one who posted it deletes a post; its replies go with it. */
    private Map<String, Object> deletePost(AppServer server, String id, String token) {
        Map<String, Object> circle = byId(server.rows("circle"), id);
        if (circle == null) {
            return AppServer.fail("1004", "帖子不存在");
        }
        if (server.refusal((String) circle.get("uid"), token) != null) {
            return AppServer.fail("1007", "只能删除自己的帖子");
        }
        server.rows("circle").remove(circle);
        server.rows("circle-reply").removeIf(r -> String.valueOf(r.get("circleId")).equals(id));
        return AppServer.ok(null);
    }

    /** The user's replies, newest first, each with the post it answers (CircleBean). */
    private Map<String, Object> myReplies(AppServer server, String uid, String token) {
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> reply : AppServer.newestFirst(server.rows("circle-reply"))) {
            if (String.valueOf(reply.get("uid")).equals(uid)) {
                Map<String, Object> view = replyView(server, reply);
                view.put("circle", circleView(server, byId(server.rows("circle"), String.valueOf(reply.get("circleId"))), uid));
                found.add(view);
            }
        }
        return AppServer.ok(found);
    }

    /** Users found by their mobile or a part of their nickname, other than the one searching (FriendEntity). */
    private Map<String, Object> search(AppServer server, String keywords, String uid, String token) {
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> user : server.allUsers()) {
            if (!AppServer.isEmpty(keywords) && !uid.equals(user.get("id"))
                    && (keywords.equals(user.get("mobile")) || String.valueOf(user.get("nickname")).contains(keywords))) {
                Map<String, Object> view = new LinkedHashMap<>();
                view.put("id", user.get("id"));
                view.put("nickname", user.get("nickname"));
                view.put("imgurl", user.get("imgurl"));
                view.put("fri", friendRow(server, uid, (String) user.get("id")) != null);
                found.add(view);
            }
        }
        return AppServer.ok(found);
    }

    /**
     * uid gives the user "received" a gift worth xb star coins in a one-to-one chat: the star coins
     * go from the sender's to the receiver's, and each gets a bill of it (type 2, category 2).
     */
    private Map<String, Object> gift(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("uid"), to = form.get("received");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        Map<String, Object> sender = server.user(uid), receiver = server.user(to);
        if (receiver == null) {
            return AppServer.fail("1004", "用户不存在");
        }
        long xb = (long) AppServer.number(form.get("xb"));
        if (xb <= 0) {
            return AppServer.fail("1001", "请选择礼物");
        }
        if (xb > starCoin(sender)) {
            return AppServer.fail("2015", "星券不足");
        }
        sender.put("starCoin", String.valueOf(starCoin(sender) - xb));
        receiver.put("starCoin", String.valueOf(starCoin(receiver) + xb));
        Map<String, Object> row = server.row("red-nor");
        row.put("uid", uid);
        row.put("received", to);
        row.put("xb", xb);
        WalletRoutes.addBill(server, uid, "2", "2", "赠送礼物给" + receiver.get("nickname"), String.valueOf(xb), false);
        WalletRoutes.addBill(server, to, "2", "2", "收到" + sender.get("nickname") + "的礼物", String.valueOf(xb), true);
        Map<String, Object> red = new LinkedHashMap<>();
        red.put("id", row.get("id"));
        return AppServer.ok(red);
    }

    private static long starCoin(Map<String, Object> user) {
        return (long) AppServer.number(user.get("starCoin"));
    }

    /** The member rows of one group (one a member) whose field equals value, oldest first. */
    private static List<Map<String, Object>> groupRows(AppServer server, String field, String value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : server.rows("chat-group")) {
            if (String.valueOf(row.get(field)).equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The group with its owner (uid) and members (GroupInfoEntity). */
    private static Map<String, Object> groupInfo(AppServer server, List<Map<String, Object>> group) {
        Map<String, Object> info = groupEntity(group);
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map<String, Object> row : group) {
            Map<String, Object> member = user(server, (String) row.get("uid"));
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("id", Integer.valueOf((String) row.get("uid")));
            view.put("imId", member.get("imId"));
            view.put("nickname", member.get("nickname"));
            view.put("imgurl", member.get("imgurl"));
            users.add(view);
        }
        info.put("users", users);
        return info;
    }

    /** The group as its code shows it (GroupEntity, uid the owner). */
    private static Map<String, Object> groupEntity(List<Map<String, Object>> group) {
        Map<String, Object> first = group.get(0), view = new LinkedHashMap<>();
        view.put("id", first.get("id"));
        view.put("imId", first.get("imId"));
        view.put("name", first.get("name"));
        view.put("imgurl", first.get("imgurl"));
        view.put("uid", Integer.valueOf((String) first.get("owner")));
        view.put("notification", first.get("notification"));
        return view;
    }

    /** Every member row keeps the member list as it now is. */
    private static void keepMembers(List<Map<String, Object>> group) {
        List<String> members = new ArrayList<>();
        for (Map<String, Object> row : group) {
            members.add((String) row.get("uid"));
        }
        for (Map<String, Object> row : group) {
            row.put("members", String.join(",", members));
        }
    }

    /** GET shows the group; the owner renames it (PUT name, notification) or dissolves it (DELETE). */
    private Map<String, Object> group(AppServer server, String method, String id, Map<String, String> form, String token) {
        List<Map<String, Object>> group = groupRows(server, "id", id);
        if (group.isEmpty()) {
            return AppServer.fail("1004", "群聊不存在");
        }
        if (method.equals("GET")) {
            return AppServer.ok(groupEntity(group));
        }
        if (server.refusal((String) group.get(0).get("owner"), token) != null) {
            return AppServer.fail("1007", "只有群主可以修改或解散群聊");
        }
        if (method.equals("DELETE")) {
            server.rows("chat-group").removeAll(group);
            return AppServer.ok(null);
        }
        if (form.containsKey("name") && AppServer.isEmpty(form.get("name").trim())) {
            return AppServer.fail("1001", "请输入群名称");
        }
        for (Map<String, Object> row : group) {
            for (String field : new String[]{"name", "notification"}) {
                if (form.containsKey(field)) {
                    row.put(field, form.get(field).trim());
                }
            }
        }
        com.tencent.imsdk.TIMGroupManager.groupMadeByServer((String) group.get(0).get("imId"), (String) group.get(0).get("name"));
        return AppServer.ok(null);
    }

    /**
     * Users (uids) join group id: a member brings in friends, or one joins by the group's code
     * (the token's own user alone).
     */
    private Map<String, Object> addMembers(AppServer server, Map<String, String> form, String token) {
        List<Map<String, Object>> group = groupRows(server, "id", form.get("id"));
        if (group.isEmpty()) {
            return AppServer.fail("1004", "群聊不存在");
        }
        if (AppServer.isEmpty(form.get("uids"))) {
            return AppServer.fail("1001", "请选择好友");
        }
        List<String> uids = java.util.Arrays.asList(form.get("uids").split(","));
        String actor = null;
        for (Map<String, Object> row : group) {
            if (server.refusal((String) row.get("uid"), token) == null) {
                actor = (String) row.get("uid");
            }
        }
        if (actor == null && !(uids.size() == 1 && server.refusal(uids.get(0), token) == null)) {
            return AppServer.fail("1007", "请先登录");
        }
        for (String uid : uids) {
            if (user(server, uid) == null) {
                return AppServer.fail("1004", "用户不存在");
            }
            if (actor != null && !uid.equals(actor) && friendRow(server, actor, uid) == null) {
                return AppServer.fail("1012", "只能邀请好友入群");
            }
        }
        for (String uid : uids) {
            if (groupRows(server, "id", form.get("id")).stream().noneMatch(r -> uid.equals(r.get("uid")))) {
                Map<String, Object> row = server.row("chat-group");
                Map<String, Object> first = group.get(0);
                for (String field : new String[]{"id", "imId", "name", "imgurl", "owner", "notification"}) {
                    row.put(field, first.get(field));
                }
                row.put("uid", uid);
            }
        }
        keepMembers(groupRows(server, "id", form.get("id")));
        return AppServer.ok(null);
    }

    /** The owner removes members (uids), or a member other than the owner leaves (their own uid). */
    private Map<String, Object> removeMembers(AppServer server, Map<String, String> form, String token) {
        List<Map<String, Object>> group = groupRows(server, "id", form.get("id"));
        if (group.isEmpty()) {
            return AppServer.fail("1004", "群聊不存在");
        }
        String owner = (String) group.get(0).get("owner");
        List<String> uids = java.util.Arrays.asList(String.valueOf(form.get("uids")).split(","));
        boolean leaving = uids.size() == 1 && server.refusal(uids.get(0), token) == null;
        if (!leaving && server.refusal(owner, token) != null) {
            return AppServer.fail("1007", "只有群主可以移出成员");
        }
        if (uids.contains(owner)) {
            return AppServer.fail("1013", "群主不能退出群聊，请解散群聊");
        }
        for (Map<String, Object> row : group) {
            if (uids.contains(row.get("uid"))) {
                server.rows("chat-group").remove(row);
            }
        }
        keepMembers(groupRows(server, "id", form.get("id")));
        return AppServer.ok(null);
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
