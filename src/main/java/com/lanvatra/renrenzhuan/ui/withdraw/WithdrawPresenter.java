/*
 * Runs the withdrawal screen's two requests through RetrofitManager.request and turns their
 * results into view callbacks. Each call does nothing until both view and model are set, and it
 * registers its subscription with mRxManager. Network errors go to BaseObserver's own handling
 * first and then to the view as a failure.
 */
package com.lanvatra.renrenzhuan.ui.withdraw;

import com.lanvatra.renrenzhuan.bean.NetErrorBean;
import com.lanvatra.renrenzhuan.bean.WithdrawBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.observer.BaseObserver;

public class WithdrawPresenter extends WithdrawContract.AbstractPresenter {

    @Override
    public void getData() {
        if (null == mView || null == mModel) return;

        mRxManager.add(RetrofitManager.getInstance().request(mModel.getData(), new BaseObserver<BaseResponse<WithdrawBean>>() {
            @Override
            public void onSuccess(BaseResponse<WithdrawBean> baseResponse) {
                WithdrawBean data = baseResponse.getData();
                // A successful response without a data body is still reported to the view as a
                // failure.
                if (null != data)
                    mView.onGetData(data, true);
                else
                    mView.onGetData(null, false);
            }

            @Override
            public void onError(NetErrorBean error) {
                super.onError(error);
                mView.onGetData(null, false);
            }
        }));
    }

    @Override
    public void withdraw(String price, int withdrawType) {
        if (null == mView || null == mModel) return;

        mRxManager.add(RetrofitManager.getInstance().request(mModel.withdraw(price, withdrawType), new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // On success the server's message is passed through for the view to show; on error
                // the message comes from the NetErrorBean instead.
                mView.onwWithdraw(true, baseResponse.getMessage());
            }

            @Override
            public void onError(NetErrorBean error) {
                super.onError(error);
                mView.onwWithdraw(false, error.getMessage());
            }
        }));
    }
}
