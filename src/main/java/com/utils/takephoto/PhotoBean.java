package com.utils.takephoto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a photo request wants: the folder a camera photo is saved in, the size of the result,
 * whether to crop it to that size's shape (else it is scaled to fit inside), and whether to
 * compress it.
 */
public class PhotoBean implements Parcelable {
    final String savePath;
    final int width;
    final int height;
    final boolean crop;
    final boolean compress;

    public PhotoBean(String savePath, int width, int height, boolean crop, boolean compress) {
        this.savePath = savePath;
        this.width = width;
        this.height = height;
        this.crop = crop;
        this.compress = compress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(savePath);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(crop ? 1 : 0);
        dest.writeInt(compress ? 1 : 0);
    }

    public static final Creator<PhotoBean> CREATOR = new Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel in) {
            return new PhotoBean(in.readString(), in.readInt(), in.readInt(), in.readInt() == 1, in.readInt() == 1);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };
}
