/*
 * Robolectric tests of the home page's tabs and its city picker. Each test seeds the server with
 * news types and news, products, activities or cities, signs in, then selects a tab by index. It
 * reads texts or clicks views to check which items show and which screen a tap opens. Several tabs
 * are built from layouts that reuse the same view ids while hidden, so clicks go through shown,
 * which finds only visible views. picker and shown search the live dialog list and view tree, and
 * they return null when nothing matches, which lets Phone.await keep trying.
 */
package com.dorrano.mingji.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.goods.ClassifyGoodsActivity;
import com.dorrano.mingji.utils.UsefulUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import server.AppServer;
import server.HomeRoutes;

/** The home page's tabs (名集资讯 / 名集快聘 news, 名集优品, 健康养生 and 文旅旅游 recommendations, 特色书院 menu) and the city picker. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    /**
     * Selects the tab at this index, then lets Phone.idle run the resulting work before the caller
     * reads the screen.
     */
    private static void selectTab(Activity main, int position) {
        ((TabLayout) main.findViewById(R.id.tb_title)).getTabAt(position).select();
        Phone.idle();
    }

    @Test
    public void aNewsTileListsItsTypesNewsAndARowOpensIt() throws Exception {
        String tag = String.valueOf(System.nanoTime());
        // News types belong to the zixun or kuaipin group. 名集头条 gets two articles and 名集论坛 gets
        // one, which gives the 2篇文章 count checked below.
        HomeRoutes.addNewsType(server, "zixun", "tt", "名集头条");
        HomeRoutes.addNewsType(server, "zixun", "lt", "名集论坛");
        HomeRoutes.addNewsType(server, "kuaipin", "mjzp", "名集招聘");
        HomeRoutes.addNews(server, "zixun", "tt", "头条一" + tag, "<p>头条正文</p>");
        HomeRoutes.addNews(server, "zixun", "tt", "头条二" + tag, "<p>第二条</p>");
        HomeRoutes.addNews(server, "zixun", "lt", "论坛帖" + tag, "<p>论坛</p>");
        HomeRoutes.addNews(server, "kuaipin", "mjzp", "招聘启事" + tag, "<p>招老师</p>");
        Activity main = Phone.signIn("13814140001", "secret123");

        // Tab 6 must list the kuaipin type 名集招聘, and tab 5 the zixun type 名集头条.
        selectTab(main, 6);
        assertTrue(Phone.texts(main).toString(), Phone.await(() -> Phone.texts(main).contains("名集招聘")));
        selectTab(main, 5);
        assertTrue(Phone.texts(main).toString(), Phone.await(() -> Phone.texts(main).contains("名集头条")));
        assertTrue(Phone.texts(main).contains("2篇文章"));

        // Tapping a type opens its own news only, so the 论坛 post must be missing from this list.
        Activity list = Phone.tapItem(main, "名集头条");
        assertEquals(InformationListActivity.class, list.getClass());
        assertTrue(Phone.texts(list).toString(), Phone.await(() -> Phone.texts(list).contains("头条二" + tag)));
        assertTrue(Phone.texts(list).contains("头条一" + tag));
        assertFalse(Phone.texts(list).contains("论坛帖" + tag));

        Activity details = Phone.tapItem(list, "头条二" + tag);
        assertEquals(InformationDetailsActivity.class, details.getClass());
        // The details screen adds its WebView to ll_webview after loading. The test waits for a
        // child, then checks the raw HTML handed to loadDataWithBaseURL.
        assertTrue(Phone.await(() -> ((ViewGroup) details.findViewById(R.id.ll_webview)).getChildCount() > 0));
        WebView web = (WebView) ((ViewGroup) details.findViewById(R.id.ll_webview)).getChildAt(0);
        assertEquals("<p>第二条</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void theYouPinTabShowsTheRecommendedGoodsOnTheShelf() throws Exception {
        String tag = String.valueOf(System.nanoTime());
        // Of the three goods, only the first is both recommended and on the shelf, so only it may
        // appear. Its two plans cost 20 and 10.
        youpin("推荐的有机茶" + tag, true, true, Map.of("money", "20"), Map.of("money", "10"));
        youpin("没推荐的蜂蜜" + tag, false, true);
        youpin("下架的红枣" + tag, true, false);
        Activity main = Phone.signIn("13814140002", "secret123");
        selectTab(main, 1);
        assertTrue(Phone.texts(main).toString(), Phone.await(() -> Phone.texts(main).contains("推荐的有机茶" + tag)));
        assertFalse(Phone.texts(main).contains("没推荐的蜂蜜" + tag));
        assertFalse(Phone.texts(main).contains("下架的红枣" + tag));
        // Its plans' prices make the range shown.
        assertTrue(Phone.texts(main).toString(), Phone.texts(main).contains("¥10.0-20.0"));
    }

    @Test
    public void theHealthAndTravelTabsShowTheRecommendedGoodsAndATapOpensOne() throws Exception {
        String tag = String.valueOf(System.nanoTime());
        // A recommended and shelved category-2 goods item must appear on tabs 4 and 3, and tapping
        // it opens GoodsDetailsActivity.
        youpin("推荐的枸杞" + tag, true, true);
        Activity main = Phone.signIn("13814140004", "secret123");
        selectTab(main, 4);
        assertTrue(Phone.texts(main).toString(), Phone.await(() -> Phone.texts(main).contains("推荐的枸杞" + tag)));
        selectTab(main, 3);
        assertTrue(Phone.texts(main).toString(), Phone.await(() -> Phone.texts(main).contains("推荐的枸杞" + tag)));
        Activity goods = Phone.tapItem(main, "推荐的枸杞" + tag);
        assertEquals(com.dorrano.mingji.ui.goods.GoodsDetailsActivity.class, goods.getClass());
        assertTrue(Phone.await(() -> Phone.texts(goods).contains("推荐的枸杞" + tag)));
    }

    @Test
    public void theAcademyTabsMenuImagesOpenTheirGoodsLists() throws Exception {
        String tag = String.valueOf(System.nanoTime());
        // Two academy goods with different sell types. Each menu image must list only the goods of
        // its own type.
        academyGoods("砍价绘本" + tag, "kjmfn");
        academyGoods("公开课书法" + tag, "gkk");
        Activity main = Phone.signIn("13814140005", "secret123");
        selectTab(main, 2);
        // Tab 2 shows the menu images. Clicking iv_kjmfn must open ClassifyGoodsActivity titled
        // 砍价免费拿 with only kjmfn goods.
        shown(main.getWindow().getDecorView(), view -> view.getId() == R.id.iv_kjmfn).performClick();
        Activity bargains = Phone.follow(main);
        assertEquals(ClassifyGoodsActivity.class, bargains.getClass());
        assertTrue(Phone.texts(bargains).toString(), Phone.await(() -> Phone.texts(bargains).contains("砍价绘本" + tag)));
        assertTrue(Phone.texts(bargains).contains("砍价免费拿"));
        assertFalse(Phone.texts(bargains).contains("公开课书法" + tag));

        // The main screen is still the one followed, so the gkk image opens the second list from
        // the same tab.
        shown(main.getWindow().getDecorView(), view -> view.getId() == R.id.iv_gkk).performClick();
        Activity open = Phone.follow(main);
        assertTrue(Phone.texts(open).toString(), Phone.await(() -> Phone.texts(open).contains("公开课书法" + tag)));
        assertFalse(Phone.texts(open).contains("砍价绘本" + tag));
        // Goods that no one has evaluated yet read 0 evaluations.
        assertTrue(Phone.texts(open).contains("已评价0人"));
    }

    @Test
    public void theStudyTabsFreeStudyCardOpensTheFreeStudyList() throws Exception {
        // Adds an activity for the current city code with the code mfxx. Its card on the home
        // fragment must open the 免费学习 list.
        server.addActivity("mj", UsefulUtils.getCityCode(), "mfxx", "");
        Activity main = Phone.signIn("13814140006", "secret123");
        selectTab(main, 6);
        // Back from 我的, the home page is made again and then shows its 学习培训 tab.
        android.support.v4.view.ViewPager pages = main.findViewById(R.id.nvp);
        pages.setCurrentItem(4, false);
        Phone.idle();
        pages.setCurrentItem(0, false);
        Phone.idle();
        // Takes the view of the HomeFragment instance found among the attached fragments, so the
        // card search stays inside the home page.
        android.view.View home = ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager().getFragments()
                .stream().filter(HomeFragment.class::isInstance).findFirst().get().getView();
        android.support.v7.widget.RecyclerView cards = (android.support.v7.widget.RecyclerView)
                shown(home, view -> view.getId() == R.id.recycle_activity);
        // The cards load after the page shows, so the test waits for at least one before clicking
        // the first card's image.
        assertTrue(Phone.await(() -> cards.getChildCount() > 0));
        cards.getChildAt(0).findViewById(R.id.iv_activity).performClick();
        Activity list = Phone.follow(main);
        assertEquals(ClassifyGoodsActivity.class, list.getClass());
        assertTrue(Phone.texts(list).toString(), Phone.texts(list).contains("免费学习"));
    }

    /** Goods of the 特色书院 tab's category (1) sold in this way. */
    private void academyGoods(String title, String sellType) {
        Map<String, Object> product = new HashMap<>();
        product.put("title", title);
        product.put("sellType", sellType);
        product.put("productCategory", "1");
        product.put("categoryId", "1");
        product.put("shelf", true);
        product.put("ketangImgurl", "");
        server.addProduct(product);
    }

    /**
     * Adds a category-2 goods item. tj carries the recommended flag, and the varargs plans become
     * its items list, which stays empty when none are given.
     */
    private void youpin(String title, boolean recommended, boolean shelf, Map<?, ?>... items) {
        Map<String, Object> product = new HashMap<>();
        product.put("items", Arrays.asList(items));
        product.put("title", title);
        product.put("productCategory", "2");
        product.put("tj", recommended);
        product.put("shelf", shelf);
        product.put("ketangImgurl", "");
        server.addProduct(product);
    }

    @Test
    public void theCityPickerOpensAndAPickChangesTheCity() throws Exception {
        // Two cities with different codes, each with a different value in the last argument.
        // Picking 苏州市 must change both the shown name and the stored city code.
        server.addCity("330100", "杭州市", "H", "city", true);
        server.addCity("320500", "苏州市", "S", "city", false);
        Activity main = Phone.signIn("13814140003", "secret123");
        assertTrue(Phone.settle());
        main.findViewById(R.id.tv_location).performClick();
        // A one-slot array holds the dialog because the lambda can only assign to a field of an
        // effectively final variable. Phone.await keeps calling picker until it returns the
        // dialog.
        AlertDialog[] picker = {null};
        assertTrue(Phone.await(() -> (picker[0] = picker()) != null));
        ListView cities = (ListView) shown(shadowOf(picker[0]).getView(), ListView.class::isInstance);
        // Scans every row and keeps the index of 苏州市. If it is missing, row stays at -1.
        int row = -1;
        for (int i = 0; i < cities.getCount(); i++) {
            row = "苏州市".equals(cities.getItemAtPosition(i)) ? i : row;
        }
        // Clicking the row must close the dialog, show 苏州市 in tv_location and make 320500 the city
        // code.
        cities.performItemClick(null, row, row);
        Phone.idle();
        assertFalse(picker[0].isShowing());
        assertEquals("苏州市", ((TextView) main.findViewById(R.id.tv_location)).getText().toString());
        assertEquals("320500", UsefulUtils.getCityCode());
    }

    /** The city picker's dialog when it shows. */
    private static AlertDialog picker() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && "选择城市".equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** The first shown view that matches (other tabs' layouts, hidden, hold the same ids). */
    private static android.view.View shown(android.view.View view, Predicate<android.view.View> wanted) {
        // An invisible or gone view ends the search of its whole subtree, so matching views inside
        // hidden layouts are never returned.
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (wanted.test(view)) {
            return view;
        }
        // Searches the children depth first in index order and returns the first match found. A
        // view that is not a ViewGroup has no children to search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.view.View found = shown(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
