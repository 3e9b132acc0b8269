// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA: the share and sign-in platforms, with the
// word the share board shows for each.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"), WEIXIN_CIRCLE("微信朋友圈"), QQ("QQ"), FACEBOOK("Facebook");

    public final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }
}
