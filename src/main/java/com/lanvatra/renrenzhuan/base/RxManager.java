/*
 * Collects Disposables; clear disposes all of them and leaves the container usable for later adds,
 * which is how BasePresenter.detach uses it.
 */
package com.lanvatra.renrenzhuan.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxManager {

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void add(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void clear() {
        mCompositeDisposable.clear();
    }
}
