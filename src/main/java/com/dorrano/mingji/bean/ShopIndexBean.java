package com.dorrano.mingji.bean;

/**
 * Stores a shop page's display settings as mutable text fields (image URLs, colors and a video
 * URL) plus one int shop uid. Each field has a plain getter and setter, and none of them performs
 * any check. Separate app-named and pc-named image fields are kept side by side, and nothing here
 * links one set to the other.
 */
public class ShopIndexBean {
    /**
     * The app group has a top image and two numbered images (plus appimg1tz), while the pc group
     * has a top image and four, so code that walks both groups cannot assume matching counts.
     */
    private String apptopimg;
    private String appimg1;
    private String appimg2;
    private String appimg1tz;
    /**
     * All four color fields are stored as raw strings with no parsing or format check here, so a
     * malformed value passes through unchanged.
     */
    private String menucolor;
    private String color1;
    private String color2;
    private String bgcolor;
    private String pctopimg;
    private String pcimg1;
    private String pcimg2;
    private String pcimg3;
    private String pcimg4;
    private String videobgimg;//视频封面
    /**
     * shopuid is an int, unlike the String uid of ShopBean and the String shopUid of ShopMember;
     * it reads 0 when never set.
     */
    private int shopuid;
    private String videourl;

    public String getAppimg1() {
        return appimg1;
    }

    public void setAppimg1(String appimg1) {
        this.appimg1 = appimg1;
    }

    public String getAppimg2() {
        return appimg2;
    }

    public void setAppimg2(String appimg2) {
        this.appimg2 = appimg2;
    }

    public String getApptopimg() {
        return apptopimg;
    }

    public void setApptopimg(String apptopimg) {
        this.apptopimg = apptopimg;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public String getColor1() {
        return color1;
    }

    public void setColor1(String color1) {
        this.color1 = color1;
    }

    public String getColor2() {
        return color2;
    }

    public void setColor2(String color2) {
        this.color2 = color2;
    }

    public String getMenucolor() {
        return menucolor;
    }

    public void setMenucolor(String menucolor) {
        this.menucolor = menucolor;
    }

    public String getPcimg1() {
        return pcimg1;
    }

    public void setPcimg1(String pcimg1) {
        this.pcimg1 = pcimg1;
    }

    public String getPcimg2() {
        return pcimg2;
    }

    public void setPcimg2(String pcimg2) {
        this.pcimg2 = pcimg2;
    }

    public String getPcimg3() {
        return pcimg3;
    }

    public void setPcimg3(String pcimg3) {
        this.pcimg3 = pcimg3;
    }

    public String getPcimg4() {
        return pcimg4;
    }

    public void setPcimg4(String pcimg4) {
        this.pcimg4 = pcimg4;
    }

    public String getPctopimg() {
        return pctopimg;
    }

    public void setPctopimg(String pctopimg) {
        this.pctopimg = pctopimg;
    }

    public int getShopuid() {
        return shopuid;
    }

    public void setShopuid(int shopuid) {
        this.shopuid = shopuid;
    }

    public String getVideobgimg() {
        return videobgimg;
    }

    public void setVideobgimg(String videobgimg) {
        this.videobgimg = videobgimg;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getAppimg1tz() {
        return appimg1tz;
    }

    public void setAppimg1tz(String appimg1tz) {
        this.appimg1tz = appimg1tz;
    }
}
