/*
 * Binds FillinInvitationCodeActivity's input field and confirm button to views in its layout and
 * clears them on unbind(). The one-argument form searches from the window decor view, so the
 * content view must already be set. Each lookup fails at once if a view is missing or has the
 * wrong type.
 */
package com.lanvatra.renrenzhuan.ui.fillininvitationcode;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.renrenzhuan.R;

public class FillinInvitationCodeActivity_ViewBinding implements Unbinder {
  private FillinInvitationCodeActivity target;

  @UiThread
  public FillinInvitationCodeActivity_ViewBinding(FillinInvitationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillinInvitationCodeActivity_ViewBinding(FillinInvitationCodeActivity target,
      View source) {
    this.target = target;

    target.mEtFillIn = Utils.findRequiredViewAsType(source, R.id.et_fillin_invitation_code, "field 'mEtFillIn'", EditText.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_fillin_invitation_code_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillinInvitationCodeActivity target = this.target;
    // Unbinding twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtFillIn = null;
    target.mTvConfirm = null;
  }
}
