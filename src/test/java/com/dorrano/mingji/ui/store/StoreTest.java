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
        Map<String, Object> product = new HashMap<>();
        product.put("title", title);
        product.put("uid", shop.get("uid"));
        product.put("shop", shop);
        product.put("shelf", shelf);
        product.put("productCategory", "1");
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
}
