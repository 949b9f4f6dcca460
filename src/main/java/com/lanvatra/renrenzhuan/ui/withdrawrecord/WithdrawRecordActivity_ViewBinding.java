/*
 * Looks up the withdrawal-record screen's four views by id, stores them in the activity's fields,
 * and clears them again on unbind. Construction must follow setting the activity's content view,
 * because the lookups run at once and findRequiredViewAsType throws when a view is missing or of
 * the wrong type.
 */
package com.lanvatra.renrenzhuan.ui.withdrawrecord;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.renrenzhuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
  private WithdrawRecordActivity target;

  @UiThread
  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
    // The activity's decor view serves as the root, so each id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target, View source) {
    this.target = target;

    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_abnormal_container, "field 'mFlContainer'", FrameLayout.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl_withdraw_record, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_withdraw_record, "field 'mRv'", RecyclerView.class);
    target.mTvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_record_item_select_status, "field 'mTvSelectStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of passing silently.
    this.target = null;

    target.mFlContainer = null;
    target.mSrl = null;
    target.mRv = null;
    target.mTvSelectStatus = null;
  }
}
