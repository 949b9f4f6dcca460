/*
 * Covers the phone forms and the navigation between sign-in screens. The first test runs the same
 * checks on the login and reset-password screens: the clear icon appears only when there is text
 * and empties the field, and the toggle switches password masking both ways. The second test
 * follows the WeChat sign-in screen's phone link to login, whose buttons launch main, signup and
 * reset. It then checks signup's title and its submit button.
 */
package com.lanvatra.renrenzhuan.ui.login;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.lanvatra.renrenzhuan.AppTestCase;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.ui.main.MainActivity;
import com.lanvatra.renrenzhuan.ui.resetpassword.ResetPasswordActivity;
import com.lanvatra.renrenzhuan.ui.signup.SignupActivity;
import com.lanvatra.renrenzhuan.ui.wxlogin.WXLoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void phoneFormsClearThePhoneAndToggleThePassword() {
        // Each row holds the activity class, then the ids of the phone field, clear icon, password
        // field and toggle, read by index below.
        Object[][] forms = {
                {LoginActivity.class, R.id.et_login_phone_number, R.id.iv_login_clear_phone_number, R.id.et_login_password, R.id.iv_login_password_toggle},
                {ResetPasswordActivity.class, R.id.et_reset_password_phone_number, R.id.iv_reset_password_clear_phone_number,
                        R.id.et_reset_password_password, R.id.iv_reset_password_password_toggle}};
        for (Object[] f : forms) {
            // Unchecked cast from Object; a row whose first entry is the wrong type fails here.
            Activity activity = start((Class<? extends Activity>) f[0]);
            EditText phone = activity.findViewById((Integer) f[1]);
            View clear = activity.findViewById((Integer) f[2]);
            EditText password = activity.findViewById((Integer) f[3]);
            assertEquals(View.GONE, clear.getVisibility());
            // setText runs the field's text watchers synchronously, so visibility can be checked
            // without idling.
            phone.setText("138");
            assertEquals(View.VISIBLE, clear.getVisibility());
            click(clear);
            assertEquals("", phone.getText().toString());
            assertEquals(View.GONE, clear.getVisibility());

            // assertSame works because both transformation methods are singletons returned by
            // getInstance.
            assertSame(PasswordTransformationMethod.getInstance(), password.getTransformationMethod());
            click(activity.findViewById((Integer) f[4]));
            // HideReturnsTransformationMethod shows the password as plain text.
            assertSame(HideReturnsTransformationMethod.getInstance(), password.getTransformationMethod());
            click(activity.findViewById((Integer) f[4]));
            assertSame(PasswordTransformationMethod.getInstance(), password.getTransformationMethod());
        }
    }

    @Test
    public void phoneLinkOpensLoginWhoseButtonsOpenMainSignupAndReset() {
        WXLoginActivity wx = start(WXLoginActivity.class);
        click(wx.findViewById(R.id.tv_wx_login_phone));
        // assertStarted pops the next started intent, so each later click is checked against its
        // own launch.
        assertStarted(wx, LoginActivity.class);
        LoginActivity activity = start(LoginActivity.class);
        click(activity.findViewById(R.id.tv_login_login));
        assertStarted(activity, MainActivity.class);
        click(activity.findViewById(R.id.tv_login_sign_up));
        assertStarted(activity, SignupActivity.class);
        click(activity.findViewById(R.id.tv_login_forget_password));
        assertStarted(activity, ResetPasswordActivity.class);

        SignupActivity signup = start(SignupActivity.class);
        assertEquals("注册", text(signup.getWindow().getDecorView(), R.id.tv_action_bar_title));
        // Signup's submit is looked up by the reset-password submit id.
        click(signup.findViewById(R.id.tv_reset_password_submit));
        assertStarted(signup, MainActivity.class);
    }
}
