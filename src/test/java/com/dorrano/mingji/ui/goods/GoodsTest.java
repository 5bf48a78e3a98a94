/*
 * Robolectric tests of goods details, goods search and its stored history, the teachers' list,
 * teacher pages and a shop's teachers tab. Each test seeds the test server through
 * AppServer.addProduct and the HomeRoutes and OrderRoutes helpers. It then drives screens through
 * Phone and reads their TextViews or visible texts. Search history is checked directly in SPUtils
 * under the key SEARCH_HISTORY, as a JSON array string. Some tests open the search screen the way
 * the home page does, by clicking its search box and following the activity that starts.
 */
package com.dorrano.mingji.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.search.SearchHistoryActivity;
import com.dorrano.mingji.ui.store.StoreActivity;
import com.dorrano.mingji.ui.teacher.TeacherDateilsActivity;
import com.dorrano.mingji.ui.teacher.TeacherListActivity;
import com.example.baselibary.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import server.AppServer;
import server.HomeRoutes;
import server.OrderRoutes;

/** Goods details, searching for goods, the teachers' list and a teacher's page. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    /**
     * Adds a shelved goods item in productCategory 1 with 7 sales, the given price range and an
     * empty ketangImgurl, and returns the id the server gives it. A teacher link is added only
     * when teacherUid is not null.
     */
    private String product(String title, double min, double max, String teacherUid) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("title", title);
        fields.put("minAmount", min);
        fields.put("maxAmount", max);
        fields.put("sellCount", 7);
        fields.put("productCategory", "1");
        fields.put("shelf", true);
        fields.put("ketangImgurl", "");
        if (teacherUid != null) {
            fields.put("teacherUid", teacherUid);
        }
        return server.addProduct(fields);
    }

    @Test
    public void aGoodsItemShowsItsDetails() {
        String id = product("少儿钢琴启蒙课", 99, 199, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class);
        intent.putExtra("id", id);
        Activity details = Phone.start(intent);
        TextView name = details.findViewById(R.id.tv_goods_name);
        // The name is loaded after the screen starts, so the test waits for it before reading the
        // price and sales fields.
        assertTrue(Phone.await(() -> "少儿钢琴启蒙课".equals(name.getText().toString())));
        // The min of 99 and max of 199 are shown with two decimals as ￥99.00-199.00, and the 7
        // sales read 7人已购买.
        assertEquals("￥99.00-199.00", ((TextView) details.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("7人已购买", ((TextView) details.findViewById(R.id.tv_popularity_num1)).getText().toString());
    }

    @Test
    public void searchingListsTheMatchingGoodsAndOpensOne() {
        product("成人小提琴速成班", 300, 300, null);
        product("成人声乐速成班", 200, 200, null);
        Activity search = Phone.start(new Intent(RuntimeEnvironment.getApplication(), SearchHistoryActivity.class));
        Phone.type(search, "搜索课程、老师", "小提琴");
        Phone.tap(search, "搜索");
        assertTrue(Phone.await(() -> Phone.texts(search).contains("成人小提琴速成班")));
        // Only titles containing 小提琴 are listed, so the 声乐 course must not show.
        assertFalse(Phone.texts(search).contains("成人声乐速成班"));
        // The search also records its keyword, so a fresh history holds just ["小提琴"].
        assertEquals("[\"小提琴\"]", SPUtils.getInstance().getString("SEARCH_HISTORY"));

        Activity details = Phone.tapItem(search, "成人小提琴速成班");
        assertEquals(GoodsDetailsActivity.class, details.getClass());
        assertTrue(Phone.await(() -> "成人小提琴速成班".equals(
                ((TextView) details.findViewById(R.id.tv_goods_name)).getText().toString())));
    }

    /**
     * Runs on a 360dp by 800dp screen, as set by the qualifiers.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theTeachersListOpensATeachersPageWithCourses() {
        // Adds a teacher and one course linked to that teacher's uid. The teacher page must show
        // the experience text and the course.
        String uid = HomeRoutes.addTeacher(server, "钱老师", "用心教好每一课", "十年书法教学经验", 1, 4.8);
        product("钱老师的楷书课", 50, 50, uid);
        Activity list = Phone.start(new Intent(RuntimeEnvironment.getApplication(), TeacherListActivity.class));
        assertTrue(Phone.await(() -> Phone.texts(list).contains("钱老师")));

        Activity teacher = Phone.tapItem(list, "钱老师");
        assertEquals(TeacherDateilsActivity.class, teacher.getClass());
        boolean shown = Phone.await(() -> Phone.texts(teacher).contains("十年书法教学经验")
                && Phone.texts(teacher).contains("钱老师的楷书课"));
        assertTrue(Phone.texts(teacher).toString(), shown);
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void pullingUpATeachersCoursesListsTheirNextPage() {
        String uid = HomeRoutes.addTeacher(server, "孙老师", "用心教好每一课", "八年围棋教学经验", 1, 4.6);
        // Eleven courses for one teacher, one more than the ten that the first page of the teacher
        // page is expected to hold.
        for (int i = 1; i <= 11; i++) {
            product("孙老师的围棋课" + i, 50, 50, uid);
        }
        Activity list = Phone.start(new Intent(RuntimeEnvironment.getApplication(), TeacherListActivity.class));
        assertTrue(Phone.await(() -> Phone.texts(list).contains("孙老师")));
        Activity teacher = Phone.tapItem(list, "孙老师");
        android.support.v7.widget.RecyclerView courses = teacher.findViewById(R.id.recycle);
        // The adapter can still be null while the page loads, so it is checked before counting.
        // The first load must stop at 10 rows.
        assertTrue(Phone.await(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 10));
        Phone.pullUp(teacher);
        // Pulling up fetches the next page, which brings in the eleventh course.
        assertTrue(Phone.await(() -> courses.getAdapter().getItemCount() == 11));
    }

    @Test
    public void searchHistoryKeepsTheLatestTenWithoutRepeats() {
        // Seeds a full history of ten keywords.
        SPUtils.getInstance().put("SEARCH_HISTORY", "[\"k1\",\"k2\",\"k3\",\"k4\",\"k5\",\"k6\",\"k7\",\"k8\",\"k9\",\"k10\"]");
        Activity search = Phone.start(new Intent(RuntimeEnvironment.getApplication(), SearchHistoryActivity.class));
        Phone.type(search, "搜索课程、老师", "k5");
        Phone.tap(search, "搜索");
        // Searching k5, which is already stored, moves it to the front without a second copy, and
        // the count stays at ten.
        assertEquals("[\"k5\",\"k1\",\"k2\",\"k3\",\"k4\",\"k6\",\"k7\",\"k8\",\"k9\",\"k10\"]",
                SPUtils.getInstance().getString("SEARCH_HISTORY"));
        ((TextView) search.findViewById(R.id.et_search)).setText("大提琴");
        Phone.tap(search, "搜索");
        // A new keyword goes in front, and the oldest entry, k10, drops off so that ten remain.
        assertEquals("[\"大提琴\",\"k5\",\"k1\",\"k2\",\"k3\",\"k4\",\"k6\",\"k7\",\"k8\",\"k9\"]",
                SPUtils.getInstance().getString("SEARCH_HISTORY"));
    }

    /** The search screen as the home page's search box opens it, for a newly signed-in user. */
    private static Activity search(String mobile) throws Exception {
        Activity main = Phone.signIn(mobile, "secret123");
        main.findViewById(R.id.et_search).performClick();
        Activity search = Phone.follow(main);
        assertEquals(SearchHistoryActivity.class, search.getClass());
        return search;
    }

    @Test
    public void theSearchScreenShowsHotLabelsAndItsAdvertOpensTheGoods() throws Exception {
        // The nanoTime suffix keeps this title distinct from other goods' titles, so a match can
        // only be this goods item.
        String tag = String.valueOf(System.nanoTime());
        String id = product("热搜尤克里里课" + tag, 80, 80, null);
        HomeRoutes.addHotSearch(server, "尤克里里");
        // Only the advert with position code FLYDZL001 points at the goods item. The OTHER001
        // advert is the one expected to stay out of the banner.
        HomeRoutes.addAdvert(server, "FLYDZL001", "", "尤克里里广告", "ad.png", id);
        HomeRoutes.addAdvert(server, "OTHER001", "", "别的广告", "other.png", "");
        Activity search = search("13814140011");
        // The hot label 尤克里里 must appear, and tapping it searches that keyword.
        assertTrue(Phone.texts(search).toString(), Phone.await(() -> Phone.texts(search).contains("尤克里里")));
        Phone.tap(search, "尤克里里");
        assertTrue(Phone.await(() -> Phone.texts(search).contains("热搜尤克里里课" + tag)));

        // The banner's first child is taken as its ViewPager of pages.
        ViewGroup pages = (ViewGroup) ((ViewGroup) search.findViewById(R.id.banner)).getChildAt(0);
        assertTrue(Phone.await(() -> pages.getChildCount() > 0));
        // One page shows only the FLYDZL001 advert.
        assertEquals(1, ((android.support.v4.view.ViewPager) pages).getAdapter().getCount());
        // Clicking the advert's page must open the goods details of the product id it was given.
        pages.getChildAt(0).performClick();
        Activity details = Phone.follow(search);
        assertEquals(GoodsDetailsActivity.class, details.getClass());
        assertTrue(Phone.await(() -> ("热搜尤克里里课" + tag).equals(((TextView) details.findViewById(R.id.tv_goods_name)).getText().toString())));
    }

    @Test
    public void aGoodsItemShowsItsTeacherAndShop() throws Exception {
        String teacher = HomeRoutes.addTeacher(server, "孙老师", "因材施教", "二十年琵琶教学", 2, 4.9);
        // The shop's uid is set as the product's uid field below, which ties the goods item to
        // this shop.
        OrderRoutes.addShop(server, "shop-goods-1", "琵琶书院", "2", "0571-2223333");
        String tag = String.valueOf(System.nanoTime());
        Map<String, Object> fields = new HashMap<>();
        fields.put("title", "琵琶入门" + tag);
        fields.put("uid", "shop-goods-1");
        fields.put("teacherUid", teacher);
        fields.put("shelf", true);
        fields.put("productCategory", "1");
        server.addProduct(fields);
        Activity search = search("13814140012");
        // Searches for the tag alone, which only this test's title contains.
        Phone.type(search, "搜索课程、老师", tag);
        Phone.tap(search, "搜索");
        assertTrue(Phone.await(() -> Phone.texts(search).contains("琵琶入门" + tag)));
        Activity details = Phone.tapItem(search, "琵琶入门" + tag);
        // The details screen must show the linked teacher's name and motto, and the shop's name
        // with 旗舰店 appended.
        assertTrue(Phone.texts(details).toString(), Phone.await(() -> Phone.texts(details).containsAll(
                java.util.Arrays.asList("孙老师", "因材施教", "琵琶书院旗舰店"))));

        // The bottom service button opens that shop's StoreActivity, with the product's shop uid
        // as its shopId.
        details.findViewById(R.id.tv_bottom_service).performClick();
        Activity store = Phone.follow(details);
        assertEquals(StoreActivity.class, store.getClass());
        assertEquals("shop-goods-1", store.getIntent().getStringExtra("shopId"));
    }

    @Test
    public void aShopsTeachersTabListsItsOwnTeachers() throws Exception {
        String mine = HomeRoutes.addTeacher(server, "周老师", "快乐学画", "儿童画", 3, 4.7);
        String other = HomeRoutes.addTeacher(server, "吴老师", "别家老师", "书法", 1, 4.0);
        OrderRoutes.addShop(server, "shop-teachers-1", "小画家幼教", "1", "0571-3334444");
        // Each teacher is tied to a different shop, so only 周老师 belongs to shop-teachers-1.
        HomeRoutes.addShopTeacher(server, "shop-teachers-1", mine);
        HomeRoutes.addShopTeacher(server, "shop-teachers-2", other);
        Phone.signIn("13814140013", "secret123");
        Activity store = Phone.start(new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)
                .putExtra("shopId", "shop-teachers-1"));
        ((android.support.design.widget.TabLayout) store.findViewById(R.id.tb_title)).getTabAt(2).select();
        assertTrue(Phone.texts(store).toString(), Phone.await(() -> Phone.texts(store).contains("周老师")));
        assertFalse(Phone.texts(store).contains("吴老师"));
        // Tapping the shop's teacher must open TeacherDateilsActivity.
        assertEquals(TeacherDateilsActivity.class, Phone.tapItem(store, "周老师").getClass());
    }
}
