/*
 * Adapts the banner library's ImageLoader so each slide's path, cast to a String, is passed with
 * its ImageView to Utils.getImage.
 */
package com.pelrevan.app.tframework.view;

import android.content.Context;
import android.widget.ImageView;

import com.pelrevan.app.tframework.utils.Utils;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

  @Override
  public void displayImage(Context context, Object path, ImageView imageView) {

    Utils.getImage(context, imageView, (String) path);
  }

  @Override
  public ImageView createImageView(Context context) {
    return null;
  }
}
