/*
 * Login screen that takes a phone number and password, shows the clear icon only while the trimmed
 * phone number is non-empty, and switches the password between masked and plain text. initView
 * relies on the @BindView fields already being set, then routes all five clickable views to the
 * one onClick, which dispatches by view id. The single mIsShowPassword flag keeps the toggle icon
 * and the field's transformation method in step. The three text buttons open the main, sign-up and
 * reset-password screens.
 */
package com.lanvatra.renrenzhuan.ui.login;

import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseMvpActivity;
import com.lanvatra.renrenzhuan.ui.main.MainActivity;
import com.lanvatra.renrenzhuan.ui.resetpassword.ResetPasswordActivity;
import com.lanvatra.renrenzhuan.ui.signup.SignupActivity;
import com.lanvatra.renrenzhuan.util.StringUtils;
import com.lanvatra.renrenzhuan.util.ViewUtils;
import com.lanvatra.renrenzhuan.widget.edittext.TextWatcherWrap;

public class LoginActivity extends BaseMvpActivity<LoginPresenter, LoginModel> implements LoginContract.IView, View.OnClickListener {
    @BindView(R.id.et_login_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.iv_login_clear_phone_number)
    ImageView mIvClearPhoneNumber;
    @BindView(R.id.et_login_password)
    EditText mEtPassword;
    @BindView(R.id.iv_login_password_toggle)
    ImageView mIvPasswordToggle;
    @BindView(R.id.tv_login_login)
    TextView mTvLogin;
    @BindView(R.id.tv_login_sign_up)
    TextView mTvSignUp;
    @BindView(R.id.tv_login_forget_password)
    TextView mTvForgetPassword;

    /**
     * Starts false to match the masked field and hide icon that initView sets up; onClick flips it
     * on each tap of the toggle.
     */
    private boolean mIsShowPassword = false;

    @Override
    protected void onPause() {
        super.onPause();
        // Each time the activity pauses, asks the base class to hide the soft input, passing the
        // phone field as the view.
        hideSoftInput(mEtPhoneNumber);
    }

    @Override
    public void initView() {
        super.initView();
        mEtPhoneNumber.addTextChangedListener(new TextWatcherWrap() {
            @Override
            public void afterTextChangedWrap(Editable s) {
                // Runs after each edit; the icon is visible only when the text minus surrounding
                // whitespace is non-empty, so a field holding just "  " keeps it hidden.
                ViewUtils.setIsVisible(mIvClearPhoneNumber, StringUtils.notEmpty(mEtPhoneNumber.getText().toString().trim()));
            }
        });

        // The field, the icon and mIsShowPassword must start in agreement, or the first tap of the
        // toggle would show the opposite of what the icon says.
        mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mIvPasswordToggle.setImageResource(R.drawable.login_password_toggle_hide);
        // All five views share this activity's onClick, so any new clickable view needs its own
        // case there.
        mIvClearPhoneNumber.setOnClickListener(this);
        mIvPasswordToggle.setOnClickListener(this);
        mTvLogin.setOnClickListener(this);
        mTvSignUp.setOnClickListener(this);
        mTvForgetPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_login_clear_phone_number:
                // Empties the number and refocuses the field so the user can retype at once.
                mEtPhoneNumber.setText(null);
                mEtPhoneNumber.requestFocus();
                break;
            case R.id.iv_login_password_toggle:
                if (mIsShowPassword) {
                    mIvPasswordToggle.setImageResource(R.drawable.login_password_toggle_hide);
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Changing the transformation method can move the cursor, so it is placed
                    // again; the length is taken after trim, so for "ab  " the cursor lands at 2,
                    // before the trailing spaces.
                    mEtPassword.setSelection(mEtPassword.getText().toString().trim().length());
                    mIsShowPassword = false;
                } else {
                    mIvPasswordToggle.setImageResource(R.drawable.login_password_toggle_show);
                    // HideReturnsTransformationMethod shows the characters as plain text.
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtPassword.setSelection(mEtPassword.getText().toString().trim().length());
                    mIsShowPassword = true;
                }
                break;
            case R.id.tv_login_login:
                // Opens the main screen; neither field's text is read on this path.
                startActivity(MainActivity.class);
                break;
            case R.id.tv_login_sign_up:
                startActivity(SignupActivity.class);
                break;
            case R.id.tv_login_forget_password:
                startActivity(ResetPasswordActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }
}
