// Stand-in for NCalendar (com.necer.calendar): a calendar showing a run of days, one of which is
// selected (today at first); selecting a day tells the OnCalendarChangedListener. Subclasses say
// which days a page holds.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/**
 * This stub extends LinearLayout and pages through a title bar with arrow buttons, unlike
 * NCalendar, whose calendars are ViewPagers that the user swipes to change page.
 */
public abstract class BaseCalendar extends LinearLayout {
    private static final String[] WEEK_NAMES = {"一", "二", "三", "四", "五", "六", "日"};

    private final LinearLayout days;
    private final TextView title;
    private LocalDate selected = new LocalDate();
    private OnCalendarChangedListener listener;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = cell(context, "‹");
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(previousPage(selected));
            }
        });
        title = cell(context, "");
        TextView next = cell(context, "›");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(nextPage(selected));
            }
        });
        bar.addView(prev);
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(next);
        addView(bar);
        days = new LinearLayout(context);
        addView(days);
        show();
    }

    private static TextView cell(Context context, String text) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    /** The first day of the page that holds date. */
    protected abstract LocalDate pageStart(LocalDate date);

    /** How many days a page holds. */
    protected abstract int pageLength();

    protected abstract LocalDate previousPage(LocalDate date);

    protected abstract LocalDate nextPage(LocalDate date);

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        post(new Runnable() {
            @Override
            public void run() {
                notifyChanged();
            }
        });
    }

    private void select(LocalDate date) {
        if (!isEnabled()) {
            return;
        }
        selected = date;
        show();
        notifyChanged();
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onCalendarChange(this, selected.getYear(), selected.getMonthOfYear(), selected);
        }
    }

    private void show() {
        title.setText(selected.getYear() + "年" + selected.getMonthOfYear() + "月");
        days.removeAllViews();
        LocalDate day = pageStart(selected);
        for (int i = 0; i < pageLength(); i++) {
            final LocalDate d = day.plusDays(i);
            TextView t = cell(getContext(), WEEK_NAMES[d.getDayOfWeek() - 1] + "\n" + d.getDayOfMonth());
            boolean isSelected = d.equals(selected);
            t.setTextColor(isSelected ? Color.WHITE : Color.DKGRAY);
            t.setBackgroundColor(isSelected ? 0xFFF94825 : Color.TRANSPARENT);
            t.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(d);
                }
            });
            days.addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
