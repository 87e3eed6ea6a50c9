/*
 * Static helpers built on the default-zone Calendar. They return epoch-second timestamps for now,
 * for the same moment one day earlier, and for the midnight that follows a date. They also give
 * today as a Date, or as yyyyMMdd text.
 */
package com.sylevo.androidsuppliers.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间转换
 */

public class DateUtils {

    /*
     * 获取指定时间前一天同一时刻的时间戳，java -- second
     * */
    public static long yesterday(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date); //此句必须有
        // The Calendar is lenient, so day 1 minus 1 rolls back to the last day of the previous
        // month, for example March 1 becomes February 28 or 29.
        cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) - 1);
        // Integer division truncates the milliseconds down to whole seconds.
        return cal.getTime().getTime() / 1000;
    }

    /*
     * 获取当前时间的时间戳，java -- second
     * */
    public static long today() {
        Calendar cal = Calendar.getInstance();
        return cal.getTime().getTime() / 1000;
    }

    /**
     * 获取当前的日期，格式 yyyyMMdd
     */

    public static String nowTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        //获取当前时间并格式化
        return sdf.format(new Date(System.currentTimeMillis()));
    }



    public static Date todayDate() {
        Calendar cal = Calendar.getInstance();
        return cal.getTime();
    }

    /**
     * 获取指定日期当天24点（即次日0点）的时间戳，单位秒
     */
    public static long tomorrow(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date); //此句必须有

        // Hour 24 rolls over to 00:00 of the next day. Milliseconds are not reset, but the
        // division by 1000 drops them.
        cal.set(Calendar.HOUR_OF_DAY, 24);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        return cal.getTime().getTime() / 1000;
    }
}
