/*
 * Receives WeChat SDK callbacks. Each incoming intent, whether at creation or when the activity is
 * reused, goes through WxUtils, which calls onResp. A successful auth reply is posted as a
 * WXLoginEvent carrying its code, for WXLoginActivity to pick up. Every reply then closes this
 * screen.
 */
package com.lanvatra.renrenzhuan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanvatra.renrenzhuan.event.WXLoginEvent;
import com.lanvatra.renrenzhuan.wx.WxUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxUtils.getInstance(this).handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the latest reply.
        setIntent(intent);
        WxUtils.getInstance(this).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Cancelled or failed auth replies and share replies post nothing, so the login screen
        // gets no event and shows no loading.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WXLoginEvent(((SendAuth.Resp) baseResp).code));
        }
        finish();
    }
}
