/*
 * Finds the two TextViews by id, either in the activity's window or in a given root view, and
 * assigns them to the activity's fields; unbind clears them again.
 */
package com.lanvatra.renrenzhuan.ui.wxlogin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.renrenzhuan.R;

public class WXLoginActivity_ViewBinding implements Unbinder {
  private WXLoginActivity target;

  @UiThread
  public WXLoginActivity_ViewBinding(WXLoginActivity target) {
    // ButterKnife's findRequiredViewAsType throws if an id is absent, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXLoginActivity_ViewBinding(WXLoginActivity target, View source) {
    this.target = target;

    target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wx_login_wechat, "field 'mTvWechat'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_wx_login_phone, "field 'mTvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXLoginActivity target = this.target;
    // A second unbind fails at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWechat = null;
    target.mTvPhone = null;
  }
}
