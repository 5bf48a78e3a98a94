/*
 * Empty model that gives MyCollectViewModel the BaseModel type its base class requires.
 */
package com.dorrano.mingji.ui.my.collect;

import com.example.baselibary.base.BaseModel;

public class MyCollectModel extends BaseModel {

}
