/*
 * Walks the phone-binding flow for a seeded user whose phone is not yet bound. It tries a
 * ten-digit number, then a wrong SMS code derived from the real one, then the real code. Finally
 * it checks that a withdraw screen started at the beginning now shows the bound number and status.
 */
package com.lanvatra.renrenzhuan.ui.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvatra.renrenzhuan.AppTestCase;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.ui.withdraw.WithdrawActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class BindActivityTest extends AppTestCase {

    @Test
    public void bindsThePhoneWithTheSmsCodeAndTheWithdrawScreenShowsIt() {
        signIn("wx-lisi");
        // Started first and left open, so the final settle can show its refreshed phone and bind
        // status.
        View withdraw = start(WithdrawActivity.class).getWindow().getDecorView();
        assertEquals("去绑定", text(withdraw, R.id.tv_withdraw_bind));
        BindActivity activity = start(BindActivity.class);
        EditText phone = activity.findViewById(R.id.et_bind_phone_number);
        EditText code = activity.findViewById(R.id.et_bind_verification_code);
        TextView send = activity.findViewById(R.id.tv_bind_send_verification_code);
        ((EditText) activity.findViewById(R.id.et_bind_wechat_id)).setText("lisi_wx");
        phone.setText("1391234567");
        code.setText("123456");
        click(activity.findViewById(R.id.tv_bind_bind));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The send button is still disabled while the number is invalid.
        assertFalse(send.isEnabled());

        phone.setText("13912345678");
        click(send);
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Moves the fake clock ten seconds into the countdown, so the label reads 50 seconds.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("50秒后重新获取", send.getText().toString());
        assertFalse(send.isEnabled());

        String sms = server.lastSmsCode("13912345678");
        // Adding one modulo a million and padding to six digits always gives a different code:
        // "123456" becomes "123457" and "999999" becomes "000000".
        code.setText(String.format("%06d", (Integer.parseInt(sms) + 1) % 1000000));
        click(activity.findViewById(R.id.tv_bind_bind));
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        code.setText(sms);
        click(activity.findViewById(R.id.tv_bind_bind));
        await(activity::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Drains remaining work so the earlier withdraw screen's labels reflect the binding.
        settle();
        assertEquals("提现手机号：13912345678", text(withdraw, R.id.tv_withdraw_phone_number));
        assertEquals("已绑定", text(withdraw, R.id.tv_withdraw_bind));
    }
}
