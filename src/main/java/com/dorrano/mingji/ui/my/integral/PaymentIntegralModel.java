package com.dorrano.mingji.ui.my.integral;

import com.example.baselibary.base.BaseModel;

/***
 * 积分获取、流水等明细
 */

public class PaymentIntegralModel extends BaseModel {
}
