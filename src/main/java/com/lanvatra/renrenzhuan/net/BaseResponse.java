/*
 * Common envelope for API replies: an integer code, a message and a typed data payload, filled by
 * the Gson converter.
 */
package com.lanvatra.renrenzhuan.net;

public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
