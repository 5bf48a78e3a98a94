/*
 * Gives each network model subclass its own HttpService proxy, built in the constructor from the
 * shared HttpUtils Retrofit client.
 */
package com.dorrano.mingji.base;

import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseModel;
import com.example.baselibary.http.HttpUtils;

/**
 * 需要访问网络的 Model 继承此类，通过 httpService 调用服务器接口。
 */
public class BaseHttpModel extends BaseModel {
    protected HttpService httpService;

    public BaseHttpModel() {
        httpService = HttpUtils.getInstance().retrofitClient.create(HttpService.class);
    }
}
