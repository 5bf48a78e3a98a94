/*
 * Empty BaseModel subclass used as the model type of MyDiscountCouponViewModel.
 */
package com.dorrano.mingji.ui.my.discount;

import com.example.baselibary.base.BaseModel;

public class MyDiscountCouponModel extends BaseModel {
}
