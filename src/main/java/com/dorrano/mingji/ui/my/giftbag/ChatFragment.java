/*
 * Draws a column chart from a list of MonthChat.ChatEntity passed in the fragment arguments.
 * newInstance stores the list as a Serializable under "list". initData unpacks it into parallel
 * label and value lists. setChartViewData turns those lists into one single-bar column per entry,
 * with the entry's text as the X-axis label. ChatViewModel holds no state for this chart.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MonthChat;
import com.dorrano.mingji.databinding.FragmentChatBinding;
import com.example.baselibary.base.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ColumnChartView;

public class ChatFragment extends BaseFragment<ChatViewModel, FragmentChatBinding> {
    /**
     * The list must be Serializable at runtime for this cast to succeed. initData reads it back
     * under the same "list" key.
     */
    public static ChatFragment newInstance(List<MonthChat.ChatEntity> list) {
        ChatFragment fragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ChatViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ChatViewModel.class);
    }

    /**
     * Parallel lists: index i of titles labels the column whose height is the value at index i of
     * datas.
     */
    private List<String> titles = new ArrayList<>();
    private List<Float> datas = new ArrayList<>();
    private List<MonthChat.ChatEntity> list;

    @Override
    public void initData() {
        super.initData();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both lists are rebuilt here, so a repeated initData call does not append to earlier
            // entries.
            list = (List<MonthChat.ChatEntity>) bundle.getSerializable("list");
            titles = new ArrayList<>();
            datas = new ArrayList<>();
            for (MonthChat.ChatEntity entity : list) {
                titles.add(entity.getText());
                // Each entity's value becomes the height of the matching column, in list order.
                datas.add(Float.valueOf(entity.getValue()));
            }
            setChartViewData(dataBinding.columnChartView, titles, datas);
        }
    }

    /**
     * 设置柱状图数据
     *
     * @param mColumnChartView
     */
    public void setChartViewData(ColumnChartView mColumnChartView, List<String> titles, List<Float> datas) {

        // 设置自定义X坐标轴的值
        int numSubcolumns = 1;
        // There is one column per title. datas must be at least as long as titles, or datas.get(i)
        // throws.
        int numColumns = titles.size();
        // 存放X轴刻度的列表
        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        // 用于存放绘制柱状图的列的列表
        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;
        for (int i = 0; i < numColumns; ++i) {
            values = new ArrayList<SubcolumnValue>();
            // numSubcolumns is 1, so this inner loop adds exactly one bar to each column.
            for (int j = 0; j < numSubcolumns; ++j) {
                // 设置柱状图的值，颜色
                values.add(new SubcolumnValue(datas.get(i).floatValue(), Color.parseColor("#9CAFE4")));
            }
            // The axis value at position i matches the column index, which places label i under
            // column i.
            axisValues.add(new AxisValue(i).setLabel(titles.get(i)));
            Column column = new Column(values);
            // Value labels are drawn on every column, not only on a selected one.
            column.setHasLabels(true);
            column.setHasLabelsOnlyForSelected(false);
            columns.add(column);

        }
        ColumnChartData data = new ColumnChartData(columns);
        Axis axisX = new Axis(axisValues);
        axisX.setHasLines(false);
        axisX.setLineColor(Color.parseColor("#ff0000"));
        axisX.setTextColor(Color.parseColor("#666666"));
        axisX.setTextSize(10);
        axisX.setHasTiltedLabels(false);//X轴上的标签是否倾斜显示
        axisX.setHasSeparationLine(true);
        data.setAxisXBottom(axisX);

        Axis axisY = new Axis();
        axisY.setHasLines(false);
        axisY.setName("左部标题");
        axisY.setHasTiltedLabels(true);
        axisY.setTextColor(Color.parseColor("#666666"));

        // A fill ratio of 0.2 keeps each bar narrow relative to the slot it sits in.
        data.setFillRatio(0.2f);

        mColumnChartView.setInteractive(true);//设置图表是可以交互的（拖拽，缩放等效果的前提）
        mColumnChartView.setOnValueTouchListener(new ColumnChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {

            }

            @Override
            public void onValueDeselected() {//点击取消的时候

            }
        });
        mColumnChartView.setColumnChartData(data);
        // The viewport is copied after setColumnChartData, so it reflects the new data's extent.
        // Setting bottom to 0 makes the Y range start at zero.
        Viewport port = new Viewport(mColumnChartView.getMaximumViewport());
        port.bottom = 0f;//纵坐标的底部值可以自定义
        mColumnChartView.setMaximumViewport(port);
        port.right = 40;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_chat;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
