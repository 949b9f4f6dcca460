/*
 * Connects the mine screen's view to its model. Each method first checks that both are present.
 * Menu items are fetched synchronously from the model. Network calls go through
 * RetrofitManager.request, with their subscriptions collected in mRxManager. Each response is
 * turned into a view callback with success/data flags, so the view never handles a raw
 * BaseResponse.
 */
package com.lanvatra.renrenzhuan.ui.mine;

import com.lanvatra.renrenzhuan.bean.MineBean;
import com.lanvatra.renrenzhuan.bean.NetErrorBean;
import com.lanvatra.renrenzhuan.bean.SuperiorInfoBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.observer.BaseObserver;

public class MinePresenter extends MineContract.AbstractPresenter {
    @Override
    public void getSuperiorInfo() {
        // Nothing is requested while model or view is null, so no callback can reach a missing
        // view.
        if (mModel == null || mView == null) {
            return;
        }
        // The returned subscription joins every other request of this presenter in mRxManager.
        mRxManager.add(RetrofitManager.getInstance().request(mModel.getSuperiorInfo(), new BaseObserver<BaseResponse<SuperiorInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<SuperiorInfoBean> data) {
                SuperiorInfoBean superiorInfo = data.getData();
                // A successful call with a null payload becomes (null, true, false). That means
                // the request worked but no superior exists, which getItems maps to the
                // invite-code entry.
                if (superiorInfo != null){
                    mView.onGetSuperiorInfo(superiorInfo, true, true);
                }else {
                    mView.onGetSuperiorInfo(null, true, false);
                }
            }

            @Override
            public void onError(NetErrorBean errorBean) {
                // BaseObserver's own error handling runs first. The view is then told (null,
                // false, false), which drops the extra menu entry.
                super.onError(errorBean);
                mView.onGetSuperiorInfo(null, false, false);
            }
        }));
    }

    @Override
    public void getItems(boolean isSuccess, boolean hasData) {
        if (mModel == null || mView == null) {
            return;
        }
        // The model's list is passed straight to the view with no network call.
        mView.onGetItems(mModel.getItems(isSuccess, hasData));
    }

    @Override
    public void getUserInfo() {
        if (mModel == null || mView == null) {
            return;
        }
        mRxManager.add(RetrofitManager.getInstance().request(mModel.getUserInfo(), new BaseObserver<BaseResponse<MineBean>>() {
            @Override
            public void onSuccess(BaseResponse<MineBean> data) {
                // Unlike getSuperiorInfo, a null payload here is reported as a failure, exactly
                // like onError.
                if (data.getData() != null) {
                    mView.onGetUserInfo(data.getData(), true);
                }else{
                    mView.onGetUserInfo(null, false);
                }

            }

            @Override
            public void onError(NetErrorBean errorBean) {
                super.onError(errorBean);
                mView.onGetUserInfo(null, false);
            }
        }));
    }



}
