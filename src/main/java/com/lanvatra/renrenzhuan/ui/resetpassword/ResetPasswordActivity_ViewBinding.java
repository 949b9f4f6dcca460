/*
 * Wires two EditTexts, two ImageViews and a TextView from the reset-password layout into the
 * activity's fields, and nulls them again on unbind. The one-argument constructor searches the
 * activity's window decor view. The two-argument one accepts any root view that holds these ids.
 * unbind may run once only, since a second call finds no target and throws.
 */
package com.lanvatra.renrenzhuan.ui.resetpassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.renrenzhuan.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {

  private ResetPasswordActivity target;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // The layout must already be set on the window, or the required-view lookups below find
    // nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or names a view of another class, so layout edits
    // must keep ids and view types in step with these fields.
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_reset_password_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mIvClearPhoneNumber = Utils.findRequiredViewAsType(source, R.id.iv_reset_password_clear_phone_number, "field 'mIvClearPhoneNumber'", ImageView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_reset_password_password, "field 'mEtPassword'", EditText.class);
    target.mIvPasswordToggle = Utils.findRequiredViewAsType(source, R.id.iv_reset_password_password_toggle, "field 'mIvPasswordToggle'", ImageView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_reset_password_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any repeated unbind fail at the check above
    // rather than clear the fields twice.
    this.target = null;

    target.mEtPhoneNumber = null;
    target.mIvClearPhoneNumber = null;
    target.mEtPassword = null;
    target.mIvPasswordToggle = null;
    target.mTvSubmit = null;
  }
}
