package com.lanvatra.renrenzhuan.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMvpFragment<P extends BasePresenter, M extends IBaseModel> extends BaseFragment {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> cls = getClass();
        while (cls.getSuperclass() != BaseMvpFragment.class) {
            cls = cls.getSuperclass();
        }
        Type[] types = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments();
        try {
            mPresenter = (P) ((Class<?>) types[0]).getDeclaredConstructor().newInstance();
            M model = (M) ((Class<?>) types[1]).getDeclaredConstructor().newInstance();
            mPresenter.attach(model, (IBaseView) this);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detach();
    }
}
