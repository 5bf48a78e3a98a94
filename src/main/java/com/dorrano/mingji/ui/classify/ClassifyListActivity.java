/*
 * Shows product categories in up to four side-by-side columns, where each click fills the column
 * to its right. start() stores the parent id, ad type and ad location in static fields, and
 * initData requests the first column with them. Every reply arrives through the single
 * categoryList observer, which uses the shared level field to pick the column. A click in column N
 * sets level to N, asks for that category's children by pid, empties every column to its right and
 * remembers the category in currCategory. An empty reply, or any click in column four, opens
 * ClassifyGoodsActivity for the chosen category.
 */
package com.dorrano.mingji.ui.classify;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.Category;
import com.dorrano.mingji.bean.ProductParams;
import com.dorrano.mingji.databinding.ActivityClassifyListBinding;
import com.dorrano.mingji.ui.adapter.CategoryAdapter;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.dorrano.mingji.ui.goods.ClassifyGoodsActivity;
import com.dorrano.mingji.ui.search.SearchHistoryActivity;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyListActivity extends BaseActivity<ClassifyListViewModel, ActivityClassifyListBinding> {
    /**
     * The same field is reused for the search screen and the goods screen; each launch builds a
     * new Intent.
     */
    private Intent mIntent;

    //一级菜单适配器
    private CategoryAdapter categoryAdapterOne;
    //二级菜单适配器
    private CategoryAdapter categoryAdapterTwo;
    //三级菜单适配器
    private CategoryAdapter categoryAdapterThree;
    //四级菜单适配器
    private CategoryAdapter categoryAdapterFour;

    //一级菜单列表
    private List<Category> categoryListOne = new ArrayList<>();
    //二级菜单列表
    private List<Category> categoryListTwo = new ArrayList<>();
    //三级菜单列表
    private List<Category> categoryListThree = new ArrayList<>();
    //四级菜单列表
    private List<Category> categoryListFour = new ArrayList<>();

    //已获取几级菜单数据
    private int level = 0;
    //菜单父ID 默认 0  如某个分类的子分类 则传该分类父id
    private static String firstLevelPid = "0";
    //分类类型
    private static String adType = "MJYDA";
    //点击位置
    private static String adLocation = "1";
    //点击对象
    private Category currCategory;


    /**
     * Opens the screen with the default parent id "0", ad type "MJYDA" and location "1".
     */
    public static void start() {
      start("0","MJYDA","1");
    }
    /**
     * The values are handed over through static fields, not Intent extras, and initData and goList
     * read them later. Each call overwrites all three, so the most recent start() decides what any
     * open instance uses.
     */
    public static void start(String pid,String type,String location) {
        firstLevelPid = pid;
        adType = type;
        adLocation = location;
        ActivityUtils.startActivity(ClassifyListActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify_list;
    }

    @Override
    protected void initView() {
        initTitle();
    }

    @Override
    protected void initData() {
        // The adapters must exist before the observer is registered, because the observer calls
        // setDatas on them. The first request uses the keys "id" and "advNo", while later column
        // clicks send "pid".
        initRecyleView();
        Map<String, String> params = new HashMap<>();
        params.put("id", firstLevelPid);
        params.put("advNo", adType);
        viewModel.getProductCategory(params);
        // Replies carry no column marker, so level, set just before each request, decides the
        // destination. For example, a click in column two sets level 2, and the reply fills column
        // three.
        viewModel.categoryList.observe(this, categories -> {
            switch (level){
                case 0:
                    if(categoryListOne.size()>0){
                        categoryListOne.clear();
                    }
                    categoryListOne.addAll(categories);
                    categoryAdapterOne.setDatas(categoryListOne);
                    break;
                case 1:
                    if(categoryListTwo.size()>0){
                        categoryListTwo.clear();
                    }
                    categoryListTwo.addAll(categories);
                    categoryAdapterTwo.setDatas(categoryListTwo);
                    break;
                case 2:
                    if(categoryListThree.size()>0){
                        categoryListThree.clear();
                    }
                    categoryListThree.addAll(categories);
                    categoryAdapterThree.setDatas(categoryListThree);
                    break;
                case 3:
                    if(categoryListFour.size()>0){
                        categoryListFour.clear();
                    }
                    categoryListFour.addAll(categories);
                    categoryAdapterFour.setDatas(categoryListFour);
                    break;
            }
            // An empty reply means the clicked category has no children, so the goods list opens
            // for it directly. On the first load currCategory is still unset, and goList then does
            // nothing.
            if(categories==null||categories.size()==0){
                goList(currCategory);
            }
        });

    }

    /**
     * The back and search icons both send their clicks to this activity's onClick, which tells
     * them apart by view id.
     */
    private void initTitle() {
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText("分类");
        titleView.setTextColor(getResources().getColor(R.color.white));
        ImageView backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(this);
        backView.setImageResource(R.mipmap.icon_back_white_left);
        View NavigationBar = findViewById(R.id.navigationBar);
        NavigationBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        ImageView searchView = findViewById(R.id.iv_right_image);
        searchView.setImageResource(R.mipmap.icon_search_white);
        searchView.setVisibility(View.VISIBLE);
        searchView.setOnClickListener(this);
    }

    @Override
    protected ClassifyListViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ClassifyListViewModel.class);
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    public void onClick(View v) {
        // Back closes this screen, and the right-hand icon opens the search history screen.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right_image:
                mIntent = new Intent(this, SearchHistoryActivity.class);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * 初始化分类菜单
     */
    private void initRecyleView() {
        categoryAdapterOne = new CategoryAdapter(this);
        dataBinding.recycleOne.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataBinding.recycleOne.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, DisplayUtil.dpTpPx(this, 1f), getResources().getColor(R.color.gray_EAEAEA)));
        dataBinding.recycleOne.setAdapter(categoryAdapterOne);
        // level is set before the request so that the observer places the reply in column two.
        // Columns two to four are emptied so that no children of the previous selection stay on
        // screen. currCategory lets an empty reply open the goods list for this category.
        categoryAdapterOne.setOnItemClickListener(category -> {
            //点击后查询二级分类
            level = 1;
            Map<String, String> params = new HashMap<>();
            params.put("pid", category.getId() + "");
            viewModel.getProductCategory(params);
            //点击后将此级及以下分类清空
            categoryListTwo.clear();
            categoryAdapterTwo.setDatas(categoryListTwo);
            categoryListThree.clear();
            categoryAdapterThree.setDatas(categoryListThree);
            categoryListFour.clear();
            categoryAdapterFour.setDatas(categoryListFour);
            //记录自己
            currCategory = category;
        });
        categoryAdapterTwo = new CategoryAdapter(this);
        dataBinding.recycleTwo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataBinding.recycleTwo.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, DisplayUtil.dpTpPx(this, 1f), getResources().getColor(R.color.gray_EAEAEA)));
        dataBinding.recycleTwo.setAdapter(categoryAdapterTwo);
        // This works like the first-column handler, one level deeper: replies go to column three,
        // and only columns three and four are cleared.
        categoryAdapterTwo.setOnItemClickListener(category -> {
            //点击后查询三级分类
            level = 2;
            Map<String, String> params = new HashMap<>();
            params.put("pid", category.getId() + "");
            viewModel.getProductCategory(params);
            //点击后将此级及以下分类清空
            categoryListThree.clear();
            categoryAdapterThree.setDatas(categoryListThree);
            categoryListFour.clear();
            categoryAdapterFour.setDatas(categoryListFour);
            //记录自己
            currCategory = category;
        });

        categoryAdapterThree = new CategoryAdapter(this);
        dataBinding.recycleThree.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataBinding.recycleThree.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, DisplayUtil.dpTpPx(this, 1f), getResources().getColor(R.color.gray_EAEAEA)));
        dataBinding.recycleThree.setAdapter(categoryAdapterThree);
        // Replies go to column four, which is the only column cleared here. A click on a category
        // with no children still ends in goList through the empty-reply check.
        categoryAdapterThree.setOnItemClickListener(category -> {
            //点击后查询四级分类
            level = 3;
            Map<String, String> params = new HashMap<>();
            params.put("pid", category.getId() + "");
            viewModel.getProductCategory(params);
            //点击后将此级及以下分类清空
            categoryListFour.clear();
            categoryAdapterFour.setDatas(categoryListFour);
            //记录自己
            currCategory = category;
        });

        categoryAdapterFour = new CategoryAdapter(this);
        dataBinding.recycleFour.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // This divider is 0.7 dp, while the other three columns use 1 dp.
        dataBinding.recycleFour.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, DisplayUtil.dpTpPx(this, 0.7f), getResources().getColor(R.color.gray_EAEAEA)));
        dataBinding.recycleFour.setAdapter(categoryAdapterFour);
        // Column four has no deeper level, so a click opens the goods list straight away. It
        // leaves level and currCategory unchanged.
        categoryAdapterFour.setOnItemClickListener(category -> {
            if(category!=null){
                goList(category);
            }
        });
    }

    /**
     * The ad type and location travel twice: once inside the ProductParams extra and once as the
     * separate "advNo" and "location" extras. A null category does nothing.
     */
    private void goList(Category category){
        if (category != null) {
            mIntent = new Intent(this, ClassifyGoodsActivity.class);
            ProductParams params = new ProductParams();
            params.setTitle(category.getName());
            params.setCategoryId(category.getId());
            params.setAdvNo(adType);
            params.setAdLocation(adLocation);
            mIntent.putExtra("advNo", adType);
            mIntent.putExtra("location", adLocation);
            mIntent.putExtra("params", params);
            startActivity(mIntent);
        }
    }
}
