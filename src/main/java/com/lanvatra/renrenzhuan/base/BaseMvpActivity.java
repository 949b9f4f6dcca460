/*
 * Activity base that builds mPresenter from its P and M type arguments via BasePresenter.create
 * before super.onCreate, so it exists for anything the superclass runs, and detaches it in
 * onDestroy.
 */
package com.lanvatra.renrenzhuan.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class BaseMvpActivity<P extends BasePresenter, M extends IBaseModel> extends BaseActivity {

    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = BasePresenter.create(this, BaseMvpActivity.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detach();
    }
}
