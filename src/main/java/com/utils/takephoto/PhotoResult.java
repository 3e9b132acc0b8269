package com.utils.takephoto;

import android.graphics.Bitmap;

/**
 * The photo taken or picked, scaled as the PhotoBean asked.
 */
public class PhotoResult {
    private final Bitmap bm;

    public PhotoResult(Bitmap bm) {
        this.bm = bm;
    }

    public Bitmap getBm() {
        return bm;
    }
}
