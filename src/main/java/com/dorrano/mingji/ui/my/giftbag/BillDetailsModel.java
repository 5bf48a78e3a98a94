/*
 * Empty model passed to BillDetailsViewModel's base constructor; it adds nothing to BaseModel.
 */
package com.dorrano.mingji.ui.my.giftbag;

import com.example.baselibary.base.BaseModel;

public class BillDetailsModel extends BaseModel {
}
