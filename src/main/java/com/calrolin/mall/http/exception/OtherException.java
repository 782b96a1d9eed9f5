package com.calrolin.mall.http.exception;

/**
 * A business failure reported by the server, carrying its message. It extends Throwable and not
 * Exception on purpose: BaseObserver.onError tests `instanceof Exception` before
 * `instanceof OtherException`, so only a non-Exception reaches the branch that shows the message.
 */
public class OtherException extends Throwable {

    //提示信息
    private String msg;

    public OtherException(String msg) {
        super(msg);
        // getMsg returns this same string, so getMsg and getMessage always agree.
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
