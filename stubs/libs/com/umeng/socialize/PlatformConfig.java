// Stand-in for com.umeng.socialize.PlatformConfig: which platforms the app has set up with its keys.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.Set;

public class PlatformConfig {

    private static final Set<SHARE_MEDIA> setUp = EnumSet.noneOf(SHARE_MEDIA.class);

    public static void setWeixin(String appId, String appSecret) {
        setUp.add(SHARE_MEDIA.WEIXIN);
        setUp.add(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public static void setQQZone(String appId, String appKey) {
        setUp.add(SHARE_MEDIA.QQ);
    }

    static boolean isSetUp(SHARE_MEDIA platform) {
        return platform != null && setUp.contains(platform);
    }
}
