/*
 * A payment password box made of two layers in a FrameLayout. A row of TextView cells is drawn
 * underneath, and a fully transparent numeric EditText on top takes every touch and keystroke.
 * Each text change runs refreshCells, which copies each typed character, or a dot, into the
 * matching cell. initStyle creates the cells. The constructor runs it for six cells, and each
 * later call rebuilds the row and caps input at the new length.
 */
package com.dorrano.mingji.ui.custom;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 支付密码输入框：一排等宽的格子，每格显示一位（setShowTxt(false) 时显示圆点）。
 * 实际输入由覆盖在格子上的透明数字 EditText 接收（点哪里都会聚焦它并弹出键盘），getPwdText() 取输入的密码。
 */
public class PayPwdEditText extends FrameLayout {

    private static final String DOT = "●";

    private final EditText editText;
    private final LinearLayout cellLayout;
    /**
     * Starts as an empty array so that refreshCells does nothing until initStyle has created
     * cells.
     */
    private TextView[] cells = new TextView[0];
    private boolean showTxt = true;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cellLayout = new LinearLayout(context);
        cellLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(cellLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        editText = new EditText(context);
        // Number class with the password variation, so the keyboard is numeric and the content is
        // treated as a password.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setBackground(null);
        editText.setCursorVisible(false);
        // Zero text colour and zero alpha hide the real input, and disabling long click blocks its
        // copy/paste menu, so only the cells show what was typed.
        editText.setTextColor(0);
        editText.setAlpha(0f);
        editText.setLongClickable(false);
        // Added after cellLayout, so it lies on top in the FrameLayout and receives taps anywhere
        // over the cells.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshCells();
            }
        });
        // Defaults: no background, 6 digits, 0.5dp separators in darker_gray, and black 20sp
        // digits.
        initStyle(0, 6, 0.5f, android.R.color.darker_gray, android.R.color.black, 20);
    }

    /**
     * 设置样式
     *
     * @param bgResId        整个输入框的背景
     * @param pwdLength      密码位数
     * @param splitLineWidth 格子间分隔线宽度（dp）
     * @param splitLineColor 分隔线颜色（资源 id）
     * @param pwdColor       密码文字颜色（资源 id）
     * @param pwdSize        密码文字大小（sp）
     */
    public void initStyle(int bgResId, int pwdLength, float splitLineWidth, int splitLineColor, int pwdColor, int pwdSize) {
        Context context = getContext();
        if (bgResId != 0) {
            setBackgroundResource(bgResId);
        }
        // The LengthFilter caps new input at pwdLength. If existing text is already longer than a
        // reduced length, refreshCells loops over the cells rather than the text, so the extra
        // characters are simply not shown.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
        cellLayout.removeAllViews();
        cells = new TextView[pwdLength];
        // Converted to px and floored at 1 so that a thin line still appears. At density 1.0,
        // 0.5dp casts to 0 and becomes 1px.
        int lineWidth = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, splitLineWidth,
                context.getResources().getDisplayMetrics()));
        int textColor = ContextCompat.getColor(context, pwdColor);
        int lineColor = ContextCompat.getColor(context, splitLineColor);
        for (int i = 0; i < pwdLength; i++) {
            // A separator goes before every cell except the first, so n cells get n-1 lines.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(lineColor);
                cellLayout.addView(line, new LinearLayout.LayoutParams(lineWidth, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(textColor);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, pwdSize);
            // Zero width with weight 1 gives every cell the same share of the width left after the
            // fixed-width separators.
            cellLayout.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            cells[i] = cell;
        }
        refreshCells();
    }

    /**
     * @param showTxt true 显示明文，false 显示圆点
     */
    public void setShowTxt(boolean showTxt) {
        this.showTxt = showTxt;
        refreshCells();
    }

    /**
     * 输入的密码
     */
    public String getPwdText() {
        return editText.getText().toString();
    }

    /**
     * 清空输入
     */
    public void clearText() {
        editText.setText("");
    }

    private void refreshCells() {
        // Cells beyond the typed length are cleared, so a deletion blanks the trailing cell. For
        // example, "12" in six cells fills cells 0-1 and empties cells 2-5.
        String pwd = editText.getText().toString();
        for (int i = 0; i < cells.length; i++) {
            if (i < pwd.length()) {
                cells[i].setText(showTxt ? String.valueOf(pwd.charAt(i)) : DOT);
            } else {
                cells[i].setText("");
            }
        }
    }
}
