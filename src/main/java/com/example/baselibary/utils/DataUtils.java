/*
 * Static helpers that turn raw backend values into display text: yuan price strings, ten-thousand
 * (万) abbreviations, course and shop type labels, purchase counts and comma-joined lists. User id
 * and profile are read from SPUtils storage. Price display flows from getPrice or getNoUnitPrice
 * into hInteger or toThousand, chosen by a 10000 threshold. No mutable state is held; the
 * constants are shared string keys.
 */
package com.example.baselibary.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 通用逻辑处理类
 */
public class DataUtils {

    /*null 或空字符串统一返回 ""*/
    public static String getUnNotString(String originStr) {
        return TextUtils.isEmpty(originStr) ? "" : originStr;
    }

    /**
     * 获取用户ID
     */
    public static String getUserId() {
        // Falls back to "0" when nothing is stored under "id", so share URLs then carry uid=0.
        return SPUtils.getInstance().getString("id", "0");
    }

    /**
     * 获取用户数据
     */
    public static String getUserInfo() {
        // Unlike getUserId, no default value is passed here.
        return SPUtils.getInstance().getString("userinfo");
    }

    /**
     * Any unmatched code, null included, falls through to the final video course label.
     */
    public static String getKeChengType(String type) {
        String typeName;
        if ("ppls".equals(type)) {
            typeName = "品牌连锁";
        } else if ("zb".equals(type)) {
            typeName = "直播课";
        }else if ("xx".equals(type)) {
            typeName = "线下课";
        } else if ("sw".equals(type)) {
            typeName = "商品类";
        } else if ("ydxx".equals(type)) {
            typeName = "阅读学习";
        } else if ("swcg".equals(type)) {
            typeName = "思维闯关";
        } else if ("ppzb".equals(type)) {
            typeName = "品牌正版";
        } else if ("ppwj".equals(type)) {
            typeName = "品牌文具";
        } else if ("csbl".equals(type)) {
            typeName = "超市便利";
        } else if ("ppmc".equals(type)) {
            typeName = "品牌卖场";
        } else if ("ppss".equals(type)) {
            typeName = "品牌时尚";
        } else if ("ppbh".equals(type)) {
            typeName = "品牌百货";
        } else {
            typeName = "视频课";
        }
        return typeName;
    }

    /**
     * 优品商品 或 帮购商品标识
     *
     * @param productKindType 商品类型  2：优品商品  其他平台商品
     */
    public static boolean isMjypGoods(String productKindType) {
        // Only the exact string "2" matches; null or any other value gives false.
        return "2".equals(productKindType);
    }

    /**
     * 获取价格区间信息
     */
    public static String getPrice(double needPrice, double presentPrice) {
        String strLow;
        String priceZh = "\u00A5";
        // Exact double equality picks a single price or a range, e.g. getPrice(12.5, 12.5) gives
        // "¥12.50", while getPrice(9.9, 12000) gives "¥9.90-¥1.20万" (9.9 via hInteger, 12000 via
        // toThousand).
        if (needPrice == presentPrice) {
            //一口价
            if (presentPrice >= 10000) {
                strLow = priceZh + toThousand(presentPrice);
            } else {
                strLow = priceZh + hInteger(presentPrice);
            }
        } else {
            //区间价格
            if (needPrice >= 10000) {
                strLow = priceZh + toThousand(needPrice) + "-";
            } else {
                strLow = priceZh + hInteger(needPrice) + "-";
            }
            if (presentPrice >= 10000) {
                strLow = strLow + priceZh + toThousand(presentPrice);
            } else {
                strLow = strLow + priceZh + hInteger(presentPrice);
            }
        }
        return strLow;
    }

    /**
     * 获取价格区间信息
     */
    public static String getNoUnitPrice(double needPrice, double presentPrice) {
        String strLow;
        // Same branching as getPrice but with no currency sign and no 万 form, e.g. (5, 8) gives
        // "5.00-8.00".
        if (needPrice == presentPrice) {
            //一口价
            strLow = "" + hInteger(presentPrice);
        } else {
            //区间价格
            strLow = hInteger(needPrice) + "-" + hInteger(presentPrice);
        }
        return strLow;
    }

    /*全部转换为 0.00 显示型价格字符串*/
    public static String hInteger(float value) {
        // String.format without a Locale uses the device default, so the decimal separator follows
        // device settings.
        return String.format("%.2f", value);
    }

    public static String hInteger(double value) {
        return String.format("%.2f", value);
    }

    /*全部转换为 0.00万 显示型价格字符串  超过10000才转*/
    @SuppressLint("DefaultLocale")
    public static String toThousand(float value) {
        // Example: 25000 becomes 2.5 and prints "2.50万"; 10000 itself is not above the threshold
        // and stays "10000.00".
        if (value > 10000) {
            value = value / 10000;
            return String.format("%.2f", value) + "万";
        } else {
            return String.format("%.2f", value);
        }
    }
    //全部转换为 0.00万 显示型价格字符串  超过10000才转
    @SuppressLint("DefaultLocale")
    public static String toThousand(double value) {
        // Same rule as the float version, e.g. 123456.0 prints "12.35万".
        if (value > 10000) {
            value = value / 10000;
            return String.format("%.2f", value) + "万";
        } else {
            return String.format("%.2f", value);
        }
    }

    //字符串为空或无法解析时返回0
    public static String hInteger(String value) {
        // Empty or null gives a bare "0", not the "0.00" a parsed zero gives; "3.4" gives "3.40"
        // and unparsable text such as "abc" gives "0".
        if (TextUtils.isEmpty(value)) return "0";
        double aDouble;
        try { aDouble = Double.parseDouble(value); }
        catch (NumberFormatException e) {
            e.printStackTrace();
            return "0";
        }
        return hInteger(aDouble);
    }

    public static String getCustomAttr(String customAttr) {
        // Keeps the part before the first comma, e.g. "red,XL" gives "red"; a value starting with
        // a comma gives "".
        return TextUtils.isEmpty(customAttr) ? "" : customAttr.contains(",") ? customAttr.split(",")[0] : customAttr;
    }


    public static String getString(String value) {
        // Same behaviour as getUnNotString.
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * 砍价免费拿标识
     */
    public static boolean isKjmfn(String info) {
        return "kjmfn".equals(info);
    }

    /**
     * 拼单人数
     */
    public static String getPdAmount(int amount) {
        return "已拼单" + amount + "人";
    }

    /**
     * 购买数
     */
    public static String getBoughtAmount(int amount) {
        // Below 10000 the exact count is shown; otherwise integer division truncates, e.g. 15999
        // gives "1万+人已买".
        if (amount < 10000) return amount + "人已买";
        int intAmount = amount / 10000;
        return intAmount + "万+人已买";
    }

    /**
     * 取float两位小数四舍五入
     */
    public static float price(float value) {
        // Non-positive input returns 0 without rounding.
        if (value <= 0) {
            return 0;
        }
        // Rounds half-up to two places through BigDecimal and back to float, e.g. 3.14159f becomes
        // 3.14.
        return Float.parseFloat(new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toString());
    }

    public static Map jsonToMap(String json) {
        // Empty input returns null silently; a parse failure also returns null but shows a toast.
        // Gson turns untyped JSON numbers into Double values in the map.
        if (TextUtils.isEmpty(json)) return null;
        Map map = null;
        try {
            map = new Gson().fromJson(json, Map.class);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("接收数据解析异常");
        }
        return map;
    }

    public static String parseListToStr(List<String> strList) {
        StringBuilder sb = new StringBuilder();
        if (strList != null) {
            // Joins with commas and no trailing comma, e.g. [a, b, c] gives "a,b,c"; a null or
            // empty list gives "".
            for (int i = 0; i <= strList.size() - 1; i++) {
                if (i < strList.size() - 1) {
                    sb.append(strList.get(i)).append(",");
                } else {
                    sb.append(strList.get(i));
                }

            }
        }
        return sb.toString();
    }

    /**
     * Key strings kept as constants so writers and readers of the same value use one spelling.
     */
    public static final String IS_MFGX = "isMfgx";
    public static final String JLB_ID = "jlb_id";
    public static final String IS_JLB = "is_jlb";
    public static final String YP_CATEGORY_ID = "YpCategoryId";
    public static final String ORDER_ID = "orderId";
    public static final String FIRST_ID = "firstId";
    public static final String SHOP_TYPE = "shopType";
    public static final String AD_TYPE = "advNo";
    public static final String AD_TYPE_DEF = "advNoDef";
    public static final String AD_LOCATION = "location";
    public static final String AD_BANNER = "1";


    public static ArrayList<String> parseStr2List(String str) {
        // Splits on commas, reversing parseListToStr, but empty input gives null rather than an
        // empty list. Copying into an ArrayList makes the result resizable, unlike the fixed-size
        // Arrays.asList view.
        if (TextUtils.isEmpty(str)) return null;
        return new ArrayList<>(Arrays.asList(str.split(",")));
    }

    public static String getShopName(String shopType, String shopName) {
        // A null shopType would make the String switch throw, so it is replaced by "" first.
        // Unknown types add no suffix, e.g. ("2", "Foo") gives "Foo旗舰店" and ("9", "Foo") gives
        // "Foo".
        shopType = TextUtils.isEmpty(shopType) ? "" : shopType;
        String type = "";
        switch (shopType) {
            case "1":
                type = "优教店";
                break;
            case "2":
                type = "旗舰店";
                break;
            case "3":
                type = "优品店";
                break;
        }
        return shopName + type;
    }

    /*首页一级分类-轮播图默认标识*/
    public static String getClassFirstAdvNoDef(int classIndex) {
        // Indexes 1 to 7 map to fixed banner codes; any other index, 0 included, returns an empty
        // string.
        String flyString = "";
        switch (classIndex) {
            case 1:
                flyString = "FLYDYP001";
                break;
            case 2:
                flyString = "FLYDJK001";
                break;
            case 3:
                flyString = "FLYDWL001";
                break;
            case 4:
                flyString = "FLYDSY001";
                break;
            case 5:
                flyString = "FLYDZY001";
                break;
            case 6:
                flyString = "FLYDSP001";
                break;
            case 7:
                flyString = "FLYDLX001";
                break;
        }
        return flyString;
    }

    public static String getKjOrderStatus(int status) {
        // Only statuses 2 and 3 get success and failure labels; every other value falls back to
        // the default bargain-for-free label.
        if (status == 2) {
            return "砍价成功";
        }
        if (status == 3) {
            return "砍价失败";
        }
        return "砍价免费拿";
    }
}
