package com.utils.takephoto;

/**
 * Told how a photo request of RxPhotos ended.
 */
public interface TakePhotoListener {
    void takeSuccess(PhotoResult result);

    void takeFail(PhotoResult result, String msg);

    void takeCancel();
}
