/*
 * Holds one WeChat SDK API object for the whole app, registered with the app id from resources. It
 * sends the login authorization request and web page shares. It also passes incoming intents to
 * the SDK so that its callbacks reach a handler. WXLoginActivity starts the request, and
 * WXEntryActivity receives the reply.
 */
package com.lanvatra.renrenzhuan.wx;

import android.content.Context;
import android.content.Intent;

import com.lanvatra.renrenzhuan.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxUtils {
    private static WxUtils sInstance;

    private IWXAPI mApi;

    private WxUtils(Context context) {
        String appId = context.getString(R.string.wx_app_id);
        mApi = WXAPIFactory.createWXAPI(context, appId, true);
        mApi.registerApp(appId);
    }

    public static synchronized WxUtils getInstance(Context context) {
        if (sInstance == null) {
            // The application context is used, so the singleton never keeps a reference to an
            // activity.
            sInstance = new WxUtils(context.getApplicationContext());
        }
        return sInstance;
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        return mApi.handleIntent(intent, handler);
    }

    public boolean sendAuthReq() {
        SendAuth.Req req = new SendAuth.Req();
        // The reply to this request carries the code that WXEntryActivity posts for the login
        // flow.
        req.scope = "snsapi_userinfo";
        req.state = "renrenzhuan";
        return mApi.sendReq(req);
    }

    public void shareWebpageToWx(String url, String title, String description, String imageUrl, int actionType) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        // 缩略图需要先下载 imageUrl，这里不设置
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Adding the current time gives each call a different transaction tag.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // actionType is passed straight through as the WeChat scene, so callers must pass an SDK
        // scene constant.
        req.scene = actionType;
        mApi.sendReq(req);
    }
}
