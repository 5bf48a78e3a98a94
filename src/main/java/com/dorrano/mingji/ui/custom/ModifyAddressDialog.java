/*
 * Title-less dialog that inflates an address layout holding province and city lists and assembles
 * address query parameters.
 */
package com.dorrano.mingji.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.SelectBean;
import com.dorrano.mingji.ui.adapter.SingleSelectAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModifyAddressDialog extends Dialog {

    private ItemClickListern mlistern;
    private Context context;
    private RecyclerView proviceRecycle;
    private RecyclerView cityRecycle;
    private List<SelectBean> mlist = new ArrayList<>();
    private SingleSelectAdapter reportSelectAdapter;

    private View view;

    public ModifyAddressDialog(final Context context) {
        super(context);
        this.context = context;
        // The no-title feature is requested before build sets the content, as Android requires.
        // Any exception in this block is swallowed and construction continues.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.build();
            this.setCanceledOnTouchOutside(true);
        } catch (Exception e) {

        }
        // Runs after build so that findViewById can find the lists in the inflated content.
        initView();
        // The first query uses province level with empty codes.
        initData("", "", "province");

    }

    private void initView() {
        this.proviceRecycle = (RecyclerView) this.findViewById(R.id.recycle_provice);
        this.cityRecycle = (RecyclerView) this.findViewById(R.id.recycle_city);
    }

    /**
     * 组装地址查询参数
     */
    public void initData(String code,String parentCode,String level) {
        // Fields beyond the three arguments are fixed empty strings, and the map stays local to
        // this call.
        Map<String,String> data=new HashMap<>();
        data.put("name","");
        data.put("code",code);
        data.put("parentCode",parentCode);
        data.put("level",level);
        data.put("acronym","");
    }





    private ModifyAddressDialog build() {
        view = LayoutInflater.from(context).inflate(
                R.layout.dialog_address_modify, null);

        this.setContentView(view);
        return this;
    }

    /**
     * Replaces any listener set earlier.
     */
    public void setIntemClickListern(ItemClickListern listener) {
        this.mlistern = listener;
    }

    public interface ItemClickListern {
        void itemClick(int poisty, String value);
    }


}
