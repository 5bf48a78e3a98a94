/*
 * Robolectric tests of followed shops and shop search, run against a local test server. Each test
 * adds shops on the server and signs a user in. The user follows shops either by tapping 关注 on the
 * store screen or by calling the attention API directly. The tests then check the texts shown on
 * MyAttentionActivity or SearchHistoryActivity, and which StoreActivity a tapped row opens. setUp
 * takes the server from Phone and then calls Phone.reset before every test.
 */
package com.dorrano.mingji.ui.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.attention.MyAttentionActivity;
import com.dorrano.mingji.ui.search.SearchHistoryActivity;
import com.dorrano.mingji.ui.store.StoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import server.AppServer;
import server.ApplyRoutes;
import server.OrderRoutes;

/** The shops a user follows: followed on the shop's page, listed by type on "my follows", opened from there. */
@RunWith(RobolectricTestRunner.class)
public class CollegeListTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    /**
     * Adds a shop with a fixed phone number through OrderRoutes, then sets a 4.5 star score and 12
     * sales on the returned map. The first test's 销量：12 check depends on that sales figure.
     */
    private Map<String, Object> shop(String uid, String name, String type) {
        Map<String, Object> shop = OrderRoutes.addShop(server, uid, name, type, "0571-1234567");
        shop.put("starCount", "4.5");
        shop.put("sellCount", 12);
        return shop;
    }

    @Test
    public void aFollowedShopIsListedUnderItsTypeAndOpens() throws Exception {
        Phone.signIn("13880085001", "secret123");
        shop("college-shop-1", "明德书院", "2");
        // This shop is never followed, so the check below can show that only followed shops are
        // listed.
        shop("college-shop-2", "未关注书院", "2");
        Activity store = Phone.start(new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)
                .putExtra("shopId", "college-shop-1"));
        Phone.settle();
        Phone.tap(store, "关注");
        assertTrue(Phone.await(() -> Phone.texts(store).contains("已关注")));

        Activity mine = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MyAttentionActivity.class));
        // A followed shop's row reads its name followed by 旗舰店, for example 明德书院 becomes 明德书院旗舰店.
        assertTrue(Phone.await(() -> Phone.texts(mine).contains("明德书院旗舰店")));
        assertTrue(Phone.texts(mine).contains("销量：12"));
        assertFalse(Phone.texts(mine).contains("未关注书院旗舰店"));

        // Tapping the row must open StoreActivity with the followed shop's id as its shopId extra.
        Activity opened = Phone.tapItem(mine, "明德书院旗舰店");
        assertEquals(StoreActivity.class, opened.getClass());
        assertEquals("college-shop-1", opened.getIntent().getStringExtra("shopId"));
    }

    @Test
    public void pullingUpListsTheNextPageOfFollowedShops() throws Exception {
        Phone.signIn("13880085003", "secret123");
        // Follows eleven shops through the HTTP service instead of the store screen, using the
        // signed-in user's id and the type shuyuan. Every call must report success, or the later
        // counts would be wrong.
        for (int i = 1; i <= 11; i++) {
            shop("college-page-" + i, "关注书院" + i, "2");
            Map<String, String> follow = new java.util.HashMap<>();
            follow.put("uid", com.example.baselibary.utils.DataUtils.getUserId());
            follow.put("shopUid", "college-page-" + i);
            follow.put("type", "shuyuan");
            assertTrue(com.dorrano.mingji.MingjiApplication.getHttpService().attentionShop(follow).blockingFirst().isSuccess());
        }
        Activity mine = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MyAttentionActivity.class));
        // Shop 11, the last one followed, must appear on the first load, before any paging.
        assertTrue(Phone.await(() -> Phone.texts(mine).contains("关注书院11旗舰店")));
        Phone.pullUp(mine);
        android.support.v7.widget.RecyclerView list = mine.findViewById(R.id.recycle);
        // Only after pulling up does the adapter hold all eleven followed shops.
        assertTrue(Phone.await(() -> list.getAdapter().getItemCount() == 11));
        // RecyclerView lays out only the rows near the viewport, so position 10 is scrolled into
        // view before its text can be read. That last row holds shop 1, the first one followed, so
        // the list runs newest first.
        list.scrollToPosition(10);
        assertTrue(Phone.await(() -> Phone.texts(mine).contains("关注书院1旗舰店")));
    }

    @Test
    public void theSearchTabsListTheMatchingCollegesAndResearchShops() throws Exception {
        Phone.signIn("13880085002", "secret123");
        // Two shop-shuyuan shops and one shop-youjiao shop are added. The keyword 明德 matches
        // college-shop-3 and college-shop-5 but not 启航书院.
        ApplyRoutes.addShopInfo(server, "shop-shuyuan", "college-shop-3", "明德书院", "");
        ApplyRoutes.addShopInfo(server, "shop-shuyuan", "college-shop-4", "启航书院", "");
        ApplyRoutes.addShopInfo(server, "shop-youjiao", "college-shop-5", "明德研究院", "");
        Activity search = Phone.start(new Intent(RuntimeEnvironment.getApplication(), SearchHistoryActivity.class));
        Phone.type(search, "搜索课程、老师", "明德");
        Phone.tap(search, "搜索");
        // The 学堂学院 tab shows only the matching shop-shuyuan shop. 启航书院 fails the keyword, and
        // 明德研究院 has the other type.
        Phone.tapItem(search, "学堂学院");
        assertTrue(Phone.texts(search).toString(), Phone.await(() -> Phone.texts(search).contains("明德书院旗舰店")));
        assertFalse(Phone.texts(search).contains("启航书院旗舰店"));
        assertFalse(Phone.texts(search).contains("明德研究院优教店"));

        // The 学堂研究 tab shows the shop-youjiao match, whose row ends in 优教店 rather than 旗舰店.
        Phone.tapItem(search, "学堂研究");
        assertTrue(Phone.texts(search).toString(), Phone.await(() -> Phone.texts(search).contains("明德研究院优教店")));
        Activity store = Phone.tapItem(search, "明德研究院优教店");
        assertEquals(StoreActivity.class, store.getClass());
        assertEquals("college-shop-5", store.getIntent().getStringExtra("shopId"));
    }
}
