/*
 * Pairs a product with a type string; both are read-only through getters.
 */
package com.dorrano.mingji.bean;

public class MostProduct {
    private MProduct product;
    private String type;

    public MProduct getProduct() {
        return product;
    }

    public String getType() {
        return type;
    }
}
