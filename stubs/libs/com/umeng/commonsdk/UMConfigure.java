// Stand-in for com.umeng.commonsdk.UMConfigure (Umeng's analytics set-up). The served SDK's classes fail
// JVM verification under Robolectric, so this plain stand-in accepts the set-up calls; no network.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
