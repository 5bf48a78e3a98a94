package com.dorrano.mingji.ui.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorrano.mingji.Phone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import server.AppServer;
import server.ApplyRoutes;
import server.OrderRoutes;

/** A shop's page: its details and the goods on its shelf. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    private String product(Map<String, Object> shop, String title, boolean shelf) {
        return product(shop, title, shelf, "1");
    }

    /** A product of the shop; category "1" courses, "2" 优品 goods. */
    private String product(Map<String, Object> shop, String title, boolean shelf, String category) {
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
        assertTrue(Phone.texts(store).contains("电话:0571-7654321"));
        assertFalse(Phone.texts(store).contains("已下架的课"));
        assertFalse(Phone.texts(store).contains("别家的课"));
    }

    /** A 优品 shop (type 3) whose back office has decorated its page; uids of shops are numeric user ids. */
    private void ypShop(String shopUid) {
        Map<String, Object> shop = OrderRoutes.addShop(server, shopUid, "名集优品店", "3", "0571-5550000");
        OrderRoutes.addShopIndex(server, Integer.parseInt(shopUid), "#FF6600");
        product(shop, "有机大米", true, "2");
    }

    private Activity ypStore(String shopUid) {
        Activity store = Phone.start(new Intent(RuntimeEnvironment.getApplication(), YpStoreActivity.class)
                .putExtra("shopId", shopUid));
        assertTrue(Phone.await(() -> Phone.texts(store).contains("电话:0571-5550000")));
        return store;
    }

    @Test
    public void aYouPinStoreShowsItsGoods() throws Exception {
        Phone.signIn("13880080012", "secret123");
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
        assertTrue(Phone.await(() -> Phone.texts(store).contains("确定加入")));
        Phone.tap(store, "确定加入");
        assertTrue(Phone.texts(store).toString(), Phone.await(() -> Phone.texts(store).contains("会员积分：0")));
        assertFalse(Phone.texts(store).contains("确定加入"));

        Activity again = ypStore("9003");
        assertTrue(Phone.texts(again).toString(), Phone.await(() -> Phone.texts(again).contains("会员积分：0")));
        Phone.tap(again, "退出会员");
        com.example.baselibary.custom.DialogClient.getDialog().findViewById(com.example.baselibary.R.id.right_btn).performClick();
        assertTrue(Phone.await(() -> Phone.texts(again).contains("确定加入")));
    }

    @Test
    public void theIntroductionTabShowsTheShopsIntroduction() throws Exception {
        Phone.signIn("13880080014", "secret123");
        ApplyRoutes.addShopInfo(server, "shop-youjiao", "shop-store-5", "星光研究院", "专注少儿编程十年");
        Activity store = Phone.start(new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)
                .putExtra("shopId", "shop-store-5"));
        Phone.settle();
        Phone.tapItem(store, "简介");
        assertTrue(Phone.texts(store).toString(), Phone.await(() -> Phone.texts(store).contains("专注少儿编程十年")));
    }
}
