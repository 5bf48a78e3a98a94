/*
 * Checks that category menus built on the server lead down, level by level, to a list of goods.
 * Each test seeds a category tree and products through HomeRoutes and the product helper, then
 * starts a menu activity. It taps entries by their text and asserts which activity appears and
 * which titles it shows. A one-element array lets the waiting lambdas replace the activity being
 * followed.
 */
package com.dorrano.mingji.ui.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorrano.mingji.Phone;
import com.dorrano.mingji.ui.goods.ClassifyGoodsActivity;
import com.dorrano.mingji.ui.home.HomeListActivity;
import com.dorrano.mingji.ui.main.MjypCategoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import server.AppServer;
import server.HomeRoutes;

/** The category menus: each level leads to the next, a category without children lists its goods. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /**
     * Set before each test; the product helper and the tests add categories and products to it.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    /**
     * Adds a product on the shelf, priced 10 to 10, under one category with the given
     * productCategory. The firstId key is put only when firstId is non-null, so a null leaves the
     * key out instead of storing a null value.
     */
    private void product(String title, String categoryId, String productCategory, String firstId) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("title", title);
        fields.put("minAmount", 10);
        fields.put("maxAmount", 10);
        fields.put("categoryId", categoryId);
        fields.put("productCategory", productCategory);
        fields.put("shelf", true);
        fields.put("ketangImgurl", "");
        // Only the youpin test passes a firstId; the course products go without the key.
        if (firstId != null) {
            fields.put("firstId", firstId);
        }
        server.addProduct(fields);
    }

    @Test
    public void allCategoriesLeadThroughTheMenuLevelsToTheGoodsOfACategory() {
        // Builds three levels under the root id "0". 音乐培训 holds 钢琴 and 古筝, 钢琴 holds two leaves,
        // and 古筝 holds one. 书法 is a second top-level category with no children.
        String music = HomeRoutes.addCategory(server, "0", "音乐培训");
        String piano = HomeRoutes.addCategory(server, music, "钢琴");
        String guzheng = HomeRoutes.addCategory(server, music, "古筝");
        HomeRoutes.addCategory(server, piano, "钢琴入门");
        String grading = HomeRoutes.addCategory(server, piano, "钢琴考级");
        HomeRoutes.addCategory(server, guzheng, "古筝考级");
        // Only the leaf 钢琴考级 and the childless 书法 get goods, so the leaf's list can be checked for
        // leaving out the other category's product.
        product("钢琴考级冲刺", grading, "1", null);
        product("书法入门", HomeRoutes.addCategory(server, "0", "书法"), "1", null);

        Activity all = Phone.start(new Intent(RuntimeEnvironment.getApplication(), HomeListActivity.class));
        assertTrue(Phone.await(() -> Phone.texts(all).contains("音乐培训") && Phone.texts(all).contains("书法")));
        // The all-categories page lists the top level only; a second-level name must not show
        // there yet.
        assertFalse(Phone.texts(all).contains("钢琴"));
        // A top-level entry opens ClassifyListActivity. The next levels then appear inside that
        // same activity, which is why the later taps keep using menu.
        Activity menu = Phone.tapItem(all, "音乐培训");
        assertEquals(ClassifyListActivity.class, menu.getClass());
        assertTrue(Phone.await(() -> Phone.texts(menu).contains("钢琴") && Phone.texts(menu).contains("古筝")));
        Phone.tapItem(menu, "钢琴");
        assertTrue(Phone.await(() -> Phone.texts(menu).contains("钢琴考级")));

        // The array lets the lambda reassign its element: each check follows what the last
        // activity started, until something other than menu is on top.
        Activity[] list = {Phone.tapItem(menu, "钢琴考级")};
        assertTrue(Phone.await(() -> (list[0] = Phone.follow(list[0])) != menu));
        assertEquals(ClassifyGoodsActivity.class, list[0].getClass());
        assertTrue(Phone.await(() -> Phone.texts(list[0]).contains("钢琴考级冲刺")));
        assertFalse(Phone.texts(list[0]).contains("书法入门"));

        // 古筝's second level is shorter than 钢琴's, whose second entry was tapped.
        Phone.tapItem(menu, "古筝");
        assertTrue(Phone.await(() -> Phone.texts(menu).contains("古筝考级")));
        // The same holder is reused, so the follow below starts from the list opened by this tap,
        // not from the earlier goods list.
        list[0] = Phone.tapItem(menu, "古筝考级");
        assertTrue(Phone.await(() -> (list[0] = Phone.follow(list[0])) != menu));
        assertEquals(ClassifyGoodsActivity.class, list[0].getClass());
    }

    @Test
    public void theYoupinCategoriesLeadToTheirGoods() {
        // The parent id 1958 is passed both as the top category's parent and as the youpin
        // product's firstId.
        String home = HomeRoutes.addCategory(server, "1958", "家居优品");
        String tea = HomeRoutes.addCategory(server, home, "茶具");
        // The teapot and the course share the tea category but differ in productCategory and
        // firstId; the assertions below expect only the teapot in the list.
        product("紫砂茶壶", tea, "2", "1958");
        product("紫砂课程", tea, "1", null);

        Activity menu = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MjypCategoryActivity.class));
        assertTrue(Phone.await(() -> Phone.texts(menu).contains("家居优品") && Phone.texts(menu).contains("茶具")));
        // Lets pending work finish after both levels' names are shown, before the second-level
        // entry is tapped.
        Phone.settle();
        Activity list = Phone.tapItem(menu, "茶具");
        assertEquals(ClassifyGoodsActivity.class, list.getClass());
        assertTrue(Phone.await(() -> Phone.texts(list).contains("紫砂茶壶")));
        assertFalse(Phone.texts(list).contains("紫砂课程"));
    }
}
