/*
 * Result of starting a bargain. Kanjia holds the product id and its total price as a float. First
 * holds the starter's own cut, which points back to the bargain order through kid. Both nested
 * types are read-only.
 */
package com.dorrano.mingji.bean;

/**
 * 发起砍价的结果：砍价单与第一刀
 */
public class KanJiaBean {

    /** 砍价单 */
    private Kanjia kanjia;
    /** 发起人自己砍的第一刀 */
    private First first;

    public Kanjia getKanjia() {
        return kanjia;
    }

    public First getFirst() {
        return first;
    }

    /**
     * 砍价单
     */
    public static class Kanjia {
        private String pid;
        /** 商品总价 */
        private float totalPrice;

        public String getPid() {
            return pid;
        }

        public float getTotalPrice() {
            return totalPrice;
        }
    }

    /**
     * 一刀砍价记录
     */
    public static class First {
        /** 所属砍价单 id */
        private String kid;
        /** 这一刀砍掉的金额 */
        private float price;

        public String getKid() {
            return kid;
        }

        public float getPrice() {
            return price;
        }
    }
}
