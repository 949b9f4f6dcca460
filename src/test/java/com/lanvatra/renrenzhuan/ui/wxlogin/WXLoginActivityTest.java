/*
 * Tests WeChat sign-in end to end. The login button sends an auth request recorded by
 * ShadowWXAPIFactory. A built response handed to WXEntryActivity then has its code exchanged with
 * the server, a token is stored, and the main screen opens.
 */
package com.lanvatra.renrenzhuan.ui.wxlogin;

import com.lanvatra.renrenzhuan.AppTestCase;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.ShadowWXAPIFactory;
import com.lanvatra.renrenzhuan.ui.main.MainActivity;
import com.lanvatra.renrenzhuan.util.SpUtils;
import com.lanvatra.renrenzhuan.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WXLoginActivityTest extends AppTestCase {

    @Test
    public void weChatAnswerSignsInThroughServerAndOpensMain() {
        WXLoginActivity activity = start(WXLoginActivity.class);
        // Cleared after start, so index 0 is the request sent by this click rather than anything
        // sent during startup.
        ShadowWXAPIFactory.SENT.clear();
        click(activity.findViewById(R.id.tv_wx_login_wechat));
        assertEquals("snsapi_userinfo", ((SendAuth.Req) ShadowWXAPIFactory.SENT.get(0)).scope);

        SendAuth.Resp resp = new SendAuth.Resp();
        // Uses the same code value that other tests pass to signIn.
        resp.code = "wx-zhangsan";
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onResp(resp);
        await(activity::isFinishing);
        // Both screens must finish: the callback activity after handling the answer, and the login
        // screen once sign-in completes.
        assertTrue(entry.isFinishing());
        assertTrue(SpUtils.getString(activity, "token").length() > 0);
        assertStarted(activity, MainActivity.class);
    }
}
