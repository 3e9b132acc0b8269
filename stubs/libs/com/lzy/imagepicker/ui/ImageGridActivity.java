// Stand-in for com.lzy.imagepicker.ui.ImageGridActivity: picks images through the system's content
// picker (ACTION_GET_CONTENT, several when the select limit allows), or takes one photo with the
// camera when started with the "TAKE" extra. The images are copied into the app's files and come
// back as ImageItems, in the result under ImagePicker.EXTRA_RESULT_ITEMS (the host turns it into a PickFinishEvent).
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageGridActivity extends Activity {

    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAMERA = 2;

    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        int requestCode;
        if (getIntent().getBooleanExtra("TAKE", false)) {
            photo = newFile(0);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The app's manifest declares this FileProvider (files-path) for the camera to write to.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", photo));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            requestCode = REQUEST_CAMERA;
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, ImagePicker.getInstance().getSelectLimit() > 1);
            requestCode = REQUEST_PICK;
        }
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<ImageItem> items = new ArrayList<>();
        if (resultCode == RESULT_OK && requestCode == REQUEST_CAMERA) {
            if (photo.length() > 0) items.add(item(photo));
        } else if (resultCode == RESULT_OK && data != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            // The system picker cannot cap a selection, so this stub keeps only the first
            // getSelectLimit() images and drops the rest without telling the user; the library's
            // own grid stops the user from selecting more than the limit.
            for (int i = 0; i < uris.size() && items.size() < ImagePicker.getInstance().getSelectLimit(); i++) {
                File file = copy(uris.get(i), newFile(i));
                if (file != null) items.add(item(file));
            }
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            // The stub reports picked images with RESULT_OK, unlike the library, which returns
            // them under its own ImagePicker.RESULT_CODE_ITEMS.
            setResult(RESULT_OK, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }

    private File newFile(int index) {
        return new File(getFilesDir(), "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
    }

    private File copy(Uri uri, File file) {
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    private static ImageItem item(File file) {
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        return item;
    }
}
