/*
 * Wires BindActivity's six view fields to views in its layout and clears them again. The
 * one-argument constructor looks up the views under the activity's window decor view, so the
 * content view must already be set when it runs. The two-argument form accepts any root view.
 * unbind() reverses the binding and may run only once per binding object.
 */
package com.lanvatra.renrenzhuan.ui.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.renrenzhuan.R;

public class BindActivity_ViewBinding implements Unbinder {
  private BindActivity target;

  @UiThread
  public BindActivity_ViewBinding(BindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindActivity_ViewBinding(BindActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing under source or the view has another type;
    // the quoted field name appears in that error.
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_bind_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mTvSendVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_bind_send_verification_code, "field 'mTvSendVerificationCode'", TextView.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_bind_verification_code, "field 'mEtVerificationCode'", EditText.class);
    target.mEtWechatId = Utils.findRequiredViewAsType(source, R.id.et_bind_wechat_id, "field 'mEtWechatId'", EditText.class);
    target.mTvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind_bind, "field 'mTvBind'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_bind_description, "field 'mTvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNumber = null;
    target.mTvSendVerificationCode = null;
    target.mEtVerificationCode = null;
    target.mEtWechatId = null;
    target.mTvBind = null;
    target.mTvDescription = null;
  }
}
