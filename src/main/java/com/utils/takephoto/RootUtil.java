package com.utils.takephoto;

import android.hardware.Camera;

public class RootUtil {

    /**
     * Whether the camera can be opened now; some systems deny it without asking even when the
     * permission is granted.
     */
    public static boolean cameraIsCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            camera.getParameters();
            return true;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}
