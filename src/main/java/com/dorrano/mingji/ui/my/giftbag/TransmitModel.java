/*
 * Empty model that TransmitViewModel hands to its base class.
 */
package com.dorrano.mingji.ui.my.giftbag;

import com.example.baselibary.base.BaseModel;

public class TransmitModel extends BaseModel {
}
