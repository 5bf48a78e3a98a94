/*
 * Exercises the group-chat and circle-post screens under Robolectric against the server Phone
 * provides, with OtherPhone acting as a second account where a friend is needed. setUp only makes
 * sure the server exists and resets phone state, so each test signs in its own fresh mobile
 * number. Forms are filled by hint text, read from string resources through hint. Counts such as
 * likes and comments are read through text. Posts are created either through SubmitCircleActivity
 * or directly with HttpService, and results are checked on screen and, in one test, against what
 * the server stored.
 */
package com.dorrano.mingji.ui.telephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.OtherPhone;
import com.dorrano.mingji.ui.im.chat.ChatActivity;
import com.dorrano.mingji.ui.im.contact.GroupListActivity;
import com.dorrano.mingji.ui.im.menu.StartGroupChatActivity;
import com.dorrano.mingji.ui.telephone.circle.CircleDetailActivity;
import com.dorrano.mingji.ui.telephone.circle.SubmitCircleActivity;
import com.example.baselibary.utils.DataUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import server.ImRoutes;

/** Group chats made with friends, and posts on the circle. */
@RunWith(RobolectricTestRunner.class)
public class CircleGroupTest {
    @Before
    public void setUp() throws Exception {
        // The returned server is not kept; tests that need it call Phone.server() again.
        Phone.server();
        Phone.reset();
    }

    @Test
    public void aGroupChatIsMadeWithAFriendAndListed() throws Exception {
        JsonObject friend = OtherPhone.register("13709200102");
        Phone.signIn("13709200101", "secret123");
        OtherPhone.befriend(friend);

        Activity start = Phone.start(new Intent(RuntimeEnvironment.getApplication(), StartGroupChatActivity.class));
        // Waits for the friend list to load, since the friend is picked from it by nickname.
        assertTrue(Phone.await(() -> Phone.texts(start).contains(friend.get("nickname").getAsString())));
        // Validation checks the group name first, then whether any friend is selected.
        Phone.tap(start, "确定");
        assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast());
        Phone.type(start, "请输入群名称", "周末学习群");
        Phone.tap(start, "确定");
        assertEquals("请先选择好友", ShadowToast.getTextOfLatestToast());

        Phone.tapItem(start, friend.get("nickname").getAsString());
        Phone.tap(start, "确定");
        assertTrue(Phone.await(() -> "群聊已创建".equals(ShadowToast.getTextOfLatestToast())));
        // A created group closes the start screen.
        assertTrue(start.isFinishing());

        Activity groups = Phone.start(new Intent(RuntimeEnvironment.getApplication(), GroupListActivity.class));
        assertTrue(Phone.await(() -> Phone.texts(groups).contains("周末学习群")));
        Activity chat = Phone.tapItem(groups, "周末学习群");
        // Tapping a group in the list opens its chat, which shows the group name.
        assertEquals(ChatActivity.class, chat.getClass());
        assertTrue(Phone.texts(chat).contains("周末学习群"));
    }

    @Test
    public void aPostOnTheCircleIsListedAndOpensItsDetail() throws Exception {
        Phone.signIn("13709200201", "secret123");
        Activity submit = Phone.start(new Intent(RuntimeEnvironment.getApplication(), SubmitCircleActivity.class));
        // hint reads the hint from resources so the field is located by the same string the screen
        // uses.
        Phone.type(submit, hint(R.string.im_circle_title_hint), "今天的英语作业");
        Phone.type(submit, hint(R.string.im_circle_content_hint), "第三单元的阅读题谁做完了？");
        submit.findViewById(R.id.save).performClick();
        assertTrue(Phone.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));

        // The "index" extra 2 opens the main IM screen on the tab where circle posts are listed.
        Activity circle = Phone.start(new Intent(RuntimeEnvironment.getApplication(), IMMainActivity.class).putExtra("index", 2));
        assertTrue(Phone.await(() -> Phone.texts(circle).contains("第三单元的阅读题谁做完了？")));
        Activity detail = Phone.tapItem(circle, "第三单元的阅读题谁做完了？");
        assertEquals(CircleDetailActivity.class, detail.getClass());
        assertTrue(Phone.await(() -> Phone.texts(detail).contains("今天的英语作业")));
    }

    @Test
    public void aPhotoDeletedFromTheGridIsNotSentAndARetriedPostSendsTheSamePhotos() throws Exception {
        Phone.signIn("13709200701", "secret123");
        Activity submit = Phone.start(new Intent(RuntimeEnvironment.getApplication(), SubmitCircleActivity.class));
        Phone.type(submit, hint(R.string.im_circle_title_hint), "三张照片留两张");
        android.support.v7.widget.RecyclerView grid = submit.findViewById(R.id.recycle);
        // Each round taps the grid's first cell and picks from the gallery; the adapter count must
        // reach 2, then 3, then 4 before the next round, so every pick is in place before cell 0
        // is tapped again.
        for (int photos = 2; photos <= 4; photos++) {
            Phone.idle();
            grid.getChildAt(0).findViewById(R.id.iv_image).performClick();
            Phone.pickFromGallery(submit, photos);
            int count = photos;
            assertTrue(Phone.await(() -> grid.getAdapter().getItemCount() == count));
        }
        Phone.idle();
        // Removes the grid item at position 1 through its delete icon.
        grid.getChildAt(1).findViewById(R.id.iv_del).performClick();
        // the first send fails (the session was taken over), the second goes through
        String token = com.example.baselibary.utils.SPUtils.getInstance().getString("token");
        // The real token is kept so it can be restored for the retry.
        com.example.baselibary.utils.SPUtils.getInstance().put("token", "expired");
        submit.findViewById(R.id.save).performClick();
        assertTrue(Phone.await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast())));
        com.example.baselibary.utils.SPUtils.getInstance().put("token", token);
        submit.findViewById(R.id.save).performClick();
        assertTrue(Phone.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));
        // Finds the stored row by its title; imgurl holds the sent photos joined by commas.
        String[] sent = String.valueOf(server.MyRoutes.sent(Phone.server(), "circle").stream()
                .filter(row -> "三张照片留两张".equals(row.get("title"))).findFirst().get().get("imgurl")).split(",");
        // Two entries means the deleted photo was not sent and the retry did not add the photos a
        // second time.
        assertEquals(2, sent.length);
        for (String photo : sent) {
            // Every sent path must name a file the server actually holds.
            assertTrue(photo, Phone.server().file(photo) != null);
        }
    }

    @Test
    public void aPostWithAShortTitleOrNothingToShowIsRefused() throws Exception {
        Phone.signIn("13709200301", "secret123");
        Activity submit = Phone.start(new Intent(RuntimeEnvironment.getApplication(), SubmitCircleActivity.class));
        // A two-character title is below the four-character minimum named in the toast.
        Phone.type(submit, hint(R.string.im_circle_title_hint), "作业");
        Phone.type(submit, hint(R.string.im_circle_content_hint), "内容");
        submit.findViewById(R.id.save).performClick();
        assertEquals("标题不少于四个字！", ShadowToast.getTextOfLatestToast());
        ((android.widget.TextView) submit.findViewById(R.id.et_title)).setText("今天的作业");
        ((android.widget.TextView) submit.findViewById(R.id.et_content)).setText("");
        submit.findViewById(R.id.save).performClick();
        assertEquals("图片或内容不能为空！", ShadowToast.getTextOfLatestToast());
        Phone.idle();
        // After idling the submit screen stays open, so neither refusal finished it.
        assertFalse(submit.isFinishing());
    }

    @Test
    public void theCircleHomeOpensFromTheMainScreenAndAPostWithATopicIsPublishedAndLiked() throws Exception {
        // The topic is registered before signing in so the topic picker can list it.
        ImRoutes.addTopic(Phone.server(), "英语打卡");
        Activity main = Phone.signIn("13709200401", "secret123");
        Activity im = Phone.tapItem(main, "消息");
        assertEquals(IMMainActivity.class, im.getClass());
        Phone.tap(im, "朋友圈");
        Activity submit = Phone.tap(im, "发布");
        Phone.type(submit, hint(R.string.im_circle_title_hint), "背单词第一天");
        Phone.type(submit, hint(R.string.im_circle_content_hint), "今天背了五十个单词");
        Phone.settle();
        // The topic chooser is tapped by its label and the topic is picked from the dialog it
        // opens.
        Phone.tap(submit, "[选择话题]");
        Phone.tapDialog(submit, "英语打卡");
        submit.findViewById(R.id.save).performClick();
        assertTrue(Phone.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));
        // Hands the submit screen's result to the IM screen so its list reloads and shows the new
        // post.
        Phone.returnResult(im, submit);
        assertTrue(Phone.await(() -> Phone.texts(im).contains("今天背了五十个单词")));

        // The first iv_praise found belongs to the only post in the list.
        im.findViewById(R.id.iv_praise).performClick();
        assertTrue(Phone.await(() -> "1".equals(text(im, R.id.tv_praise))));
        Activity detail = Phone.tapItem(im, "今天背了五十个单词");
        assertTrue(Phone.await(() -> Phone.texts(detail).containsAll(Arrays.asList("英语打卡", "背单词第一天"))));
        // The detail screen shows the same like count as the list.
        assertEquals("1", text(detail, R.id.tv_praise));
        // A second tap takes the like back.
        detail.findViewById(R.id.iv_praise).performClick();
        assertTrue(Phone.await(() -> "0".equals(text(detail, R.id.tv_praise))));

        im.findViewById(R.id.iv_back).performClick();
        assertTrue(im.isFinishing());
        // Back closes only the IM screen; the main screen stays.
        assertFalse(main.isFinishing());
    }

    @Test
    public void aPostIsRepliedToListedInMyRepliesAndDeleted() throws Exception {
        Activity main = Phone.signIn("13709200501", "secret123");
        Activity im = Phone.tapItem(main, "消息");
        Phone.tap(im, "朋友圈");
        Activity submit = Phone.tap(im, "发布");
        Phone.type(submit, hint(R.string.im_circle_title_hint), "周末去图书馆");
        Phone.type(submit, hint(R.string.im_circle_content_hint), "有人一起吗");
        submit.findViewById(R.id.save).performClick();
        assertTrue(Phone.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));
        Phone.returnResult(im, submit);
        assertTrue(Phone.await(() -> Phone.texts(im).contains("有人一起吗")));

        Activity detail = Phone.tapItem(im, "有人一起吗");
        assertTrue(Phone.await(() -> Phone.texts(detail).contains("周末去图书馆")));
        Phone.type(detail, "写评论…", "我去");
        Phone.tap(detail, "发送");
        // Waits for both the reply text and the comment count of 1, since the count updates with
        // the reply.
        assertTrue(Phone.await(() -> Phone.texts(detail).contains("我去") && "1".equals(text(detail, R.id.tv_comment))));

        Activity mine = Phone.tapItem(main, "我的");
        Activity circles = Phone.tapItem(mine, "美极圈子");
        // The 我的回复 tab must list the reply together with the post's title.
        Phone.tapItem(circles, "我的回复");
        assertTrue(Phone.await(() -> Phone.texts(circles).containsAll(Arrays.asList("我去", "周末去图书馆"))));

        // The detail screen is still alive, so its reply list can be used after visiting the 我的
        // screens.
        android.support.v7.widget.RecyclerView replies = detail.findViewById(R.id.recycle_replay);
        replies.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // Deleting the reply removes its text and brings the comment count back to 0.
        assertTrue(Phone.await(() -> !Phone.texts(detail).contains("我去") && "0".equals(text(detail, R.id.tv_comment))));
        Phone.tap(detail, "删除");
        assertTrue(Phone.await(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()) && detail.isFinishing()));
        // Passing the detail's result back makes the circle list reload without the deleted post.
        Phone.returnResult(im, detail);
        assertTrue(Phone.await(() -> !Phone.texts(im).contains("有人一起吗")));
    }

    @Test
    public void postsDeletedFromTheCircleListLeaveItOneAfterAnother() throws Exception {
        Activity main = Phone.signIn("13709200601", "secret123");
        for (String content : new String[]{"第一条动态", "第二条动态", "第三条动态"}) {
            Map<String, String> post = new HashMap<>();
            // Posts are created through the API with the signed-in user's id, bypassing the submit
            // screen.
            post.put("id", DataUtils.getUserId());
            post.put("title", "我的学习日记");
            post.put("content", content);
            assertTrue(MingjiApplication.getHttpService().submitCircleContent(post).blockingFirst().isSuccess());
        }
        Activity im = Phone.tapItem(main, "消息");
        Phone.tap(im, "朋友圈");
        assertTrue(Phone.await(() -> Phone.texts(im).containsAll(Arrays.asList("第一条动态", "第二条动态", "第三条动态"))));
        android.support.v7.widget.RecyclerView posts = im.findViewById(R.id.recycle_list);
        // The first row holds the newest post, 第三条动态, which the next wait expects to disappear.
        posts.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertTrue(Phone.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Phone.await(() -> !Phone.texts(im).contains("第三条动态")));
        // Clearing toasts makes the next wait need a fresh 删除成功, since the previous toast already
        // has that text.
        ShadowToast.reset();
        // The row now first is the next post, and its delete icon deletes that post.
        posts.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertTrue(Phone.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Phone.await(() -> !Phone.texts(im).contains("第二条动态")));
        assertTrue(Phone.texts(im).contains("第一条动态"));
        // The server also holds just one post for this user.
        assertEquals(1, MingjiApplication.getHttpService().getCircleSubmitList("", DataUtils.getUserId()).blockingFirst().getData().size());
    }

    private static String text(Activity activity, int id) {
        // Reads a view's current text, used for the like and comment counts.
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    private static String hint(int id) {
        // Resolves a string resource, used as the hint that locates an input field.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
