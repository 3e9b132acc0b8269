/*
 * Mutable response holder with private fields and plain getters and setters for a message, a
 * destination file path, a detail URL, a stream string, an integer error code, a show-error flag
 * and a service id.
 */
package com.pelrevan.app.app.bean;

public class GaiZhangRespBean {

    private String msg;
    private String dstFilePath;
    private String signDetailUrl;
    private String stream;
    /**
     * Primitive fields default to 0 and false until set, so an unset error code cannot be told
     * apart from an explicit 0.
     */
    private int errCode;
    private boolean errShow;

    private String signServiceId;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDstFilePath() {
        return dstFilePath;
    }

    public void setDstFilePath(String dstFilePath) {
        this.dstFilePath = dstFilePath;
    }

    public String getSignDetailUrl() {
        return signDetailUrl;
    }

    public void setSignDetailUrl(String signDetailUrl) {
        this.signDetailUrl = signDetailUrl;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public boolean isErrShow() {
        return errShow;
    }

    public void setErrShow(boolean errShow) {
        this.errShow = errShow;
    }

    public String getSignServiceId() {
        return signServiceId;
    }

    public void setSignServiceId(String signServiceId) {
        this.signServiceId = signServiceId;
    }
}
