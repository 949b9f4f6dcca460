/*
 * Code and message pair that BaseObserver builds from a failed response or, with code -1, from a
 * thrown error.
 */
package com.lanvatra.renrenzhuan.bean;

public class NetErrorBean {

    private int code;
    private String message;

    public NetErrorBean(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
