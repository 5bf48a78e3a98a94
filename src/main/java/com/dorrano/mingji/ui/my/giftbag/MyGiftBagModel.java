/*
 * Empty model for the gift bag screen; MyGiftBagViewModel calls the HTTP service directly instead.
 */
package com.dorrano.mingji.ui.my.giftbag;

import com.example.baselibary.base.BaseModel;

public class MyGiftBagModel extends BaseModel {
}
