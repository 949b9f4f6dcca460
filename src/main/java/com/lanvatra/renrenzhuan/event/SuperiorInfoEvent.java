/*
 * Event that carries only whether a superior-info operation succeeded.
 */
package com.lanvatra.renrenzhuan.event;

public class SuperiorInfoEvent {

    private boolean success;

    public SuperiorInfoEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
