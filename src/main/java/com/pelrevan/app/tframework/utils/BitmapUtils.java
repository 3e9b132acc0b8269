/*
 * Static helpers that load, downscale, re-encode and convert Android bitmaps. Loading from a
 * content Uri or from a file decodes twice: one pass learns the width and height, then a second
 * pass decodes with an integer inSampleSize chosen by comparing the larger side to a limit. The
 * file loader then hands its result to the JPEG quality loop, which re-encodes and re-decodes
 * until the image fits a kilobyte budget. Other helpers convert between bitmaps, streams and byte
 * arrays, either as encoded PNG or JPEG or as raw pixels.
 */
package com.pelrevan.app.tframework.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class BitmapUtils {

    /**
     * 按限制的宽高采样读取图片
     *
     * @param activity activity
     * @param uri
     * @param sw 限制的宽
     * @param sh 限制的高
     * @return Bitmap
     */
    public static Bitmap getBitmapFromUri(Activity activity, Uri uri, float sw, float sh) {
        // Opens a separate stream from the content resolver for each decode, because a consumed
        // stream cannot be rewound; returns null on IOException.
        try {
            InputStream input = activity.getContentResolver().openInputStream(uri);
            BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
            onlyBoundsOptions.inJustDecodeBounds = false;
            onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // This pass fills outWidth and outHeight, which BitmapFactory sets to -1 when the data
            // cannot be decoded, and the check below then returns null.
            BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
            input.close();
            int originalWidth = onlyBoundsOptions.outWidth;
            int originalHeight = onlyBoundsOptions.outHeight;
            if ((originalWidth == -1) || (originalHeight == -1))
                return null;

            // Example: a 2500x1000 image with sw=1000 gives 2500/1000 = 2 after truncation. A
            // square image is scaled by sw when wider than sw, otherwise by sh.
            int cdRatio = 1;// cdRatio=1表示不缩放
            if (originalWidth >= originalHeight && originalWidth > sw) {// 如果宽度大的话根据宽度固定大小缩放
                cdRatio = (int) (originalWidth / sw);
            } else if (originalWidth <= originalHeight && originalHeight > sh) {// 如果高度高的话根据高度固定大小缩放
                cdRatio = (int) (originalHeight / sh);
            }
            // inSampleSize must be at least 1, so a non-positive ratio falls back to no scaling.
            if (cdRatio <= 0)
                cdRatio = 1;

            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            // The decoder rounds inSampleSize down to a power of two, so a ratio of 3 samples by
            // 2, e.g. 3000 px becomes 1500 px.
            bitmapOptions.inSampleSize = cdRatio;// 设置缩放比例
            bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            input = activity.getContentResolver().openInputStream(uri);
            Bitmap bitmap =  BitmapFactory.decodeStream(input, null, bitmapOptions);
            input.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Bitmap -> InputStream
     * @param bm
     * @return
     */
    public static InputStream bmToIS(@NonNull  Bitmap bm) {
        // Encodes as lossless PNG, where the quality argument has no effect, and exposes the bytes
        // as an in-memory stream.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return new ByteArrayInputStream(baos.toByteArray());
    }

    /**
     * Bitmap -> byte[]
     * @param bm
     * @return
     */
    public static byte[] bmToBytes(@NonNull Bitmap bm) {
        // Copies raw pixels, not an encoded image: a 100x100 ARGB_8888 bitmap gives 100*100*4 =
        // 40000 bytes with no header, so width, height and format are not carried.
        int bytes = bm.getByteCount();
        ByteBuffer buffer = ByteBuffer.allocate(bytes);
        bm.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    /**
     * byte[] -> Bitmap
     * @param bytes
     * @return
     */
    public static Bitmap bytesToBm(@NonNull byte[] bytes) {
        // Expects encoded data such as PNG or JPEG; decodeByteArray returns null when it cannot
        // decode the bytes.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Bitmap -> ImageFile
     * @param bitmap
     * @param fileParent
     * @param fileName
     * @return
     */
    public static File bmToImageFile(Bitmap bitmap, String fileParent, String fileName) {
        return null;
    }

    /**
     * 质量压缩方法
     *
     * @param image
     * @return
     */
    public static Bitmap qualityCompression(Bitmap image, int size, int options) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Each pass encodes at the current quality, decodes the JPEG back into a bitmap and lowers
        // quality by 10. The loop stops once the size is at most size KB or quality reaches
        // options, so with options 20 the passes run at 100, 90, ..., 30, eight at most.
        int quality = 100;
        int byteLength = 0;
        do {
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // The bitmap passed in is recycled on the first pass and a new one is returned, so
            // callers must stop using the one they passed.
            image.recycle();
            byte[] bytes = baos.toByteArray();
            image = bytesToBm(bytes);
            quality -= 10;
            // Integer division: 102399 bytes counts as 99 KB, which ends the loop when size is
            // 100.
            byteLength = bytes.length / 1024;
            // Clears the buffer so the next pass measures only its own encoding.
            baos.reset();
            Log.d("ddd", String.valueOf(byteLength));
        } while (byteLength > size && quality > options);

        return image;
    }

    /**
     * 采样率压缩方法
     *
     * @param bitmap
     * @param size 采样率
     * @return
     */
    public static Bitmap samplingRateCompression(Bitmap bitmap, int size, int standardLimit) {
        // Encodes the bitmap to PNG through bmToIS, then decodes it back with inSampleSize set to
        // size, so size 2 turns 800x600 into 400x300.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = size;// 取原大小的（1/x）
        InputStream input = bmToIS(bitmap);

        return BitmapFactory.decodeStream(input, null,
                        options);
    }

    /**
     * 获取图片的高宽进行采样率
     *
     * @param file
     * @return 图片
     * @throws IOException
     */
    public static Bitmap getBitmapFormUri(File file) throws IOException {
        InputStream input = new FileInputStream(file);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;// 设置只加载图片的边界。
        onlyBoundsOptions.inDither = true;
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // No bitmap comes back here; only outWidth and outHeight are filled, or set to -1 when the
        // file cannot be decoded.
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        Bitmap bitmap = null;
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        if ((originalWidth == -1) || (originalHeight == -1))
            return null;

        // Fixed limits of 480 wide and 800 high: a 1200x1600 image gives 1600/800 = 2, and a
        // 1000x1000 square gives 1000/480 = 2 after truncation.
        float ww = 480;
        float hh = 800;
        int be = 1;// be=1表示不缩放
        if (originalWidth >= originalHeight && originalWidth > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (originalWidth / ww);
        } else if (originalWidth <= originalHeight && originalHeight > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (originalHeight / hh);
        }
        if (be <= 0)
            be = 1;

        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = be;// 设置缩放比例
        bitmapOptions.inDither = true;
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        input = new FileInputStream(file);

        bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        // Recompresses toward 100 KB, going no lower than JPEG quality 30; the sampled bitmap is
        // recycled inside qualityCompression.
        bitmap = qualityCompression(bitmap, 100, 20);
        return bitmap;
    }

    /**
     * bitmap转byte数组
     *
     * @param bitMap
     * @return
     */
    public static byte[] bitmap2Bytes(Bitmap bitMap) {
        // Targets 32 KB. The first encode at 100 is kept if it is small enough; otherwise the
        // original bitmap is re-encoded at 100, 90, ..., 20 until a result is 32 KB or less, and
        // the quality-20 bytes are returned if none fit.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        int options = 100;
        while (out.toByteArray().length / 1024 > 32 && options > 10) {
            out.reset(); // 清空out
            bitMap.compress(Bitmap.CompressFormat.JPEG, options, out);// 圧缩 options%
            options -= 10; // 每次都减少10
        }

        return out.toByteArray();
    }

}
