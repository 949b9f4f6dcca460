package com.lanvatra.renrenzhuan.ui.signup;

import android.os.Bundle;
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
import com.lanvatra.renrenzhuan.util.StringUtils;
import com.lanvatra.renrenzhuan.util.ViewUtils;
import com.lanvatra.renrenzhuan.widget.edittext.TextWatcherWrap;

public class SignupActivity extends BaseMvpActivity<SignupPresenter, SignupModel> implements SignupContract.IView, View.OnClickListener {
    @BindView(R.id.et_signup_phone_number)              EditText     mEtPhoneNumber;
    @BindView(R.id.iv_signup_clear_phone_number)        ImageView    mIvClearPhoneNumber;
    @BindView(R.id.et_signup_password)                  EditText     mEtPassword;
    @BindView(R.id.iv_signup_password_toggle)           ImageView    mIvPasswordToggle;
    @BindView(R.id.tv_signup_sign_up)                   TextView     mTvSignUp;

    private boolean mIsShowPassword = false;

    @Override
    protected void onPause() {
        super.onPause();
        hideSoftInput(mEtPhoneNumber);
    }

    @Override
    public void initView() {
        super.initView();

        mEtPhoneNumber.addTextChangedListener(new TextWatcherWrap() {
            @Override
            public void afterTextChangedWrap(Editable s) {
                ViewUtils.setIsVisible(mIvClearPhoneNumber, StringUtils.notEmpty(mEtPhoneNumber.getText().toString().trim()));
            }
        });
        // 初始为隐藏密码
        mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mIvPasswordToggle.setImageResource(R.drawable.login_password_toggle_hide);

        mIvClearPhoneNumber.setOnClickListener(this);
        mIvPasswordToggle.setOnClickListener(this);
        mTvSignUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_signup_clear_phone_number:
                mEtPhoneNumber.setText(null);
                mEtPhoneNumber.requestFocus();
                break;
            case R.id.iv_signup_password_toggle:
                if (mIsShowPassword) {
                    mIvPasswordToggle.setImageResource(R.drawable.login_password_toggle_hide);
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEtPassword.setSelection(mEtPassword.getText().toString().trim().length());
                    mIsShowPassword = false;
                } else {
                    mIvPasswordToggle.setImageResource(R.drawable.login_password_toggle_show);
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtPassword.setSelection(mEtPassword.getText().toString().trim().length());
                    mIsShowPassword = true;
                }
                break;
            case R.id.tv_signup_sign_up:
                startActivity(MainActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setActionBarTitle(R.id.tv_action_bar_title, R.string.signup_title);
    }

    @Override
    protected int getLayoutResID() {return R.layout.activity_signup;}

    @Override
    public boolean isStatusBarLightMode() {return true;}
}
