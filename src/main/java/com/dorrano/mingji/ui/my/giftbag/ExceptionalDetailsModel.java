/*
 * Empty model passed to ExceptionalDetailsViewModel's base constructor.
 */
package com.dorrano.mingji.ui.my.giftbag;

import com.example.baselibary.base.BaseModel;

public class ExceptionalDetailsModel extends BaseModel {
}
