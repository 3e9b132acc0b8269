package com.pelrevan.app.app.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;
import com.pelrevan.app.tframework.utils.Utils;

/**
 * The picker's image loader: loads a local path or a url through Utils.
 */
public class ImagePickerLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Utils.getImageGlide(activity, imageView, path);
    }
}
