package com.lanvatra.renrenzhuan.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMvpActivity<P extends BasePresenter, M extends IBaseModel> extends BaseActivity {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Class<?> cls = getClass();
        while (cls.getSuperclass() != BaseMvpActivity.class) {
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
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detach();
    }
}
