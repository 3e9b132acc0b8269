/*
 * Builds storage paths once, at class load, under the external storage root plus the package name,
 * so BtcApp.getInstance() must already return the application then.
 */
package com.pelrevan.app.tframework.utils;

import android.os.Environment;

import com.pelrevan.app.btc.BtcApp;

public class APPFilePath {

    public static final String APP_CACHE_PATH = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/" + BtcApp.getInstance().getPackageName();
    public static final String PHOTO_PATH = APP_CACHE_PATH + "/photo";
    public static final String PHOTO_SHARE_PATH = APP_CACHE_PATH + "/share_photo";
    public static String WEBVIEW_CACHE_DIR = APP_CACHE_PATH + "/webviewCache";

}
