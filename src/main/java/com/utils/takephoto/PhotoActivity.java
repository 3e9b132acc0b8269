/*
 * onCreate starts a single system activity for a result, unless the activity is being recreated.
 * In that case it only restores the path of the camera file. onActivityResult decodes the returned
 * image at the bean's size and shapes it with fit. It compresses it if asked, then hands the
 * result, a failure or a cancel to the RxPhotos singleton, and always finishes. A camera photo is
 * read back from the file the camera was told to write.
 */
package com.utils.takephoto;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.pelrevan.app.tframework.utils.BitmapUtils;

import java.io.File;

/**
 * Opened by TakePhotoPopup with the chosen row ("opera") and the PhotoBean: takes a photo with the
 * system camera into the bean's folder, or picks one through the system's content picker, then
 * crops or scales it to the bean's size, compresses it when asked, and reports it to RxPhotos.
 */
public class PhotoActivity extends Activity {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PICK = 2;

    private PhotoBean bean;
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = getIntent().getParcelableExtra("bean");
        // On recreation the camera or picker request is already open, so nothing is started again.
        // Only the camera's target file is restored.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("photoFile");
            photoFile = path == null ? null : new File(path);
            return;
        }
        try {
            // A missing opera extra defaults to 0, the popup's first row.
            if (RxPhotos.getInstance(this).isCamera(getIntent().getIntExtra("opera", 0))) {
                File dir = new File(bean.savePath);
                dir.mkdirs();
                // The file is named by the current time in milliseconds, so each photo taken gets
                // a new file.
                photoFile = new File(dir, System.currentTimeMillis() + ".jpg");
                // The file is shared with the camera through this app's FileProvider, whose
                // authority is the package name plus .provider. getUriForFile throws
                // IllegalArgumentException when the folder is outside the provider's paths, and
                // the catch below turns that into a failure.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Lets the camera app write to the shared URI.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CAMERA);
            } else {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
            }
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            // Reached when no app can handle the intent or the file cannot be shared. The listener
            // gets a failure and the activity closes.
            RxPhotos.getInstance(this).fail("无法打开相机或相册");
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a camera request has a file path worth keeping.
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RxPhotos rxPhotos = RxPhotos.getInstance(this);
        // Any result other than OK, including the user backing out, is reported as a cancel.
        if (resultCode != RESULT_OK) {
            rxPhotos.cancel();
        } else {
            // A camera photo is read from its file. A picked image arrives as the data URI, and a
            // missing intent gives null, which ends as a failure below.
            Uri uri = requestCode == REQUEST_CAMERA ? Uri.fromFile(photoFile) : data == null ? null : data.getData();
            // The bean's width and height are passed as the wanted size for decoding.
            Bitmap bitmap = uri == null ? null : BitmapUtils.getBitmapFromUri(this, uri, bean.width, bean.height);
            if (bitmap == null) {
                rxPhotos.fail("图片读取失败");
            } else {
                bitmap = fit(bitmap);
                if (bean.compress) {
                    bitmap = BitmapUtils.qualityCompression(bitmap, 100, 20);
                }
                rxPhotos.success(new PhotoResult(bitmap));
            }
        }
        // Finishes on every path, so each request ends with this activity closed and at most one
        // listener call.
        finish();
    }

    /**
     * Crop: the middle part of the bean's shape, scaled to its size. Otherwise: scaled down to fit
     * inside its size.
     */
    private Bitmap fit(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        if (!bean.crop) {
            // Example of fitting: a 300×200 image into 100×100 gives a scale of min(1, 0.333, 0.5)
            // = 0.333, so the result is 100×67. A smaller image keeps its size because the scale
            // is capped at 1.
            float scale = Math.min(1f, Math.min((float) bean.width / w, (float) bean.height / h));
            return Bitmap.createScaledBitmap(src, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
        }
        // Example of cropping: 300×200 into 100×100 gives a scale of max(0.333, 0.5) = 0.5. The
        // crop is then min(300, 200) = 200 by min(200, 200) = 200, taken from x 50 and y 0, and
        // scaled to 100×100.
        float scale = Math.max((float) bean.width / w, (float) bean.height / h);
        // The min keeps the crop inside the image when rounding would push it past an edge.
        int cw = Math.min(w, Math.round(bean.width / scale));
        int ch = Math.min(h, Math.round(bean.height / scale));
        Bitmap middle = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
        return Bitmap.createScaledBitmap(middle, bean.width, bean.height, true);
    }
}
