// Stand-in for com.umeng.analytics.MobclickAgent (Umeng's page statistics). Analytics is not rebuilt:
// the calls are accepted and nothing is collected or sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum PageMode {AUTO, MANUAL}

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
