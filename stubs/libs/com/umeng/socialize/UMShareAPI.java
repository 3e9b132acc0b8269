// Stand-in for com.umeng.socialize.UMShareAPI, with no network: getPlatformInfo signs in with the
// WeChat account that this stand-in device holds, read from wechat_account.json beside this class
// (its keys, e.g. unionid, name, iconurl, become the profile map). It reports onError when the
// platform is not set up, is not WeChat, or the file is missing or empty.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

public class UMShareAPI {

    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    /** Nothing comes back from another app in the stand-in. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> account = PlatformConfig.isSetUp(platform) && platform == SHARE_MEDIA.WEIXIN ? wechatAccount() : null;
        if (account == null) {
            listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("设备上没有可用的" + platform + "账号"));
        } else {
            listener.onComplete(platform, ACTION_GET_PROFILE, account);
        }
    }

    private static Map<String, String> wechatAccount() {
        try (InputStream in = UMShareAPI.class.getResourceAsStream("wechat_account.json")) {
            if (in == null) return null;
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
            String text = scanner.hasNext() ? scanner.next().trim() : "";
            if (text.isEmpty()) return null;
            JSONObject json = new JSONObject(text);
            Map<String, String> account = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                account.put(key, json.optString(key));
            }
            return account.isEmpty() ? null : account;
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
