/*
 * Checks the main screen: news from the server on the home page and its detail page, handling of a
 * scanned QR result, and the bottom navigation's pages. Scan tests grant the camera permission,
 * tap the scan button, and answer the scanner's request with a codedContent extra through
 * Robolectric's shadow activity. The tab and find helpers locate a navigation item by its label
 * text and climb to the view that takes the click.
 */
package com.dorrano.mingji.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/** The main screen: the home page shows the server's news, a news item opens, the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Set before each test; the news test seeds it, and the scan test builds its link from the
     * server's URL.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    /**
     * Starts MainActivity fresh for each test.
     */
    private static Activity main() {
        return Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Test
    public void theHomePageShowsTheServersNewsAndOpensItsDetails() {
        // Adds a news item of kind "zixun" with an HTML body; its title must appear on the home
        // page and in the details.
        server.addNews("zixun", "首页资讯：春季招生开始", "<p>报名截止到五月</p>");
        Activity main = main();
        assertTrue(Phone.await(() -> Phone.texts(main).contains("首页资讯：春季招生开始")));

        Activity details = Phone.tapItem(main, "首页资讯：春季招生开始");
        assertEquals(InformationDetailsActivity.class, details.getClass());
        // The web view is added to ll_webview only after the details arrive, so the test waits for
        // a child before it reads the title and the content.
        assertTrue(Phone.await(() -> ((ViewGroup) details.findViewById(R.id.ll_webview)).getChildCount() > 0));
        assertEquals("首页资讯：春季招生开始", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        WebView web = (WebView) ((ViewGroup) details.findViewById(R.id.ll_webview)).getChildAt(0);
        // The body is loaded as data with a base URL, not from a URL, so the HTML string itself is
        // compared.
        assertEquals("<p>报名截止到五月</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aScannedLinkOpensInTheWebView() {
        // With the permission already granted, tapping scan starts the scanner at once, which the
        // next steps expect.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity main = main();
        main.findViewById(R.id.img_scan).performClick();
        Phone.idle();
        // The scanner's intent is taken from the for-result queue, because receiveResult must be
        // given the intent that was started for a result.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        // Also removes the scanner launch from the plain started-activity queue, so the next
        // activity found there is the one the result starts.
        shadowOf(main).getNextStartedActivity();
        // A link on the server's own address is handed back as the scan result, and the web view
        // must load exactly that URL.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", server.url() + "page/notice"));
        Activity web = Phone.follow(main);
        assertEquals(WebViewActivity.class, web.getClass());
        assertEquals(server.url() + "page/notice", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void aScannedTextThatIsNeitherLinkNorCodeIsRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity main = main();
        main.findViewById(R.id.img_scan).performClick();
        Phone.idle();
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        // "hello" is neither a link nor a code the app accepts, so the only effect expected is the
        // error toast.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "hello"));
        assertTrue(Phone.await(() -> "二维码有误！".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void theBottomNavigationSwitchesPages() {
        Activity main = main();
        ViewPager pages = main.findViewById(R.id.nvp);
        // Tapping 我的 moves the pager to page 4, 学堂 to page 2, and 首页 back to page 0; an idle after
        // each tap lets the switch happen first.
        tab(main, "我的").performClick();
        Phone.idle();
        assertEquals(4, pages.getCurrentItem());
        tab(main, "学堂").performClick();
        Phone.idle();
        assertEquals(2, pages.getCurrentItem());
        tab(main, "首页").performClick();
        Phone.idle();
        assertEquals(0, pages.getCurrentItem());
    }

    /** The item of the bottom navigation that shows this label. */
    private static View tab(Activity main, String label) {
        // find returns the first TextView whose text equals the label, depth-first in child order.
        // The loop then climbs to the nearest clickable view, since the label text itself may not
        // be the view that takes the click.
        View view = find(main.findViewById(R.id.tab), label);
        // Stops at the first clickable view, which may be the TextView itself.
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        // Reached when no TextView under the navigation shows the label, so a mistyped tab fails
        // with its name.
        if (view == null) {
            throw new AssertionError("no tab " + label);
        }
        return view;
    }

    /**
     * Checks the view itself before its children and returns the first match, so when a label
     * repeats, the earliest one in tree order wins. Returns null when nothing matches.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Any view that is not a ViewGroup ends the search on this branch.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
