/*
 * Starts WeChat or QQ sign-in through UMShareAPI.getPlatformInfo and relays each SDK callback to
 * one optional OnThirdCallbackListener. The constructor initializes UMConfigure and registers the
 * WeChat and QQ credentials from AppConfig, so a helper must be built before either login call.
 * Both login methods build identical adapters that differ only in the SHARE_MEDIA they request.
 * Each adapter reads the listener field when a callback fires, not when the login starts.
 */
package com.gallefen.umengshare;

import android.app.Activity;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 描述：第三方登录、授权
 */
public class UMengLoginHelper {

    /**
     * Receives login progress. The int in each callback is the SDK's int argument, forwarded
     * unchanged, and the SHARE_MEDIA value is not passed on.
     */
    public interface OnThirdCallbackListener {
        public void onStart();

        public void onComplete(int platform, Map<String, String> map);

        public void onError(int platform, Throwable ex);

        public void onCancel(int platform);
    }

    /**
     * Used both as the Context for UMShareAPI.get and as the Activity that hosts the authorization
     * flow.
     */
    private Activity activity;
    OnThirdCallbackListener onThirdCallbackListener;

    /**
     * Sets process-wide SDK state. The init call, the log flag, the app-store flag and the
     * platform keys are all static, so a second helper repeats the same setup with the same
     * AppConfig values.
     */
    public UMengLoginHelper(Activity activity) {
        this.activity = activity;

        UMConfigure.init(activity, AppConfig.UMENG_APP_KEY, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");

        UMConfigure.setLogEnabled(true);

        //允许跳转到应用商店
        Config.isJumptoAppStore = true;

        //微信
        PlatformConfig.setWeixin(AppConfig.WX_APP_ID, AppConfig.WX_APP_SECRET);

        //QQ和Qzone id
        PlatformConfig.setQQZone(AppConfig.QQ_APP_ID, AppConfig.QQ_APP_KEY);

    }

    /**
     * 微信登录
     */
    public void loginWechat() {
        // The null checks in every callback let a login run with no listener set, and the
        // callbacks are then dropped.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if (onThirdCallbackListener != null) {
                    onThirdCallbackListener.onStart();
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (onThirdCallbackListener != null) {
                    // The map holds whatever user fields the SDK returns and is handed over as-is.
                    onThirdCallbackListener.onComplete(i, map);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (onThirdCallbackListener != null) {
                    onThirdCallbackListener.onError(i, throwable);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (onThirdCallbackListener != null) {
                    onThirdCallbackListener.onCancel(i);
                }
            }
        });
    }

    /**
     * QQ 登录
     */
    public void loginQQ() {
        // Same relay as loginWechat, but it requests SHARE_MEDIA.QQ instead.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if (onThirdCallbackListener != null) {
                    onThirdCallbackListener.onStart();
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (onThirdCallbackListener != null) {
                    onThirdCallbackListener.onComplete(i, map);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (onThirdCallbackListener != null) {
                    onThirdCallbackListener.onError(i, throwable);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (onThirdCallbackListener != null) {
                    onThirdCallbackListener.onCancel(i);
                }
            }
        });
    }

    /**
     * May be called before or after a login starts, since the callbacks read the field when they
     * are delivered. Passing null silences later callbacks.
     */
    public void setOnThirdCallbackListener(OnThirdCallbackListener onThirdCallbackListener) {
        this.onThirdCallbackListener = onThirdCallbackListener;
    }
}
