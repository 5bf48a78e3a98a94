// Stand-in for the LiteAV beauty demo (com.tencent.liteav.demo.beauty.BeautyPanel): a panel of
// sliders (磨皮, 美白, 红润, 大眼, 瘦脸) and a style choice (光滑/自然) that set the levels on its
// IBeautyKit as they move; clear() puts every level back to 0.
package com.tencent.liteav.demo.beauty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BeautyPanel extends LinearLayout {
    private static final int MAX_LEVEL = 9;
    private static final String[] NAMES = {"磨皮", "美白", "红润", "大眼", "瘦脸"};

    private final List<SeekBar> sliders = new ArrayList<>();
    private final RadioGroup styles;
    private IBeautyKit proxy;

    public BeautyPanel(Context context) {
        this(context, null);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        styles = new RadioGroup(context);
        styles.setOrientation(HORIZONTAL);
        // Only styles 0 and 1 and five sliders are offered, where the demo's panel also has a
        // third style and pages of filters and motion effects.
        String[] styleNames = {"光滑", "自然"};
        for (int i = 0; i < styleNames.length; i++) {
            RadioButton b = new RadioButton(context);
            b.setId(generateViewId());
            b.setText(styleNames[i]);
            b.setTag(i);
            styles.addView(b);
        }
        styles.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton b = group.findViewById(checkedId);
                if (proxy != null && b != null) {
                    proxy.setBeautyStyle((Integer) b.getTag());
                }
            }
        });
        addView(styles);
        for (int i = 0; i < NAMES.length; i++) {
            LinearLayout row = new LinearLayout(context);
            TextView name = new TextView(context);
            name.setText(NAMES[i]);
            row.addView(name);
            SeekBar bar = new SeekBar(context);
            bar.setMax(MAX_LEVEL);
            final int index = i;
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    apply(index, progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            row.addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            sliders.add(bar);
            addView(row);
        }
    }

    private void apply(int index, int level) {
        if (proxy == null) {
            return;
        }
        switch (index) {
            case 0:
                proxy.setBeautyLevel(level);
                break;
            case 1:
                proxy.setWhitenessLevel(level);
                break;
            case 2:
                proxy.setRuddyLevel(level);
                break;
            case 3:
                proxy.setEyeScaleLevel(level);
                break;
            default:
                proxy.setFaceSlimLevel(level);
                break;
        }
    }

    public void setProxy(IBeautyKit proxy) {
        this.proxy = proxy;
    }

    /** Every level back to 0 (and on the kit). */
    public void clear() {
        styles.clearCheck();
        for (int i = 0; i < sliders.size(); i++) {
            sliders.get(i).setProgress(0);
            apply(i, 0);
        }
    }
}
