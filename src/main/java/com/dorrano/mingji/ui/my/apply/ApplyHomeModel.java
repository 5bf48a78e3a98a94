/*
 * Empty model for the application hub that adds nothing to BaseModel.
 */
package com.dorrano.mingji.ui.my.apply;

import com.example.baselibary.base.BaseModel;

public class ApplyHomeModel extends BaseModel {
}
