/*
 * Formats second-based timestamps as month, day and time text, and tests whether two such
 * timestamps are more than five minutes apart.
 */
package com.pelrevan.app.tframework.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateHelper {

    public static final long DIS_INTERVAL = 5 * 60;

    public static String GetStringFormat(long createTime) {
        SimpleDateFormat sdf = new java.text.SimpleDateFormat("MM月dd HH:mm");
        // createTime is in seconds, so it is multiplied by 1000 to give milliseconds.
        Date dt = new java.sql.Date(createTime*1000);
        String sDateTime = sdf.format(dt);
        return sDateTime;
    }

    public static boolean LongInterval(long now,long last){
        // Strictly greater: 300 seconds apart returns false, while 301 returns true.
        return now - last > DIS_INTERVAL;
    }
}
