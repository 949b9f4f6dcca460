/*
 * Assigns each view field of the superior info screen by looking up its id in a source view, and
 * sets those fields back to null on unbind. The single-argument constructor uses the activity
 * window's decor view as the source, so the layout must already be set when it runs. unbind may
 * run once: the target reference is cleared first, and a second call throws.
 */
package com.lanvatra.renrenzhuan.ui.superiorInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.renrenzhuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SuperiorInfoActivity_ViewBinding implements Unbinder {
  private SuperiorInfoActivity target;

  @UiThread
  public SuperiorInfoActivity_ViewBinding(SuperiorInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperiorInfoActivity_ViewBinding(SuperiorInfoActivity target, View source) {
    this.target = target;

    // A view missing from the source or of the wrong type makes the lookup fail, and the quoted
    // text names the field in that error.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl_superior, "field 'mSrl'", SmartRefreshLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_superior_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_superior_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_superior_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    target.mTvPhoneNumberDial = Utils.findRequiredViewAsType(source, R.id.tv_superior_phone_number_dial, "field 'mTvPhoneNumberDial'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_superior_level, "field 'mTvLevel'", TextView.class);
    target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_superior_wechat, "field 'mTvWechat'", TextView.class);
    target.mTvWechatCopy = Utils.findRequiredViewAsType(source, R.id.tv_superior_wechat_copy, "field 'mTvWechatCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperiorInfoActivity target = this.target;
    // The stored target acts as the one-time guard, so calling unbind again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvPhoneNumber = null;
    target.mTvPhoneNumberDial = null;
    target.mTvLevel = null;
    target.mTvWechat = null;
    target.mTvWechatCopy = null;
  }
}
