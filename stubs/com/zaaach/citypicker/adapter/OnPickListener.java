// Stand-in for CityPicker (com.zaaach.citypicker.adapter): told which city was picked (with its
// position in the list shown), that a new location was asked for, or that the picker was closed.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
