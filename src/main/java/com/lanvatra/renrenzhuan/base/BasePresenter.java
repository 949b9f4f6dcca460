/*
 * Presenter base that holds a model, a view and an RxManager. create builds a presenter and its
 * model by reflection from an MVP base's type arguments. detach disposes subscriptions and drops
 * both references.
 */
package com.lanvatra.renrenzhuan.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BasePresenter<M extends IBaseModel, V extends IBaseView> {

    protected M mModel;
    protected V mView;
    protected RxManager mRxManager = new RxManager();

    public void detach() {
        mRxManager.clear();
        mModel = null;
        mView = null;
    }

    // 按 BaseMvpActivity<P, M> / BaseMvpFragment<P, M> 的类型参数创建 presenter 和 model
    @SuppressWarnings("unchecked")
    static <P extends BasePresenter> P create(Object view, Class<?> mvpBase) {
        Class<?> cls = view.getClass();
        // Climbs to the class that directly extends mvpBase. For AboutUsActivity the loop stops at
        // once and the arguments are AboutUsPresenter and AboutUsModel, which both need no-arg
        // constructors.
        while (cls.getSuperclass() != mvpBase) {
            cls = cls.getSuperclass();
        }
        Type[] types = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments();
        try {
            P presenter = (P) ((Class<?>) types[0]).getDeclaredConstructor().newInstance();
            presenter.mModel = (IBaseModel) ((Class<?>) types[1]).getDeclaredConstructor().newInstance();
            presenter.mView = (IBaseView) view;
            return presenter;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
