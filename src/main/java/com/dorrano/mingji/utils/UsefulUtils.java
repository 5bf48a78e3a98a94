/*
 * Shared helpers that keep the selected city code in SPUtils storage and turn server codes into
 * Chinese display labels: product or tag codes, sale-mode codes, pay categories and a lesson count
 * from a SKU list. Each lookup is a chain of equals checks with the constant on the left, so a
 * null input matches nothing and falls through to the method's default.
 */
package com.dorrano.mingji.utils;

import com.dorrano.mingji.bean.MarketingBean;
import com.example.baselibary.utils.SPUtils;

import java.util.List;

/**
 * 其他共用类
 */
public class UsefulUtils {


    /**
     * Returns an empty string when no city code has been saved yet.
     */
    public static String getCityCode() {
        return SPUtils.getInstance().getString("cityCode", "");
    }

    public static void setCityCode(String cityCode) {
        // A null code is ignored, so the stored value is kept rather than cleared; an empty string
        // is still written.
        if(cityCode!=null){
            SPUtils.getInstance().put("cityCode", cityCode);
        }
    }

    /**
     * Returns an empty string for null or unknown codes. Letter codes name course kinds and the
     * numeric strings "1" to "28" name tag labels. Matching is exact text, so "01" or " 1" give an
     * empty string rather than 官方旗舰.
     */
    public static String getProductType(String productType) {
        String ret = "";
        // Example: "sp" fails this test, matches the next one and returns 视频课.
        if ("zb".equals(productType)) {
            ret = "直播课";
        } else if ("sp".equals(productType)) {
            ret = "视频课";
        } else if ("xx".equals(productType)) {
            ret = "线下课";
        } else if ("sw".equals(productType)) {
            ret = "商品类";
        } else if ("1".equals(productType)) {
            ret = "官方旗舰";
        } else if ("2".equals(productType)) {
            ret = "官方自营";
        } else if ("3".equals(productType)) {
            ret = "品牌直营";
        } else if ("4".equals(productType)) {
            ret = "厂家直供";
        } else if ("5".equals(productType)) {
            ret = "产地直供";
        } else if ("6".equals(productType)) {
            ret = "地方特产";
        } else if ("7".equals(productType)) {
            ret = "品牌专卖";
        } else if ("8".equals(productType)) {
            ret = "品牌专营";
        } else if ("9".equals(productType)) {
            ret = "名师推荐";
        } else if ("10".equals(productType)) {
            ret = "优师课程";
        } else if ("11".equals(productType)) {
            ret = "精品好课";
        } else if ("12".equals(productType)) {
            ret = "精选优品";
        } else if ("13".equals(productType)) {
            ret = "网红爆品";
        } else if ("14".equals(productType)) {
            ret = "新品首发";
        } else if ("15".equals(productType)) {
            ret = "品质国货";
        } else if ("16".equals(productType)) {
            ret = "国货精品";
        } else if ("17".equals(productType)) {
            ret = "视频推荐";
        } else if ("18".equals(productType)) {
            ret = "边玩边赚";
        } else if ("19".equals(productType)) {
            ret = "热销推荐";
        } else if ("20".equals(productType)) {
            ret = "活动热销";
        } else if ("21".equals(productType)) {
            ret = "明星推荐";
        } else if ("22".equals(productType)) {
            ret = "网红推荐";
        } else if ("23".equals(productType)) {
            ret = "达人推荐";
        } else if ("24".equals(productType)) {
            ret = "卖家推荐";
        } else if ("25".equals(productType)) {
            ret = "媒体推荐";
        } else if ("26".equals(productType)) {
            ret = "特价促销";
        } else if ("27".equals(productType)) {
            ret = "清仓特价";
        } else if ("28".equals(productType)) {
            ret = "品牌闪购";
        } else if ("28".equals(productType)) {
            ret = "品牌闪购";
        } else if ("28".equals(productType)) {
            ret = "品牌闪购";
        }
        return ret;
    }

    public static String getSellType(String forSale) {
        // This default is what null and every unmatched code return; for example "abc" or "YDD"
        // (comparison is case-sensitive) give 老师兼职.
        String sellType = "老师兼职";
        if ("0y".equals(forSale)) {
            sellType = "0元拼课";
        } else if ("ydd".equals(forSale)) {
            sellType = "一对多";
        } else if ("myf".equals(forSale)) {
            sellType = "满意付";
        } else if ("mfjj".equals(forSale)) {
            sellType = "免费家教";
        } else if ("fxjl".equals(forSale)) {
            sellType = "分销有奖";
        } else if ("ydy".equals(forSale)) {
            sellType = "一对一";
        } else if ("kjmfn".equals(forSale)) {
            sellType = "砍价免费拿";
        } else if ("gkk".equals(forSale)) {
            sellType = "公开课";
        } else if ("mjs".equals(forSale)) {
            sellType = "买就送";
        } else if ("xab".equals(forSale)) {
            sellType = "星爱帮";
        } else if ("pmmd".equals(forSale)) {
            sellType = "拼满免单";
        } else if ("xsjz".equals(forSale)) {
            sellType = "学生兼职";
        } else if ("jlb".equals(forSale)) {
            sellType = "金礼包";
        } else if ("mfxx".equals(forSale)) {
            sellType = "免费学习";
        } else if ("tfgx".equals(forSale)) {
            sellType = "同辅共享";
        } else if ("ppyx".equals(forSale)) {
            sellType = "品牌优选";
        } else if ("sjzl".equals(forSale)) {
            sellType = "书籍资料";
        } else if ("whyp".equals(forSale)) {
            sellType = "文化用品";
        } else if ("shyp".equals(forSale)) {
            sellType = "生活用品";
        } else if ("csmc".equals(forSale)) {
            sellType = "超市卖场";
        } else if ("cyms".equals(forSale)) {
            sellType = "餐饮美食";
        } else if ("xxsg".equals(forSale)) {
            sellType = "新鲜水果";
        } else if ("fssp".equals(forSale)) {
            sellType = "服饰饰品";
        } else if ("ysjy".equals(forSale)) {
            sellType = "应试教育";
        } else if ("wypy".equals(forSale)) {
            sellType = "外语培优";
        } else if ("cyby".equals(forSale)) {
            sellType = "才艺表演";
        } else if ("xlky".equals(forSale)) {
            sellType = "学历考研";
        } else if ("sxy".equals(forSale)) {
            sellType = "商学院";
        } else if ("cwjr".equals(forSale)) {
            sellType = "财务金融";
        } else if ("zyjn".equals(forSale)) {
            sellType = "职业技能";
        } else if ("yxcg".equals(forSale)) {
            sellType = "游学出国";
        } else if ("jsj".equals(forSale)) {
            sellType = "计算机IT";
        }
        return sellType;
    }

    public static String getClassPeriods(List<MarketingBean> allSkuList) {
        // A null list and an empty list both give "0节课"; a list of three SKUs gives "3节课", one
        // lesson per entry.
        String retStr="0节课";
        if(allSkuList!=null){
            retStr=allSkuList.size()+"节课";
        }
        return retStr;
    }
    public static String getPayCategory(int payCategory) {
        // 1 maps to 满意付 and 2 to 担保付; any other value, including 0 and negatives, keeps the
        // default 直接付.
        String retStr="直接付";
        if (payCategory==1){
            retStr ="满意付";
        }else if (payCategory==2){
            retStr ="担保付";
        }
        return retStr;
    }
}
