package com.lanvatra.renrenzhuan.ui.wxlogin;

import com.lanvatra.renrenzhuan.App;
import com.lanvatra.renrenzhuan.bean.NetErrorBean;
import com.lanvatra.renrenzhuan.bean.WXLoginBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.observer.BaseObserver;
import com.lanvatra.renrenzhuan.util.SpUtils;
import com.lanvatra.renrenzhuan.util.StringUtils;

public class WXLoginPresenter extends WXLoginContract.AbstractPresenter {

    @Override
    public void wxLogin(String code) {
        if (null == mModel || null == mView) {
            return;
        }
        mRxManager.add(RetrofitManager.getInstance().request(mModel.wxLogin(code), new BaseObserver<BaseResponse<WXLoginBean>>() {
            @Override
            public void onSuccess(BaseResponse<WXLoginBean> response) {
                WXLoginBean wxLoginBean = response.getData();
                if (null != wxLoginBean && StringUtils.notEmpty(wxLoginBean.getToken())) {
                    SpUtils.putString(App.getContext(), "token", wxLoginBean.getToken());
                    mView.onWXLogin(true);
                } else {
                    mView.onWXLogin(false);
                }
            }

            @Override
            public void onError(NetErrorBean errorBean) {
                super.onError(errorBean);
                mView.onWXLogin(false);
            }
        }));
    }
}
