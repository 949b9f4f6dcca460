/*
 * Looks up the fragment's container, refresh layout and list views in the given root view and
 * assigns them to the fragment's fields. The lookup fails if a view is missing or has the wrong
 * type. unbind clears those fields and drops its own target reference, so it works only once.
 */
package com.lanvatra.renrenzhuan.ui.incomebreakdownpage;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.renrenzhuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeBreakdownPageFragment_ViewBinding implements Unbinder {
  private IncomeBreakdownPageFragment target;

  @UiThread
  public IncomeBreakdownPageFragment_ViewBinding(IncomeBreakdownPageFragment target,
      View source) {
    this.target = target;

    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_abnormal_container, "field 'mFlContainer'", FrameLayout.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl_income_breakdown_page, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_income_breakdown_page, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeBreakdownPageFragment target = this.target;
    // A null target means unbind already ran, so a second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlContainer = null;
    target.mSrl = null;
    target.mRv = null;
  }
}
