/*
 * Small string helpers: an age in whole years taken from the birth date inside an ID number, a
 * digits-with-separators check for codes, and formatting a millisecond timestamp in the default
 * time zone.
 */
package com.sylevo.androidsuppliers.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 由身份证号算周岁：18 位取第 7-14 位的出生日期，15 位取第 7-12 位（19yy）。
     */
    public static int getAgeBuIdcard(String idcard) {
        int year, month, day;
        // A 15-digit number holds a two-digit year at 6..8, read as 19yy; any other length is read
        // as the 18-digit layout. Input shorter than 14 characters throws
        // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        if (idcard.length() == 15) {
            year = 1900 + Integer.parseInt(idcard.substring(6, 8));
            month = Integer.parseInt(idcard.substring(8, 10));
            day = Integer.parseInt(idcard.substring(10, 12));
        } else {
            // For "110101199003071234" this reads 1990, month 3, day 7.
            year = Integer.parseInt(idcard.substring(6, 10));
            month = Integer.parseInt(idcard.substring(10, 12));
            day = Integer.parseInt(idcard.substring(12, 14));
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        // Calendar months count from 0, so 1 is added to compare with the ID's 1-based month.
        int nowMonth = now.get(Calendar.MONTH) + 1;
        // 今年生日未到减一岁
        if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return age;
    }

    /**
     * 是否为数字（可带空格或 -，商品编码的写法），如 "2018 001"。
     */
    public static boolean checkWithNum(String str) {
        // After trimming, the text must start with a digit followed by digits, spaces or hyphens.
        // "2018 001" passes; "-1", "" and null fail.
        return str != null && str.trim().matches("[0-9][0-9 \\-]*");
    }

    /**
     * 毫秒时间戳转 yyyy-MM-dd HH:mm:ss
     */
    public static String stampToDate(String stamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A stamp that is not a long throws NumberFormatException.
        return sdf.format(new Date(Long.parseLong(stamp)));
    }
}
