/*
 * Robolectric shadow that replaces WXAPIFactory.createWXAPI with a dynamic proxy of IWXAPI. Each
 * sendReq argument is appended to the static SENT list, and every method returns a fixed default.
 */
package com.lanvatra.renrenzhuan;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The WeChat app in the tests' place: keeps every request the app sends to it. */
@Implements(WXAPIFactory.class)
public class ShadowWXAPIFactory {

    /**
     * Static and shared across tests; clear it before an action so the requests from that action
     * start at index 0.
     */
    public static final List<BaseReq> SENT = new ArrayList<>();

    @Implementation
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) SENT.add((BaseReq) args[0]);
                    // Returns true for boolean methods, 0 for int methods and null for everything
                    // else.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE
                            : method.getReturnType() == int.class ? 0 : null;
                });
    }
}
