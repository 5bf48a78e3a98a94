/*
 * Bottom-sheet dialog for reporting a live stream: the user ticks checkboxes in three rows and may
 * type a description. On submit, the checked labels are joined into one type string and passed
 * with the text to the registered callback. If nothing is ticked, a toast asks for a report type
 * and the callback is not called. Submit does nothing until `setLiveReportCallBack` has been
 * called, and this code never dismisses the dialog itself.
 */
package com.dorrano.mingji.ui.report;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.R;

public class LiveReportDialog extends BottomSheetDialog {

    private EditText et_content;
    private LinearLayout ll_report1;
    private LinearLayout ll_report2;
    private LinearLayout ll_report3;
    /**
     * Receiver of the submitted report; while it is null, the submit button does nothing, not even
     * the type check.
     */
    private LiveReportCallBack liveReportCallBack;

    public LiveReportDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_live_report);
        et_content = findViewById(R.id.et_content);
        ll_report1 = findViewById(R.id.ll_report1);
        ll_report2 = findViewById(R.id.ll_report2);
        ll_report3 = findViewById(R.id.ll_report3);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveReportCallBack != null) {
                    String content = et_content.getText().toString();
                    // getStrType is evaluated twice, once to validate and once to pass on; both
                    // calls read the same checkbox state.
                    if (TextUtils.isEmpty(getStrType())) {
                        ToastUtils.showShort("请选择举报类型!");
                        return;
                    } else {
                        liveReportCallBack.callBack(getStrType(), content);
                    }
                }
            }
        });
    }

    /**
     * Walks every child of the three rows in order, so each child must be a CheckBox or the cast
     * throws ClassCastException; an empty result means nothing is checked.
     */
    private String getStrType() {
        int childCount1 = ll_report1.getChildCount();
        int childCount2 = ll_report2.getChildCount();
        int childCount3 = ll_report3.getChildCount();
        StringBuilder stringBuilder=new StringBuilder();
        for (int i = 0; i < childCount1; i++) {
            CheckBox item=(CheckBox)ll_report1.getChildAt(i);
            if (item.isChecked()){
                stringBuilder.append(item.getText().toString());
                // Rows 1 and 2 put a comma after every checked label, which also separates them
                // from the labels of the next row.
                stringBuilder.append(",");
            }
        }
        for (int i = 0; i < childCount2; i++) {
            CheckBox item=(CheckBox)ll_report2.getChildAt(i);
            if (item.isChecked()){
                stringBuilder.append(item.getText().toString());
                stringBuilder.append(",");
            }
        }
        for (int i = 0; i < childCount3; i++) {
            CheckBox item=(CheckBox)ll_report3.getChildAt(i);
            if (item.isChecked()){
                stringBuilder.append(item.getText().toString());
                // Row 3 leaves out the comma only after its last child: checking "A" in row 1 and
                // the last box "C" in row 3 gives "A,C", while checking only "A" gives "A,".
                if (i!= childCount3-1){
                    stringBuilder.append(",");
                }
            }
        }
        return stringBuilder.toString();
    }

    public void setLiveReportCallBack(LiveReportCallBack liveReportCallBack) {
        this.liveReportCallBack = liveReportCallBack;
    }

    public interface LiveReportCallBack {
        /**
         * type is the comma-joined labels of the checked boxes; content is the raw text, which may
         * be empty.
         */
        void callBack(String type, String content);
    }
}
