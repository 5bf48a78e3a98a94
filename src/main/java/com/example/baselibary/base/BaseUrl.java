package com.example.baselibary.base;

public class BaseUrl {

    /**
     * Environment codes; none are read inside this class.
     */
    private static final int HTTP_DEVELOP = -2;//开发环境
    public static final int HTTP_DEBUG = -3;//测试环境
    public static final int HTTP_PRODUCT = 7;//生产环境
    /**
     * Base host; the share URLs below start with the same host.
     */
    public static final String HOST = "https://www.app-host.example/";//主路径
    /**
     * The setting mingji.picurl (a system property) points the pictures at another server.
     */
    public static final String PICURL = System.getProperty("mingji.picurl", "https://media-bucket.example/");//图片路径
    /**
     * Each share URL ends with its query key and "=", so callers append only the id, e.g.
     * SHARE_URL_GOODS + "12".
     */
    public static final String SHARE_URL_JLB="https://www.app-host.example/mobile#/jlb_detail?id=";//集礼包 拼团
    public static final String SHARE_URL_KJ="https://www.app-host.example/mobile/#/goodsdetail-kanjia-f?pid=";//砍价
    public static final String SHARE_URL_KJ_YP="https://www.app-host.example/mobile/#/goodsdetail-kanjia-f-youpin?pid=";//砍价优品
    public static final String SHARE_URL_PD="https://www.app-host.example/mobile/#/pd_detail?oid=";//拼单
    public static final String SHARE_URL_GOODS="https://www.app-host.example/mobile#/goodsdetail?id=";//商品详情
    public static final String SHARE_URL_CIRCLE_DETAIL="https://www.app-host.example/mobile/#/FriendsCircleDetail?circleid=";//圈子详情
    public static final String SHARE_URL_MP="https://www.app-host.example/mobile/#/MembersInfo?uid=";//会员首页


    /**
     * HOST followed by "app/"; the setting mingji.host (a system property) points the app at
     * another server, such as the stand-in on this machine.
     */
    public static String fiterUrl(){
        return System.getProperty("mingji.host", HOST) + "app/";
    }
}
