/*
 * Fragment counterpart of the MVP activity base: mPresenter is built from the P and M type
 * arguments in onCreate, which precedes onCreateView, so initView and initData can use it;
 * onDestroy detaches it.
 */
package com.lanvatra.renrenzhuan.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class BaseMvpFragment<P extends BasePresenter, M extends IBaseModel> extends BaseFragment {

    protected P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = BasePresenter.create(this, BaseMvpFragment.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detach();
    }
}
