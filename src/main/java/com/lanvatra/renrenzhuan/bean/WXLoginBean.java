/*
 * Login response that carries only the token string.
 */
package com.lanvatra.renrenzhuan.bean;

public class WXLoginBean {

    private String token;

    public String getToken() {
        return token;
    }
}
