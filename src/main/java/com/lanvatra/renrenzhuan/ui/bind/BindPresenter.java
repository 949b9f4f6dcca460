/*
 * Runs the two binding requests and forwards their results to the view. Each method does nothing
 * unless both model and view are attached. It then subscribes to the model's Observable through
 * RetrofitManager.request with a BaseObserver, and adds the returned subscription to mRxManager.
 * Success is reported as true with the response message, and errors as false with the error
 * message.
 */
package com.lanvatra.renrenzhuan.ui.bind;

import com.lanvatra.renrenzhuan.bean.NetErrorBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.observer.BaseObserver;

public class BindPresenter extends BindContract.AbstractPresenter {
    @Override
    public void sendVerficationCode(String mobile) {
        if (mModel == null || mView == null) return;
        mRxManager.add(RetrofitManager.getInstance().request(mModel.sendVerficationCode(mobile), new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mView.onSendVerficationCode(true, response.getMessage());
            }

            @Override
            public void onError(NetErrorBean errorBean) {
                // The base observer's error handling runs first, and only then is the failure
                // passed on to the view.
                super.onError(errorBean);
                mView.onSendVerficationCode(false, errorBean.getMessage());
            }
        }));
    }

    @Override
    public void bindPhoneNumber(String mobile, String code, String wechatId) {
        if (mModel == null || mView == null) return;
        mRxManager.add(RetrofitManager.getInstance().request(mModel.bindPhoneNumber(mobile, code, wechatId), new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mView.onBindPhoneNumber(true, response.getMessage());
            }

            @Override
            public void onError(NetErrorBean errorBean) {
                super.onError(errorBean);
                mView.onBindPhoneNumber(false, errorBean.getMessage());
            }
        }));
    }
}
