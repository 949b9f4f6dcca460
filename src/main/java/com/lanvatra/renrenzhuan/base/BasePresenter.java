package com.lanvatra.renrenzhuan.base;

public abstract class BasePresenter<M extends IBaseModel, V extends IBaseView> {

    protected M mModel;
    protected V mView;
    protected RxManager mRxManager = new RxManager();

    public void attach(M model, V view) {
        mModel = model;
        mView = view;
    }

    public void detach() {
        mRxManager.clear();
        mModel = null;
        mView = null;
    }
}
