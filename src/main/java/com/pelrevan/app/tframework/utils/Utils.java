package com.pelrevan.app.tframework.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelrevan.app.R;

import java.io.InputStream;
import java.net.URL;

public class Utils {

    /**
     * Shows an image on view: an http(s) url is fetched on a background thread and set through
     * view.post, anything else is read as a local file. Null or empty shows nothing new and drops a
     * load still under way for the view; an image that cannot be read shows a placeholder.
     */
    public static void getImage(Context context, final ImageView view, final String path) {
        // A recycled view may ask for another path before this load ends; only its latest is shown.
        view.setTag(R.id.image_path, path);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            show(view, path, BitmapFactory.decodeFile(path));
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap loaded;
                try (InputStream in = new URL(path).openStream()) {
                    loaded = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    loaded = null;
                }
                final Bitmap bitmap = loaded;
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        show(view, path, bitmap);
                    }
                });
            }
        }).start();
    }

    /** Shows the bitmap, or a placeholder when it did not load, if the view still asks for path. */
    private static void show(ImageView view, String path, Bitmap bitmap) {
        if (!path.equals(view.getTag(R.id.image_path))) {
            return;
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageResource(R.drawable.img_placeholder);
        }
    }

    /**
     * Same as getImage; picked images use it with their local paths.
     */
    public static void getImageGlide(Context context, ImageView view, String path) {
        getImage(context, view, path);
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Square params of the given width.
     */
    public static RelativeLayout.LayoutParams get1to1LayoutParamRela(Context context, int width) {
        return new RelativeLayout.LayoutParams(width, width);
    }

    /**
     * Params of the given width and half of it as height.
     */
    public static RelativeLayout.LayoutParams get2to1LayoutParamRela(Context context, int width) {
        return new RelativeLayout.LayoutParams(width, width / 2);
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
