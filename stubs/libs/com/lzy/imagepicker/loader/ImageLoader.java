// Stand-in for com.lzy.imagepicker.loader.ImageLoader: how the picker's screens show an image.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
