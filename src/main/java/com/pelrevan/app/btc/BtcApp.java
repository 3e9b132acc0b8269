package com.pelrevan.app.btc;

import com.gallefen.umengshare.UMengShareHelper;
import com.pelrevan.app.tframework.TFrameworkApp;

/**
 * The application named in the manifest: TFrameworkApp's set-up plus the UMeng share SDK.
 */
public class BtcApp extends TFrameworkApp {

    private static BtcApp instance;

    public static BtcApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UMengShareHelper.init(this);
    }
}
