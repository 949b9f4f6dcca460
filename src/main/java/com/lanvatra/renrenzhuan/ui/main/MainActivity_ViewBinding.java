/*
 * ButterKnife Unbinder for MainActivity: the constructor looks up the radio group and its three
 * buttons by id under the source view, defaulting to the window's decor view, and stores them in
 * the activity's fields. The lookups throw if an id is missing or has the wrong view class. unbind
 * nulls those fields and throws if called a second time.
 */
package com.lanvatra.renrenzhuan.ui.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvatra.renrenzhuan.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'mRadioGroup'", RadioGroup.class);
    target.mRbHome = Utils.findRequiredViewAsType(source, R.id.rb_main_home, "field 'mRbHome'", RadioButton.class);
    target.mRbRecruit = Utils.findRequiredViewAsType(source, R.id.rb_main_recruit, "field 'mRbRecruit'", RadioButton.class);
    target.mRbMine = Utils.findRequiredViewAsType(source, R.id.rb_main_mine, "field 'mRbMine'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind fail at the guard above.
    this.target = null;

    target.mRadioGroup = null;
    target.mRbHome = null;
    target.mRbRecruit = null;
    target.mRbMine = null;
  }
}
