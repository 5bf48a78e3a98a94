package com.example.baselibary;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * The base library's mapper: it binds no layout of its own (its layouts are plain), so it only
 * names its binding variables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Index is the BR id: 0 is "_all", then each binding variable in id order.
     */
    private static final String[] BR_NAMES = {"_all", "toolbarViewModel", "activity", "vm", "onclick"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // No layout here is bound, so every layout id yields null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids outside the table give null.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
