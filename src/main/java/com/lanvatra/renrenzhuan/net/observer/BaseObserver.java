/*
 * Base RxJava observer that routes a BaseResponse whose code is not 200 to onError(NetErrorBean)
 * instead of onSuccess. Any thrown error becomes code -1 with the net_error string. The default
 * onError shows the message as a toast through App's context, so App.onCreate must have run.
 */
package com.lanvatra.renrenzhuan.net.observer;

import android.widget.Toast;

import com.lanvatra.renrenzhuan.App;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.bean.NetErrorBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    private static final int CODE_SUCCESS = 200;

    @Override
    public void onNext(T t) {
        // Values that are not BaseResponse go straight to onSuccess. For example, a response with
        // code 500 becomes NetErrorBean(500, its message) and a toast.
        if (t instanceof BaseResponse && ((BaseResponse<?>) t).getCode() != CODE_SUCCESS) {
            BaseResponse<?> response = (BaseResponse<?>) t;
            onError(new NetErrorBean(response.getCode(), response.getMessage()));
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(new NetErrorBean(-1, App.getContext().getString(R.string.net_error)));
    }

    @Override
    public void onComplete() {
    }

    public void onError(NetErrorBean errorBean) {
        Toast.makeText(App.getContext(), errorBean.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public abstract void onSuccess(T t);
}
