package com.dorrano.mingji.bean;

/**
 * Read-only result holding a float baozhengjin, int status and type, and a boolean jnbzj; unlike
 * in ShopBean, status and type are ints here.
 */
public class ShopResultBean {
    private float baozhengjin;
    private int status;
    private int type;
    private boolean jnbzj;

    public float getBaozhengjin() {
        return baozhengjin;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public boolean isJnbzj() {
        return jnbzj;
    }
}
