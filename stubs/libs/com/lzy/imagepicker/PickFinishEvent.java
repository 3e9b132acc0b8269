// Stand-in for com.lzy.imagepicker.PickFinishEvent: posted on EventBus with the images just picked.
package com.lzy.imagepicker;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class PickFinishEvent {

    public ArrayList<ImageItem> list;

    public PickFinishEvent(ArrayList<ImageItem> list) {
        this.list = list;
    }
}
