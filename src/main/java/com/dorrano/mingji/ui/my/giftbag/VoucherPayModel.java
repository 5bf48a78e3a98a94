/*
 * Empty model that VoucherPayViewModel hands to its base class.
 */
package com.dorrano.mingji.ui.my.giftbag;

import com.example.baselibary.base.BaseModel;

public class VoucherPayModel extends BaseModel {
}
