package com.utils.takephoto;

import android.app.Activity;
import android.content.Context;

/**
 * Asks the user for a photo: createPopup shows the rows set by requestType (each row's
 * permissions from requestPermission); the chosen row opens PhotoActivity, whose result, or the
 * user's cancel, goes to the TakePhotoListener. One request at a time.
 */
public class RxPhotos {

    private static RxPhotos instance;
    private Context context;
    private String[] types;
    private String[][] permissions;
    private PhotoBean bean;
    private TakePhotoListener listener;

    public static RxPhotos getInstance(Context context) {
        if (instance == null) {
            instance = new RxPhotos();
        }
        instance.context = context;
        return instance;
    }

    public RxPhotos requestType(String[] types) {
        this.types = types;
        return this;
    }

    public RxPhotos requestPermission(String[][] permissions) {
        this.permissions = permissions;
        return this;
    }

    public RxPhotos requestBean(PhotoBean bean) {
        this.bean = bean;
        return this;
    }

    public RxPhotos setTakePhotoResultListener(TakePhotoListener listener) {
        this.listener = listener;
        return this;
    }

    public void createPopup() {
        new TakePhotoPopup(context, types, permissions, bean).show(((Activity) context).getWindow().getDecorView());
    }

    public void cancel() {
        if (listener != null) {
            listener.takeCancel();
        }
    }

    /** Whether popup row opera takes a photo (its label says 拍照) rather than picking one. */
    boolean isCamera(int opera) {
        return types[opera].contains("拍照");
    }

    void success(PhotoResult result) {
        if (listener != null) {
            listener.takeSuccess(result);
        }
    }

    void fail(String msg) {
        if (listener != null) {
            listener.takeFail(null, msg);
        }
    }
}
