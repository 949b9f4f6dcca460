/*
 * Carries a single login code string, read back through getCode.
 */
package com.lanvatra.renrenzhuan.event;

public class WXLoginEvent {

    private String code;

    public WXLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
