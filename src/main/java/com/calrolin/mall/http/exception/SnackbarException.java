/*
 * Carries the details of a snackbar-style notice as a checked exception: background colour id,
 * image id, image size and message text. All are set in the constructor and can be changed through
 * the setters.
 */
package com.calrolin.mall.http.exception;

public class SnackbarException extends Exception {

    //背景色
    private int bgColorId;
    //图片id
    private int imgId;
    //图片宽
    private int imgWidth;
    //图片高
    private int imgHeight;
    //提示信息
    private String msg;

    /**
     * msg is kept in its own field and is not passed to Exception, so getMessage() returns null;
     * read the text through getMsg().
     */
    public SnackbarException(int bgColorId, int imgId, int imgWidth, int imgHeight, String msg) {
        this.bgColorId = bgColorId;
        this.imgId = imgId;
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
        this.msg = msg;
    }

    public int getBgColorId() {
        return bgColorId;
    }

    public void setBgColorId(int bgColorId) {
        this.bgColorId = bgColorId;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
