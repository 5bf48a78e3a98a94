/*
 * Serializable product record carrying catalogue ids and category names, price strings, stock and
 * sales counts, group-buy settings, shop and teacher objects, marketing items, pindans and an
 * optional nested giveaway product. Most members are plain accessors, but a few getters compute
 * their result. The six amount and coin getters and getMinAmount and getMaxAmount route the stored
 * value through DataUtils.hInteger, getClassLevel guards against null and trims, and isJlb derives
 * its answer from sellType. Setters store values unchanged, so those getters return the helper's
 * result rather than the stored field itself.
 */
package com.dorrano.mingji.bean;

import android.text.TextUtils;

import com.example.baselibary.utils.DataUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization requires every non-null object reachable from an instance to be serializable
 * as well, including ShopBean, UserInfoBean, MarketingBean and PinDanBean values and the giveaway
 * MProduct; otherwise writing throws NotSerializableException. No serialVersionUID is declared, so
 * the runtime computes one from the class shape. Adding or removing members changes that value,
 * and earlier serialized forms then fail to read with InvalidClassException.
 */
public class MProduct implements Serializable {

    private String appDescription;
    private String assertTeacherUid;
    private boolean beginLive;
    private String categoryId;
    private String city;
    private String cityCode;
    private String classLevel;
    private String classPeriods;
    private String content;
    private String customizeAttr;
    private String desription;
    private String evaCount;//评价数量
    private int collectionCount;
    private boolean fapiao;
    private String firstId;//	一级分类
    private String foId;//第四级产品分类ID
    private boolean fwcn;
    private String id;
    /**
     * These six price strings are stored raw by their setters; their getters pass them through
     * DataUtils.hInteger on every read.
     */
    private String manyAmout;
    private String manyCoin;
    private String sigleAmount;
    private String sigleCoin;
    private String doubleAmount;
    private String doubleCoin;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * edits made to the list through either side are visible to the other.
     */
    private List<MarketingBean> items;
    private boolean jyps;
    private String ketangImgurl;
    private String keywords;
    private String message;
    private String pcDescription;
    private String pcImgurl;
    private String personType;
    private String productGs;
    private String productType;
    private String productVideo;
    private boolean qtth;
    private String seId;//二级分类
    private int sellCount;//销量
    private String sellType;//销售类型(计量商品 jlb)
    private boolean shelf;
    private String shelfTime;
    /**
     * Shop and teacher are object references shared with whoever set them; teacher is kept
     * separately from the teacherUid and assertTeacherUid strings, and nothing here keeps them
     * consistent.
     */
    private ShopBean shop;
    private String shopAttr;
    private String shopCategory;
    private String starCount;//星级
    private String status;//状态
    private int stock;//库存数量
    private String stockType;//库存类型
    private UserInfoBean teacher;
    private String teacherType;//教师类型
    private String teacherUid;//教师ID
    private String thrId;//第三级产品分类ID
    private String title;//产品名称
    private String tuanPersonCount;//	拼团人数
    private String tuanSingleCount;//单次最大购买数量
    private String tuanTimes;//	可以拼团次数
    private String type;//产品类型
    private String uid;
    private String videoBl;//视频比例
    private boolean xingai;
    private String zdymy;
    private String productCategory;
    private String orderNumber;//订单编码
    private boolean isShare;//是否分销
    /**
     * Same type as the enclosing class, so one product can nest another; when non-null,
     * serialization writes the nested product along with this one.
     */
    private MProduct giveawayProduct;//赠品
    /**
     * These three are float, which holds about seven significant digits: 12345.67f is stored as
     * 12345.669921875, so sums built from these values can drift in the last places.
     */
    private float fanli;
    private float fenxiao;
    private float yunfei;//邮费
    private int payType;//支付类型
    private boolean tj;//是否推荐
    private int payCategory;

    private boolean isJlb;
    /**
     * Int and boolean fields default to 0 and false until their setters run.
     */
    private int jf;//积分
    /**
     * 计量宝总额
     */
    private String jlbAmount;


    /**
     * Defaults to 0 when never set, which reads the same as an explicit zero.
     */
    private int pindanId;

    private String oid;
    private String skxx;
    private int fwl;
    /**
     * Stored as double; the getters turn the value into text, pass it through DataUtils.hInteger
     * and parse the result back.
     */
    private double minAmount;
    private double maxAmount;
    private String num;

    /**
     * Returns the stored list reference, which is null until setPindans is called.
     */
    public List<PinDanBean> getPindans() {
        return pindans;
    }

    public void setPindans(List<PinDanBean> pindans) {
        this.pindans = pindans;
    }

    private List<PinDanBean> pindans;
    private String createTime;

    /**
     * The matching setter, setFoCatory, appears much further down; foCatory, seCatory and
     * thrCatory are plain strings, held separately from the foId, seId and thrId id fields.
     */
    public String getFoCatory() {
        return foCatory;
    }

    private String foCatory;
    private String seCatory;

    public String getSeCatory() {
        return seCatory;
    }

    public void setSeCatory(String seCatory) {
        this.seCatory = seCatory;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    private String thrCatory;

    public String getThrCatory() {
        return thrCatory;
    }

    public void setThrCatory(String thrCatory) {
        this.thrCatory = thrCatory;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public boolean isBeginLive() {
        return beginLive;
    }



    public String getJlbAmount() {
        return jlbAmount;
    }

    public void setJlbAmount(String jlbAmount) {
        this.jlbAmount = jlbAmount;
    }

    /**
     * Depends only on sellType: it is true only when sellType equals "jlb" exactly, case included,
     * so "JLB" or " jlb" give false. Calling equals on the constant means a null sellType yields
     * false instead of throwing.
     */
    public boolean isJlb() {
        return JLB.equals(this.sellType);
    }

    public void setJlb(boolean jlb) {
        isJlb = jlb;
    }

    public float getFanli() {

        return fanli;
    }

    public void setFanli(float fanli) {
        this.fanli = fanli;
    }

    public float getYunfei() {
        return yunfei;
    }

    public void setYunfei(float yunfei) {
        this.yunfei = yunfei;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }



    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayCategory() {
        return payCategory;
    }


    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public void setPayCategory(int payCategory) {
        this.payCategory = payCategory;
    }

    public float getFenxiao() {

        return fenxiao;
    }

    public void setFenxiao(float fenxiao) {
        this.fenxiao = fenxiao;
    }

    public MProduct getGiveawayProduct() {
        return giveawayProduct;
    }

    public void setGiveawayProduct(MProduct giveawayProduct) {
        this.giveawayProduct = giveawayProduct;
    }

    /**
     * Public constant that isJlb compares against sellType; the static getJLB also exposes it.
     */
    public static final String JLB = "jlb";
    /**
     * Defaults to false until setKuaidi is called.
     */
    private boolean kuaidi;
    public boolean isKuaidi() {
        return kuaidi;
    }

    /**
     * Returns DataUtils.hInteger applied to the stored string, not the raw value given to
     * setManyAmout; the other amount and coin getters follow the same pattern, and what a null
     * field yields depends on that helper.
     */
    public String getManyAmout() {

        return DataUtils.hInteger(manyAmout);
    }

    public String getManyCoin() {
        return DataUtils.hInteger(manyCoin);
    }

    public String getSigleAmount() {
        return DataUtils.hInteger(sigleAmount);
    }

    public String getSigleCoin() {
        return DataUtils.hInteger(sigleCoin);
    }

    public String getZdymy() {
        return zdymy;
    }

    public String getContent() {
        return content;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public String getAssertTeacherUid() {
        return assertTeacherUid;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * Null or zero-length gives an empty string, never null; otherwise outer whitespace is
     * trimmed, so "  3 " becomes "3". A whitespace-only value like "   " passes the emptiness
     * check and then trims to "".
     */
    public String getClassLevel() {
        if (TextUtils.isEmpty(this.classLevel)) {
            return "";
        }
        return this.classLevel.trim();
    }

    public String getClassPeriods() {
        return classPeriods;
    }


    public String getCustomizeAttr() {
        return customizeAttr;
    }

    public String getDesription() {
        return desription;
    }

    public String getEvaCount() {
        return evaCount;
    }

    public boolean isFapiao() {
        return fapiao;
    }

    public String getFirstId() {
        return firstId;
    }

    public String getFoId() {
        return foId;
    }

    public boolean isFwcn() {
        return fwcn;
    }

    public String getId() {
        return id;
    }

    public List<MarketingBean> getItems() {
        return items;
    }

    public boolean isJyps() {
        return jyps;
    }

    public String getKetangImgurl() {
        return ketangImgurl;
    }

    /**
     * Uses the same hInteger conversion as the many and sigle price getters.
     */
    public String getDoubleAmount() {
        return DataUtils.hInteger(doubleAmount);
    }

    public String getDoubleCoin() {
        return DataUtils.hInteger(doubleCoin);
    }

    public String getKeywords() {
        return keywords;
    }

    public String getMessage() {
        return message;
    }

    public String getPcDescription() {
        return pcDescription;
    }

    public String getPcImgurl() {
        return pcImgurl;
    }

    public String getPersonType() {
        return personType;
    }

    public String getProductGs() {
        return productGs;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductVideo() {
        return productVideo;
    }

    public boolean isQtth() {
        return qtth;
    }

    public String getSeId() {
        return seId;
    }

    /**
     * Returns the raw int with no parsing or bounds check; 0 is also the value when the count was
     * never set.
     */
    public int getSellCount() {
        return sellCount;
    }

    public String getSellType() {
        return sellType;
    }

    public boolean isShelf() {
        return shelf;
    }

    public String getShelfTime() {
        return shelfTime;
    }

    public ShopBean getShop() {
        return shop;
    }

    public String getShopAttr() {
        return shopAttr;
    }

    public String getShopCategory() {
        return shopCategory;
    }

    /**
     * Star count and status are returned as stored strings; nothing here parses them as numbers.
     */
    public String getStarCount() {
        return starCount;
    }

    public String getStatus() {
        return status;
    }

    public String getStockType() {
        return stockType;
    }

    public UserInfoBean getTeacher() {
        return teacher;
    }

    public String getTeacherType() {
        return teacherType;
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    public String getThrId() {
        return thrId;
    }

    public String getTitle() {
        return title;
    }

    public String getTuanPersonCount() {
        return tuanPersonCount;
    }

    public String getTuanSingleCount() {
        return tuanSingleCount;
    }

    public String getTuanTimes() {
        return tuanTimes;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getVideoBl() {
        return videoBl;
    }

    public boolean isXingai() {
        return xingai;
    }



    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public void setAssertTeacherUid(String assertTeacherUid) {
        this.assertTeacherUid = assertTeacherUid;
    }

    public void setBeginLive(boolean beginLive) {
        this.beginLive = beginLive;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setClassLevel(String classLevel) {
        this.classLevel = classLevel;
    }

    public void setClassPeriods(String classPeriods) {
        this.classPeriods = classPeriods;
    }

    public void setCustomizeAttr(String customizeAttr) {
        this.customizeAttr = customizeAttr;
    }

    public void setDesription(String desription) {
        this.desription = desription;
    }

    public void setEvaCount(String evaCount) {
        this.evaCount = evaCount;
    }

    public void setFapiao(boolean fapiao) {
        this.fapiao = fapiao;
    }

    public void setFirstId(String firstId) {
        this.firstId = firstId;
    }

    public void setFoId(String foId) {
        this.foId = foId;
    }

    public void setFwcn(boolean fwcn) {
        this.fwcn = fwcn;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setItems(List<MarketingBean> items) {
        this.items = items;
    }

    public void setJyps(boolean jyps) {
        this.jyps = jyps;
    }

    public void setKuaidi(boolean kuaidi) {
        this.kuaidi = kuaidi;
    }

    public void setKetangImgurl(String ketangImgurl) {
        this.ketangImgurl = ketangImgurl;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPcDescription(String pcDescription) {
        this.pcDescription = pcDescription;
    }

    public void setPcImgurl(String pcImgurl) {
        this.pcImgurl = pcImgurl;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setProductGs(String productGs) {
        this.productGs = productGs;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductVideo(String productVideo) {
        this.productVideo = productVideo;
    }

    public void setQtth(boolean qtth) {
        this.qtth = qtth;
    }

    public void setSeId(String seId) {
        this.seId = seId;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }

    /**
     * Changing sellType also changes what isJlb returns, since isJlb reads this field on every
     * call.
     */
    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    public void setShelf(boolean shelf) {
        this.shelf = shelf;
    }

    public void setShelfTime(String shelfTime) {
        this.shelfTime = shelfTime;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public void setShopAttr(String shopAttr) {
        this.shopAttr = shopAttr;
    }

    public void setShopCategory(String shopCategory) {
        this.shopCategory = shopCategory;
    }

    public void setStarCount(String starCount) {
        this.starCount = starCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public void setTeacher(UserInfoBean teacher) {
        this.teacher = teacher;
    }

    public void setTeacherType(String teacherType) {
        this.teacherType = teacherType;
    }

    public void setTeacherUid(String teacherUid) {
        this.teacherUid = teacherUid;
    }

    public void setThrId(String thrId) {
        this.thrId = thrId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTuanPersonCount(String tuanPersonCount) {
        this.tuanPersonCount = tuanPersonCount;
    }

    public void setTuanSingleCount(String tuanSingleCount) {
        this.tuanSingleCount = tuanSingleCount;
    }

    public void setTuanTimes(String tuanTimes) {
        this.tuanTimes = tuanTimes;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVideoBl(String videoBl) {
        this.videoBl = videoBl;
    }

    public void setXingai(boolean xingai) {
        this.xingai = xingai;
    }

    public void setZdymy(String zdymy) {
        this.zdymy = zdymy;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the argument unchanged; the conversion happens only when getManyAmout reads it.
     */
    public void setManyAmout(String manyAmout) {
        this.manyAmout = manyAmout;
    }

    public void setManyCoin(String manyCoin) {
        this.manyCoin = manyCoin;
    }

    public void setSigleAmount(String sigleAmount) {
        this.sigleAmount = sigleAmount;
    }

    public void setSigleCoin(String sigleCoin) {
        this.sigleCoin = sigleCoin;
    }

    public void setDoubleAmount(String doubleAmount) {
        this.doubleAmount = doubleAmount;
    }

    public void setDoubleCoin(String doubleCoin) {
        this.doubleCoin = doubleCoin;
    }

    public void setFoCatory(String foCatory) {
        this.foCatory = foCatory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public boolean isTj() {
        return tj;
    }

    public void setTj(boolean tj) {
        this.tj = tj;
    }

    public int getFwl() {
        return fwl;
    }

    public void setFwl(int fwl) {
        this.fwl = fwl;
    }

    /**
     * Round trip through text: String.valueOf(12.5) gives "12.5", that string goes to
     * DataUtils.hInteger, and Double.parseDouble reads the result. If the helper returns null,
     * this throws NullPointerException; non-numeric text throws NumberFormatException.
     */
    public double getMinAmount() {
        return Double.parseDouble(DataUtils.hInteger(String.valueOf(minAmount)));
    }

    /**
     * Stores the raw double; the conversion is applied only by getMinAmount.
     */
    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    /**
     * Applies the same text round trip as getMinAmount to maxAmount; both are recomputed on every
     * call, since nothing is cached.
     */
    public double getMaxAmount() {
        return Double.parseDouble(DataUtils.hInteger(String.valueOf(maxAmount)));
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getSkxx() {
        return skxx;
    }

    public void setSkxx(String skxx) {
        this.skxx = skxx;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Defaults to 0 when unset, so here an absent value cannot be told apart from an empty stock.
     */
    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getJf() {
        return jf;
    }

    public void setJf(int jf) {
        this.jf = jf;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public int getPindanId() {
        return pindanId;
    }

    public void setPindanId(int pindanId) {
        this.pindanId = pindanId;
    }

    /**
     * Static accessor that returns the same JLB constant, usable without an instance.
     */
    public static String getJLB() {
        return JLB;
    }
}
