package com.pelrevan.app.tframework.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class PictureUtils {

    /**
     * The image file at path, sampled down by BitmapUtils.getBitmapFormUri, as JPEG in Base64,
     * its quality lowered until it is at most maxKb kilobytes (or down to quality 10). Null when
     * the file cannot be read as an image.
     */
    public static String image2base64(String path, int maxKb) {
        Bitmap bitmap;
        try {
            bitmap = BitmapUtils.getBitmapFormUri(new File(path));
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
