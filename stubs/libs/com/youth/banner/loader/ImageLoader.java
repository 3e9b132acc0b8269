// Stand-in for com.youth.banner.loader.ImageLoader: makes and fills the banner's image views.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** May return null: Banner then makes a plain ImageView. */
    public abstract ImageView createImageView(Context context);
}
