/*
 * Holds the UMeng app key and the WeChat and QQ credentials that the login and share helper
 * constructors register with the SDK.
 */
package com.gallefen.umengshare;

public class AppConfig {

    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";

}
