// Stand-in for NCalendar (com.necer.calendar.WeekCalendar): a calendar a week (Monday to Sunday)
// at a time; the arrows move to the same weekday of the week before or after.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

public class WeekCalendar extends BaseCalendar {
    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected LocalDate pageStart(LocalDate date) {
        // Always Monday-first; NCalendar can also start on Sunday.
        return date.minusDays(date.getDayOfWeek() - 1);
    }

    @Override
    protected int pageLength() {
        return 7;
    }

    @Override
    protected LocalDate previousPage(LocalDate date) {
        return date.minusWeeks(1);
    }

    @Override
    protected LocalDate nextPage(LocalDate date) {
        return date.plusWeeks(1);
    }
}
