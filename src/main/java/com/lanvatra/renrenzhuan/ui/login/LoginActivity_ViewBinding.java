/*
 * ButterKnife Unbinder for LoginActivity: the constructor looks up each of the seven views by id
 * under the source view and stores it in the activity's package-private field. unbind clears those
 * fields again and can run only once per binding; a second call throws.
 */
package com.lanvatra.renrenzhuan.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.renrenzhuan.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The default source is the window's decor view, so the lookups find the views only once the
    // activity's layout has been set as its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in the message so the failing binding is clear.
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_login_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mIvClearPhoneNumber = Utils.findRequiredViewAsType(source, R.id.iv_login_clear_phone_number, "field 'mIvClearPhoneNumber'", ImageView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtPassword'", EditText.class);
    target.mIvPasswordToggle = Utils.findRequiredViewAsType(source, R.id.iv_login_password_toggle, "field 'mIvPasswordToggle'", ImageView.class);
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login_login, "field 'mTvLogin'", TextView.class);
    target.mTvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_login_sign_up, "field 'mTvSignUp'", TextView.class);
    target.mTvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_login_forget_password, "field 'mTvForgetPassword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the guard above instead of running again.
    this.target = null;

    // Dropping the view references lets the views be collected after the activity lets go of its
    // layout.
    target.mEtPhoneNumber = null;
    target.mIvClearPhoneNumber = null;
    target.mEtPassword = null;
    target.mIvPasswordToggle = null;
    target.mTvLogin = null;
    target.mTvSignUp = null;
    target.mTvForgetPassword = null;
  }
}
