package com.pelrevan.app.app.event;

/**
 * Posted to MainActivity: "cate_selected" and "index_selected" switch its tab, any other message
 * closes it.
 */
public class FinishMainEvent {
    private final String msg;

    public FinishMainEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
