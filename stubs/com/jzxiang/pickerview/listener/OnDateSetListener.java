/*
 * Stand-in for the time picker library's result callback: a start and an end time of day.
 */
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    /** Called when the user confirms; hours are 0-23, minutes 0-59. */
    void onDateSet(TimePickerDialog dialog, int startHour, int startMinute, int endHour, int endMinute);
}
