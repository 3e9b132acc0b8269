package com.pelrevan.app.btc;

/**
 * Request codes of the image picker screens. They must fit in the 16 bits a support Fragment may
 * use and differ from the codes the screens use themselves (1, 11, 12, 1000).
 */
public class AppConst {
    public static final int ACTIVITY_RESULT_CHOSE_CAMERA = 2001;
    public static final int ACTIVITY_RESULT_CHOSE_IMAGE = 2002;
    public static final int ACTIVITY_RESULT_CHOSE_PREVIEW = 2003;
}
