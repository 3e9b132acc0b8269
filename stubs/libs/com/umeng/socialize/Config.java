// Stand-in for com.umeng.socialize.Config: the SDK's global switches.
package com.umeng.socialize;

public class Config {

    /** Whether to open the app store when a platform's app is missing; the stand-in opens none. */
    public static boolean isJumptoAppStore;
}
