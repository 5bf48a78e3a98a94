package com.dorrano.mingji.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.search.SearchHistoryActivity;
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

/** Goods details, searching for goods, the teachers' list and a teacher's page. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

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
        assertTrue(Phone.await(() -> "少儿钢琴启蒙课".equals(name.getText().toString())));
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
        assertFalse(Phone.texts(search).contains("成人声乐速成班"));
        assertEquals("[\"小提琴\"]", SPUtils.getInstance().getString("SEARCH_HISTORY"));

        Activity details = Phone.tapItem(search, "成人小提琴速成班");
        assertEquals(GoodsDetailsActivity.class, details.getClass());
        assertTrue(Phone.await(() -> "成人小提琴速成班".equals(
                ((TextView) details.findViewById(R.id.tv_goods_name)).getText().toString())));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theTeachersListOpensATeachersPageWithCourses() {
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
    public void searchHistoryKeepsTheLatestTenWithoutRepeats() {
        SPUtils.getInstance().put("SEARCH_HISTORY", "[\"k1\",\"k2\",\"k3\",\"k4\",\"k5\",\"k6\",\"k7\",\"k8\",\"k9\",\"k10\"]");
        Activity search = Phone.start(new Intent(RuntimeEnvironment.getApplication(), SearchHistoryActivity.class));
        Phone.type(search, "搜索课程、老师", "k5");
        Phone.tap(search, "搜索");
        assertEquals("[\"k5\",\"k1\",\"k2\",\"k3\",\"k4\",\"k6\",\"k7\",\"k8\",\"k9\",\"k10\"]",
                SPUtils.getInstance().getString("SEARCH_HISTORY"));
        ((TextView) search.findViewById(R.id.et_search)).setText("大提琴");
        Phone.tap(search, "搜索");
        assertEquals("[\"大提琴\",\"k5\",\"k1\",\"k2\",\"k3\",\"k4\",\"k6\",\"k7\",\"k8\",\"k9\"]",
                SPUtils.getInstance().getString("SEARCH_HISTORY"));
    }
}
