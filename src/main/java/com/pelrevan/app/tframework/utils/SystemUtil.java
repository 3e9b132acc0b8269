package com.pelrevan.app.tframework.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SystemUtil {

    /**
     * The phone's device id, or "" when there is none or the system refuses it (Android 10 and
     * later give it to no ordinary app).
     */
    public static String getPhoneIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm.getDeviceId();
            return id == null ? "" : id;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
