package com.lanvatra.renrenzhuan.ui.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.renrenzhuan.R;

public class SignupActivity_ViewBinding implements Unbinder {

  private SignupActivity target;

  @UiThread
  public SignupActivity_ViewBinding(SignupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignupActivity_ViewBinding(SignupActivity target, View source) {
    this.target = target;

    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_signup_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mIvClearPhoneNumber = Utils.findRequiredViewAsType(source, R.id.iv_signup_clear_phone_number, "field 'mIvClearPhoneNumber'", ImageView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_signup_password, "field 'mEtPassword'", EditText.class);
    target.mIvPasswordToggle = Utils.findRequiredViewAsType(source, R.id.iv_signup_password_toggle, "field 'mIvPasswordToggle'", ImageView.class);
    target.mTvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_signup_sign_up, "field 'mTvSignUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNumber = null;
    target.mIvClearPhoneNumber = null;
    target.mEtPassword = null;
    target.mIvPasswordToggle = null;
    target.mTvSignUp = null;
  }
}
