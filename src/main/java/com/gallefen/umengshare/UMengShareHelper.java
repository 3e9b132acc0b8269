/*
 * Publishes web links, single images and image sets to a chosen platform through UMeng
 * ShareAction, or opens a share board limited to a fixed platform list. The constructor
 * initializes UMConfigure and registers the WeChat and QQ credentials; the static init only sets
 * the app key and manual page collection. Each share call builds UMWeb or UMImage media from the
 * stored activity and sends the request at once, reporting to the listener passed in. Only
 * openShareBoardWithUrl falls back on the helper's own listener, which just logs errors. The
 * static onActivityResult hands an activity's result codes to UMShareAPI.
 */
package com.gallefen.umengshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

/**
 * 描述：友盟第三方分享帮助类
 */
public class UMengShareHelper {

    /**
     * Default callback built in the constructor. The share methods' parameters of the same name
     * shadow it, so only openShareBoardWithUrl uses it.
     */
    private UMShareListener umShareListener;
    private Activity activity;

    /**
     * Unlike the constructor, this registers no WeChat or QQ keys. It also sets manual page
     * collection, which the constructor does not.
     */
    public static void init(Context context) {

        UMConfigure.init(context, AppConfig.UMENG_APP_KEY, "umeng",
                UMConfigure.DEVICE_TYPE_PHONE, "");
        //选用手动页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    }

    /**
     * Passes the request code, result code and data straight to the UMShareAPI instance for the
     * given context.
     */
    public static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Repeats the same static SDK setup as UMengLoginHelper, so building either helper configures
     * the same WeChat and QQ keys.
     */
    public UMengShareHelper(Activity activity) {
        this.activity = activity;

        UMConfigure.init(activity, AppConfig.UMENG_APP_KEY, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");

        UMConfigure.setLogEnabled(true);

        //允许跳转到应用商店
        Config.isJumptoAppStore = true;

        //微信
        PlatformConfig.setWeixin(AppConfig.WX_APP_ID, AppConfig.WX_APP_SECRET);

        //QQ和Qzone id
        PlatformConfig.setQQZone(AppConfig.QQ_APP_ID, AppConfig.QQ_APP_KEY);

        umShareListener = new UMShareListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // Guards against a null throwable so the log call never dereferences null. Start,
                // result and cancel events are ignored.
                if (throwable != null) {
                    Log.d("throw", "throw:" + throwable.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        };
    }


    /**
     * 分享
     *
     * @param title          标题
     * @param content        内容
     * @param targetUrl      目标地址
     * @param imgUrl         图片地址
     * @param share_media    分享平台选择
     * @param umShareListener 分享回调监听
     */
    public void share(String title, String content,
                      String targetUrl, String imgUrl, SHARE_MEDIA share_media, UMShareListener umShareListener) {

        // Builds a link card that opens targetUrl, with a thumbnail loaded from imgUrl.
        UMWeb web = new UMWeb(targetUrl);
        web.setThumb(new UMImage(activity, imgUrl));
        web.setTitle(title);//标题
        web.setDescription(content);//描述

        // Calling setPlatform and then share() sends straight to that platform without showing a
        // board.
        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(share_media)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 分享
     *
     * @param title          标题
     * @param content        内容
     * @param targetUrl      目标地址
     * @param image          Bitmap图片
     * @param share_media    分享平台选择
     * @param umShareListener 分享回调监听
     */
    public void share(String title, String content,
                      String targetUrl, Bitmap image, SHARE_MEDIA share_media, UMShareListener umShareListener) {

        UMWeb web = new UMWeb(targetUrl);
        // Same link card as the URL overload, but the thumbnail comes from an in-memory Bitmap.
        web.setThumb(new UMImage(activity, image));
        web.setTitle(title);//标题
        web.setDescription(content);//描述

        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(share_media)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 分享图片
     *
     * @param bitmap         //图片Bitmap
     * @param share_media    //目标平台
     * @param umShareListener //回调处理
     */
    public void share(Bitmap bitmap, SHARE_MEDIA share_media, UMShareListener umShareListener) {
        UMImage image = new UMImage(activity, bitmap);//bitmap文件
        // The image serves as its own thumbnail with SCALE compression, whereas the URL overload
        // below sets QUALITY and no thumbnail.
        image.setThumb(image);
        image.compressStyle = UMImage.CompressStyle.SCALE;//压缩方式

        new ShareAction(activity)
                .withMedia(image)
                .setPlatform(share_media)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 分享图片
     *
     * @param url            分享地址
     * @param share_media    //目标平台
     * @param umShareListener //回调处理
     */
    public void share(String url, SHARE_MEDIA share_media, UMShareListener umShareListener) {

        // Shares an image loaded from url rather than a link card, and no thumbnail is set here.
        UMImage image = new UMImage(activity, url);//图片地址
        image.compressStyle = UMImage.CompressStyle.QUALITY;//压缩方式

        new ShareAction(activity)
                .withMedia(image)
                .setPlatform(share_media)//传入平台
                .setCallback(umShareListener)//回调监听器
                .share();

    }

    /**
     * 多图分享
     *
     * @param pathUrls       分享地址
     * @param share_media    //目标平台
     * @param umShareListener //回调处理
     */
    public void shareMultiImage(ArrayList<String> pathUrls, SHARE_MEDIA share_media, UMShareListener umShareListener) {

        // The array is sized from the list, so three paths give three UMImage entries in list
        // order. An empty list sends an empty array, and a null list throws NullPointerException
        // here.
        UMImage shareImages[] = new UMImage[pathUrls.size()];
        for (int i = 0; i < pathUrls.size(); i++) {
            UMImage image = new UMImage(activity, pathUrls.get(i));
            shareImages[i] = image;
        }

        new ShareAction(activity)
                .withMedias(shareImages)
                .setPlatform(share_media)
                .setCallback(umShareListener)
                .share();

    }


    //打开分享面板
    public void openShareBoardWithUrl(String title, String content, String targetUrl, String imageUrl) { //分享面板
        UMWeb web = new UMWeb(targetUrl);

        // The thumbnail is skipped for a null or empty imageUrl, so a link card can still be
        // shared without an image.
        if (imageUrl != null && !imageUrl.equals("")) {
            web.setThumb(new UMImage(activity, imageUrl));
        }

        web.setTitle(title);//标题
        web.setDescription(content);//描述

        // open() shows a board offering only WeChat and WeChat Moments, and results go to the
        // logging field listener.
        new ShareAction(activity)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();

    }


    public void openShareBoardWithBitMapUrl(String title, String content, String targetUrl, Bitmap bitmap,
                                            UMShareListener umShareListener) {
        UMWeb web = new UMWeb(targetUrl);
        // Unlike openShareBoardWithUrl, the thumbnail is always set, and the board adds Facebook
        // as a third target.
        web.setThumb(new UMImage(activity, bitmap));
        web.setTitle(title);//标题
        web.setDescription(content);//描述

        new ShareAction(activity)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.FACEBOOK, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();

    }

}
