/*
 * ButterKnife binder that finds the sign-out TextView for SettingsActivity and clears it in
 * unbind.
 */
package com.lanvatra.renrenzhuan.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.renrenzhuan.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Binds from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // Throws if tv_settings_sign_out is missing or is not a TextView.
    target.mTvSignOut = Utils.findRequiredViewAsType(source, R.id.tv_settings_sign_out, "field 'mTvSignOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // Rejects a second unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSignOut = null;
  }
}
