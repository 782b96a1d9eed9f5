package com.calrolin.mall.base;

import com.calrolin.mall.config.AppConfig;

/**
 * Envelope of every server answer: a business code, a message and the payload under "data".
 * The payload is read through getResult.
 */
public class BaseResponse<T> {
    private int code;//0成功 -1token过期 其他失败
    private String msg;
    /**
     * Named data to match the JSON key, but read through getResult.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return data;
    }

    /**
     * Both checks compare only the code; the message is never consulted.
     */
    public boolean isSuccess() {
        return code == AppConfig.HTTP_SUCCESS_CODE;
    }

    public boolean isTokenInvalid() {
        return code == AppConfig.HTTP_TOKEN_INVALID_CODE;
    }
}
