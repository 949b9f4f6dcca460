/*
 * Reuses the reset-password form as a sign-up screen: it relabels the submit button after the
 * parent's view setup and swaps the title after the parent's data setup.
 */
package com.lanvatra.renrenzhuan.ui.signup;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.ui.main.MainActivity;
import com.lanvatra.renrenzhuan.ui.resetpassword.ResetPasswordActivity;

// 注册与重置密码是同一个表单（手机号 + 密码），只是标题和按钮不同
public class SignupActivity extends ResetPasswordActivity {

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_reset_password_submit)).setText(R.string.signup_sign_up);
    }

    @Override
    public void onClick(View v) {
        // Submit opens MainActivity without calling super, so the parent's submit handling is
        // skipped; any other click goes to ResetPasswordActivity.
        if (v.getId() == R.id.tv_reset_password_submit) {
            startActivity(MainActivity.class);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setActionBarTitle(R.id.tv_action_bar_title, R.string.signup_title);
    }
}
