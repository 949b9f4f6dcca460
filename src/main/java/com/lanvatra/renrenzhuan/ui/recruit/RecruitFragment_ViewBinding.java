/*
 * Binds the recruit fragment's refresh layout, RecyclerView and inviting-now TextView into the
 * fragment's fields using ButterKnife's Utils lookups, and clears those fields again on unbind.
 * The constructor must run before unbind, and unbind works once only, because it drops the stored
 * target.
 */
package com.lanvatra.renrenzhuan.ui.recruit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.renrenzhuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecruitFragment_ViewBinding implements Unbinder {

  private RecruitFragment target;

  @UiThread
  public RecruitFragment_ViewBinding(RecruitFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or has a different
    // view class; the quoted field name appears in that error.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl_recruit, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_recruit, "field 'mRv'", RecyclerView.class);
    target.mTvInvitingNow = Utils.findRequiredViewAsType(source, R.id.tv_recruit_inviting_now, "field 'mTvInvitingNow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind call hits the check above
    // instead of running again.
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
    target.mTvInvitingNow = null;
  }
}
