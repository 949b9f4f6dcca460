/*
 * Sends the WeChat auth code to the server through the model and saves the returned token in
 * shared preferences under "token". It then tells the view whether login worked. The request is
 * added to mRxManager from BasePresenter.
 */
package com.lanvatra.renrenzhuan.ui.wxlogin;

import com.lanvatra.renrenzhuan.App;
import com.lanvatra.renrenzhuan.bean.NetErrorBean;
import com.lanvatra.renrenzhuan.bean.WXLoginBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.observer.BaseObserver;
import com.lanvatra.renrenzhuan.util.SpUtils;

public class WXLoginPresenter extends WXLoginContract.AbstractPresenter {

    @Override
    public void wxLogin(String code) {
        // If either is null the call does nothing and onWXLogin is never called, so a loading
        // state shown by the caller stays up.
        if (null == mModel || null == mView) {
            return;
        }
        mRxManager.add(RetrofitManager.getInstance().request(mModel.wxLogin(code), new BaseObserver<BaseResponse<WXLoginBean>>() {
            @Override
            public void onSuccess(BaseResponse<WXLoginBean> response) {
                // The token is saved first, so it is already stored when the view reacts to
                // success by opening MainActivity.
                SpUtils.putString(App.getContext(), "token", response.getData().getToken());
                mView.onWXLogin(true);
            }

            @Override
            public void onError(NetErrorBean errorBean) {
                super.onError(errorBean);
                mView.onWXLogin(false);
            }
        }));
    }
}
