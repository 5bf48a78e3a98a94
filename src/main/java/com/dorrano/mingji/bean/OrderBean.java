/*
 * Holds the full detail of one order: buyer address and contact, shipping, pricing and quantity,
 * payment data, product and product type, shop and user, group-buy link and status, and courier
 * fields. Every field has a plain getter and setter with no validation or derived values, so the
 * object reflects exactly what was last assigned. Unlike the PinDanBean it references, it does not
 * implement Serializable.
 */
package com.dorrano.mingji.bean;

public class OrderBean {

    private String buyType;
    private String city;
    private String createTime;
    private String detailAddress;
    private String district;
    private String fenxiao;//0表示没有分销/出售价格  1.表示有分销价格/出售价格
    /**
     * freight, price, totalPrice and quantity are separate Strings. Nothing here derives
     * totalPrice from price, quantity or freight, so changing one leaves the others as they were.
     */
    private String freight;
    private String id;
    private String mobile;
    private String name;
    private String orderNumber;
    private String payCategory;
    private String payTime;
    /**
     * payType is an int here but a String in OrderListBean and MarketingBean, so a value copied
     * between them needs a conversion. An unset value reads as 0.
     */
    private int payType;
    private String personCount;
    private String pid;
    /**
     * pindan, pindanId and pindanStatus describe the same group-buy but are stored independently.
     * Setting one does not update the others, so a caller changing the group must set all three.
     */
    private PinDanBean pindan;
    private String pindanId;
    private String price;
    /**
     * product and productType are independent fields, so setting a product does not change
     * productType.
     */
    private MProduct product;
    private String productType;//1.产品2.课程3.课件
    private String province;
    private String quantity;
    private ShopBean shop;
    private String shopUid;
    /**
     * status is an int, and nothing in this class gives its codes a meaning. When never set it
     * reads as 0.
     */
    private int status;
    private String totalPrice;
    private String uid;
    private UserInfoBean user;
    /**
     * When never set this reads as 0, a value the listed codes do not include, so a missing status
     * is not the same as -1.
     */
    private int pindanStatus;//-1:未参与拼单 1:拼单等待 2:拼单成功 3:拼单失败
    /**
     * wuliuName and wuliuNo are plain strings with no format check, and they stay null until their
     * setters run.
     */
    private String wuliuName;
    private String wuliuNo;


    public int getPindanStatus() {
        return pindanStatus;
    }

    public String getFenxiao() {
        return fenxiao;
    }

    public void setFenxiao(String fenxiao) {
        this.fenxiao = fenxiao;
    }

    public String getBuyType() {
        return buyType;
    }

    public String getPersonCount() {
        return personCount;
    }

    public PinDanBean getPindan() {
        return pindan;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getCity() {
        return city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDistrict() {
        return district;
    }

    public String getFreight() {
        return freight;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPayCategory() {
        return payCategory;
    }

    public int getPayType() {
        return payType;
    }

    public String getPid() {
        return pid;
    }

    public String getPindanId() {
        return pindanId;
    }

    public String getPrice() {
        return price;
    }

    public MProduct getProduct() {
        return product;
    }

    public String getProductType() {
        return productType;
    }

    public String getProvince() {
        return province;
    }

    public String getQuantity() {
        return quantity;
    }

    public ShopBean getShop() {
        return shop;
    }

    public String getShopUid() {
        return shopUid;
    }

    public int getStatus() {
        return status;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getUid() {
        return uid;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }

    public void setPayCategory(String payCategory) {
        this.payCategory = payCategory;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPindanId(String pindanId) {
        this.pindanId = pindanId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct(MProduct product) {
        this.product = product;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public void setShopUid(String shopUid) {
        this.shopUid = shopUid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public void setPindanStatus(int pindanStatus) {
        this.pindanStatus = pindanStatus;
    }

    /**
     * payStr has no link to payType or payCategory. It holds whatever text was set and is null
     * until then.
     */
    private String payStr;

    public String getPayStr() {
        return payStr;
    }

    public void setPayStr(String payStr) {
        this.payStr = payStr;
    }

    /**
     * setPindan stores the PinDanBean reference itself, so later changes to that object show
     * through getPindan.
     */
    public void setPindan(PinDanBean pindan) {
        this.pindan = pindan;
    }

    public String getWuliuName() {
        return wuliuName;
    }

    public void setWuliuName(String wuliuName) {
        this.wuliuName = wuliuName;
    }

    public String getWuliuNo() {
        return wuliuNo;
    }

    public void setWuliuNo(String wuliuNo) {
        this.wuliuNo = wuliuNo;
    }
}
