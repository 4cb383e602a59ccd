/*
 * Stand-in for the time picker library's column sets.
 */
package com.jzxiang.pickerview.data;

public enum Type {
    /**
     * The month, day, hour and minute wheels, which this picker uses as start hour, start minute,
     * end hour and end minute.
     */
    MONTH_DAY_HOUR_MIN
}
