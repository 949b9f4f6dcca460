/*
 * Binds the withdraw screen's nine views into WithdrawActivity's fields by id and clears them on
 * unbind. Construction performs every lookup at once. unbind nulls each field and the stored
 * target, after which another unbind throws.
 */
package com.lanvatra.renrenzhuan.ui.withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.renrenzhuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    target.mTvWithdrawRecord = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_record, "field 'mTvWithdrawRecord'", TextView.class);
    // The refresh layout and the RecyclerView are cast like the rest; if the view at this id has
    // another class, the lookup throws.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl_withdraw, "field 'mSrl'", SmartRefreshLayout.class);
    target.mIvBalanceBg = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_balance_bg, "field 'mIvBalanceBg'", ImageView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_balance, "field 'mTvBalance'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_withdraw, "field 'mRv'", RecyclerView.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    target.mTvBind = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_bind, "field 'mTvBind'", TextView.class);
    target.mTvPrecautions = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_precautions, "field 'mTvPrecautions'", TextView.class);
    target.mTvWithdrawImmediately = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_withdraw_immediately, "field 'mTvWithdrawImmediately'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view hierarchy.
    target.mTvWithdrawRecord = null;
    target.mSrl = null;
    target.mIvBalanceBg = null;
    target.mTvBalance = null;
    target.mRv = null;
    target.mTvPhoneNumber = null;
    target.mTvBind = null;
    target.mTvPrecautions = null;
    target.mTvWithdrawImmediately = null;
  }
}
