/*
 * Seeds two live courses on the fake server, signs in, opens the 学堂 page and checks that its tab
 * labels appear. It then checks that the course seeded with shop type "2" shows on the page as
 * opened, and that the shop type "1" course shows after the main activity switches fragment. Each
 * check polls the on-screen texts with Phone.await, and a failure message lists every text that
 * was on screen.
 */
package com.dorrano.mingji.ui.xtjy;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorrano.mingji.Phone;
import com.dorrano.mingji.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import server.AppServer;

/** The school (学堂教育) page: its tabs, each loading the live courses of its school type. */
@RunWith(RobolectricTestRunner.class)
public class XtjyTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    /**
     * Adds a shelved live ("zb") product of category "1" under the given shop type. The test seeds
     * one course for shop type "2" and one for "1", so each tab has exactly one course of its own
     * to find.
     */
    private void liveCourse(String shopType, String title) {
        Map<String, Object> product = new HashMap<>();
        product.put("title", title);
        product.put("type", "zb");
        product.put("productCategory", "1");
        product.put("shopType", shopType);
        product.put("shelf", true);
        product.put("ketangImgurl", "");
        server.addProduct(product);
    }

    @Test
    public void theSchoolPageShowsItsTabsAndEachTabsCourses() throws Exception {
        // The nanoTime suffix gives each title a value of its own on every run, so the checks
        // match only on the fixed prefixes below.
        liveCourse("2", "书院直播课" + System.nanoTime());
        liveCourse("1", "幼教直播课" + System.nanoTime());
        String shuyuan = "书院直播课", youjiao = "幼教直播课";
        Activity main = Phone.signIn("13880080021", "secret123");
        Phone.tap(main, "学堂");
        assertTrue(Phone.texts(main).toString(), Phone.await(() -> Phone.texts(main).containsAll(
                Arrays.asList("首页", "幼教", "直播课", "视频课", "线下课"))));
        assertTrue(Phone.texts(main).toString(), Phone.await(() -> shown(main, shuyuan)));

        ((MainActivity) main).switchFragment(1, 1, 0);
        assertTrue(Phone.texts(main).toString(), Phone.await(() -> shown(main, youjiao)));
    }

    /**
     * True as soon as any on-screen text starts with the prefix, so the unique suffix added to the
     * title doesn't matter; false when no text matches or none is shown.
     */
    private static boolean shown(Activity activity, String prefix) {
        for (String text : Phone.texts(activity)) {
            if (text.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
