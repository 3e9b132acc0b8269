/*
 * Configures the shared ImagePicker singleton and opens an action sheet that launches its image
 * grid activity for camera or gallery selection. initImagePicker applies defaults, and
 * setImagePickerCrop switches cropping on with a focus size. startChoseImage sets the selection
 * limit before showing the choices. Every setting persists on the singleton, so call order decides
 * what a pick uses. Results return to the given activity's onActivityResult under the AppConst
 * request codes.
 */
package com.pelrevan.app.app.adapter;

import android.actionsheet.demo.com.khoiron.actionsheetiosforandroid.ActionSheet;
import android.actionsheet.demo.com.khoiron.actionsheetiosforandroid.Interface.ActionSheetCallBack;
import android.app.Activity;
import android.content.Intent;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.pelrevan.app.btc.AppConst;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class OrderService {
    public static String type_trend = "trend";
    public static String type_pond = "pond";
    public static String type_shop = "shop";

    /**
     * Defaults are: camera button shown, no cropping, up to 9 images, and 1000×1000 pixel output.
     */
    public static void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                        //不裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(9);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * Cropping stays on for later picks until initImagePicker or a video-enabled startChoseImage
     * turns it off.
     */
    public static void setImagePickerCrop(int width, int height) {
        ImagePicker imagePicker = ImagePicker.getInstance();

        imagePicker.setCrop(true);
        imagePicker.setFocusWidth(width);
        imagePicker.setFocusHeight(height);
    }

    /**
     * Overrides any earlier selection limit, for this pick and any later ones.
     */
    public static void startChoseImage(final Activity fragment, int chooseNums, boolean record_video) {
        ImagePicker.getInstance().setSelectLimit(chooseNums);

        ArrayList<String> data = new ArrayList<>();
        data.add("拍照照片");
        data.add("从相册选择");
        // Offering video adds a third entry and switches cropping off on the singleton.
        if (record_video) {
            data.add("录制小视频");
            ImagePicker.getInstance().setCrop(false);
        }

        new ActionSheet(fragment, data).setCancelTitle("取消")
                .setTitle("请选择")
                .create(new ActionSheetCallBack() {
                    @Override public void data(@NotNull String data, int position) {

                        // Position 0 opens the grid with the TAKE extra to go straight to the
                        // camera. Position 1 opens it for gallery selection. Position 2, the video
                        // entry, does nothing here.
                        switch (position) {
                            case 0:
                                Intent intent = new Intent(fragment, ImageGridActivity.class);
                                intent.putExtra("TAKE", true); // 是否是直接打开相机
                                fragment.startActivityForResult(intent,
                                        AppConst.ACTIVITY_RESULT_CHOSE_CAMERA);
                                break;
                            case 1:
                                Intent intent1 = new Intent(fragment, ImageGridActivity.class);
                                fragment.startActivityForResult(intent1,
                                        AppConst.ACTIVITY_RESULT_CHOSE_IMAGE);
                                break;

                            case 2:
                                break;
                        }
                    }
                });
    }
}
