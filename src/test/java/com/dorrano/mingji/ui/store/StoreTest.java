/*
 * Robolectric tests of shop pages: the regular store screen and the 优品 store screen, both opened
 * by a "shopId" extra. Shops, products, coupons, banners and introductions are put on the server
 * through server.addProduct and the OrderRoutes and ApplyRoutes helpers before the screen starts.
 * The tests check that a page lists only its own shop's goods that are on the shelf, joining and
 * leaving membership, the introduction tab and claiming coupons on both pages. A final test checks
 * which image Glide was last asked to load into the cover.
 */
package com.dorrano.mingji.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.goods.GoodsDetailsActivity;
import com.dorrano.mingji.ui.my.discount.MyDiscountCouponActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import server.AppServer;
import server.ApplyRoutes;
import server.OrderRoutes;

/** A shop's page: its details and the goods on its shelf. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * Set in setUp; used to add products and as the target of the route helpers.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    /**
     * Uses category "1", the course category.
     */
    private String product(Map<String, Object> shop, String title, boolean shelf) {
        return product(shop, title, shelf, "1");
    }

    /** A product of the shop; category "1" courses, "2" 优品 goods. */
    private String product(Map<String, Object> shop, String title, boolean shelf, String category) {
        // The uid and shop are copied from the shop map, which is what ties the product to that
        // shop. The returned id is what the goods-detail screen takes as its "id" extra.
        Map<String, Object> product = new HashMap<>();
        product.put("title", title);
        product.put("uid", shop.get("uid"));
        product.put("shop", shop);
        product.put("shelf", shelf);
        product.put("productCategory", category);
        product.put("ketangImgurl", "");
        product.put("sigleAmount", "30");
        return server.addProduct(product);
    }

    @Test
    public void theStorePageShowsTheShopsGoodsOnTheShelfOnly() throws Exception {
        Phone.signIn("13880080011", "secret123");
        Map<String, Object> shop = OrderRoutes.addShop(server, "shop-store-1", "启明幼教", "1", "0571-7654321");
        Map<String, Object> other = OrderRoutes.addShop(server, "shop-store-2", "别家书院", "2", "0571-0000000");
        product(shop, "绘本阅读课", true);
        product(shop, "已下架的课", false);
        product(other, "别家的课", true);

        Activity store = Phone.start(new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)
                .putExtra("shopId", "shop-store-1"));
        assertTrue(Phone.texts(store).toString(), Phone.await(() -> Phone.texts(store).contains("绘本阅读课")));
        // The shop's phone is shown with the "电话:" prefix.
        assertTrue(Phone.texts(store).contains("电话:0571-7654321"));
        assertFalse(Phone.texts(store).contains("已下架的课"));
        assertFalse(Phone.texts(store).contains("别家的课"));
    }

    /** A 优品 shop (type 3) whose back office has decorated its page; uids of shops are numeric user ids. */
    private void ypShop(String shopUid) {
        // Type "3" marks the 优品 shop. The uid is parsed as an int for addShopIndex, so a
        // non-numeric uid throws NumberFormatException.
        Map<String, Object> shop = OrderRoutes.addShop(server, shopUid, "名集优品店", "3", "0571-5550000");
        OrderRoutes.addShopIndex(server, Integer.parseInt(shopUid), "#FF6600");
        product(shop, "有机大米", true, "2");
    }

    private Activity ypStore(String shopUid) {
        Activity store = Phone.start(new Intent(RuntimeEnvironment.getApplication(), YpStoreActivity.class)
                .putExtra("shopId", shopUid));
        // The phone line appears once the shop has loaded, so callers can read the page right
        // after this returns.
        assertTrue(Phone.await(() -> Phone.texts(store).contains("电话:0571-5550000")));
        return store;
    }

    @Test
    public void aYouPinStoreShowsItsGoods() throws Exception {
        Phone.signIn("13880080012", "secret123");
        // Shop 9002 and its product exist only to show that 9001's page leaves them out.
        Map<String, Object> shop = OrderRoutes.addShop(server, "9002", "别的优品店", "3", "0571-5551111");
        product(shop, "别家的茶叶", true, "2");
        ypShop("9001");
        Activity store = ypStore("9001");
        assertTrue(Phone.texts(store).toString(), Phone.await(() -> Phone.texts(store).contains("有机大米")));
        assertFalse(Phone.texts(store).contains("别家的茶叶"));
        assertFalse(store.isFinishing());
    }

    @Test
    public void joiningAndLeavingAStoresMembership() throws Exception {
        Phone.signIn("13880080013", "secret123");
        ypShop("9003");
        Activity store = ypStore("9003");
        // A non-member sees "确定加入"; after joining, the page shows "会员积分：0" in its place.
        assertTrue(Phone.await(() -> Phone.texts(store).contains("确定加入")));
        Phone.tap(store, "确定加入");
        assertTrue(Phone.texts(store).toString(), Phone.await(() -> Phone.texts(store).contains("会员积分：0")));
        assertFalse(Phone.texts(store).contains("确定加入"));

        // A freshly opened page still shows the membership, so the join was stored on the server.
        Activity again = ypStore("9003");
        assertTrue(Phone.texts(again).toString(), Phone.await(() -> Phone.texts(again).contains("会员积分：0")));
        Phone.tap(again, "退出会员");
        // Leaving asks for confirmation in the base library's dialog; right_btn confirms, and the
        // join button comes back.
        com.example.baselibary.custom.DialogClient.getDialog().findViewById(com.example.baselibary.R.id.right_btn).performClick();
        assertTrue(Phone.await(() -> Phone.texts(again).contains("确定加入")));
    }

    @Test
    public void theIntroductionTabShowsTheShopsIntroduction() throws Exception {
        Phone.signIn("13880080019", "secret123");
        // The introduction comes from ApplyRoutes.addShopInfo, not from a shop added with addShop.
        ApplyRoutes.addShopInfo(server, "shop-youjiao", "shop-store-5", "星光研究院", "专注少儿编程十年");
        Activity store = Phone.start(new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)
                .putExtra("shopId", "shop-store-5"));
        Phone.settle();
        // The tab is reached by tapping the item that holds "简介".
        Phone.tapItem(store, "简介");
        assertTrue(Phone.texts(store).toString(), Phone.await(() -> Phone.texts(store).contains("专注少儿编程十年")));
    }

    @Test
    public void shopCouponsAreClaimedFromTheGoodsPageAndTheStorePageThenListedAsMine() throws Exception {
        Phone.signIn("13880080014", "secret123");
        Map<String, Object> shop = OrderRoutes.addShop(server, "shop-store-3", "明德书院", "2", "0571-6660000");
        String pid = product(shop, "篆刻入门", true);
        // Three coupons are added. Only the third has an end date already past, and the goods
        // page's list then holds two rows.
        OrderRoutes.addShopCoupon(server, "shop-store-3", "10", "2020-01-01", "2099-12-31");
        OrderRoutes.addShopCoupon(server, "shop-store-3", "20", "2020-01-01", "2099-12-31");
        OrderRoutes.addShopCoupon(server, "shop-store-3", "50", "2020-01-01", "2020-12-31");

        Activity goods = Phone.start(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("id", pid));
        assertTrue(Phone.await(() -> Phone.texts(goods).contains("篆刻入门")));
        Phone.tap(goods, "领券");
        Dialog coupons = ShadowDialog.getLatestDialog();
        RecyclerView list = coupons.findViewById(R.id.rv_list);
        assertTrue(Phone.await(() -> list.getChildCount() == 2));
        // Claiming the first row turns its action to "已领取", while the second stays "立即领取".
        list.getChildAt(0).findViewById(R.id.tv_action).performClick();
        assertTrue(Phone.await(() -> "已领取".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_action)).getText().toString())));
        assertEquals("立即领取", ((TextView) list.getChildAt(1).findViewById(R.id.tv_action)).getText().toString());

        Activity store = Phone.start(new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("shopId", "shop-store-3"));
        assertTrue(Phone.await(() -> Phone.texts(store).contains("立即领取")));
        // The store page offers only the coupon still unclaimed. Once it is claimed no "立即领取"
        // remains, and tapping a claimed one gives "已领取过该优惠券".
        Phone.tap(store, "立即领取");
        assertTrue(Phone.await(() -> "已领取".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Phone.await(() -> !Phone.texts(store).contains("立即领取")));
        Phone.tap(store, "已领取");
        assertTrue(Phone.await(() -> "已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast())));

        Activity mine = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MyDiscountCouponActivity.class));
        // Both claims are listed as the user's, with dates shown dotted as
        // "2020.01.01-2099.12.31".
        assertTrue(Phone.texts(mine).toString(), Phone.await(() -> Phone.texts(mine).contains("活动券2个")));
        assertTrue(Phone.texts(mine).toString(), Phone.await(() -> Phone.texts(mine).contains("有效期:2020.01.01-2099.12.31")));
    }

    @Test
    public void aYouPinStoreShowsItsBanner() throws Exception {
        Phone.signIn("13880080015", "secret123");
        // The banner is added before the shop's decoration, yet it is the one the cover must end
        // up loading.
        OrderRoutes.addShopBanner(server, "9004", "banner-9004.png", "1");
        ypShop("9004");
        Activity store = ypStore("9004");
        android.widget.ImageView cover = store.findViewById(R.id.iv_cover);
        // The image Glide was asked for last (its request on the view): the banner's, not the decoration's.
        assertTrue(Phone.await(() -> String.valueOf(glideModel(cover)).endsWith("/pic/banner-9004.png")));
    }

    /**
     * Reads the request object kept in the view's tag and returns its private "model" field by
     * reflection. It returns null when there is no tag or no such field. String.valueOf then
     * yields "null", so the caller's await keeps polling.
     */
    private static Object glideModel(android.view.View view) {
        Object request = view.getTag();
        try {
            java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException | NullPointerException e) {
            return null;
        }
    }
}
