/*
 * Shows a fixed after-sale screen: the fragment only inflates its layout and holds no data or
 * state.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;

public class AfterSaleFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching to the fragment machinery; the container
        // only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_after_sale, container, false);
    }
}
