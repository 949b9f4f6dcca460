/*
 * Fetches the superior info through the model, subscribes via RetrofitManager.request, and
 * registers the resulting subscription with mRxManager. Each outcome reaches the view as one
 * onGetSuperiorInfo call: true with the bean when the response carries data, and false with null
 * for empty data or a network error.
 */
package com.lanvatra.renrenzhuan.ui.superiorInfo;

import com.lanvatra.renrenzhuan.bean.NetErrorBean;
import com.lanvatra.renrenzhuan.bean.SuperiorInfoBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.observer.BaseObserver;

public class SuperiorInfoPresenter extends SuperiorInfoContract.AbstractPresenter {

    @Override
    public void getSuperiorInfo() {
        // Without both model and view it returns early, and no callback reaches the view.
        if (null == mModel || null == mView) {
            return;
        }
        mRxManager.add(RetrofitManager.getInstance().request(mModel.getSuperiorInfo(), new BaseObserver<BaseResponse<SuperiorInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<SuperiorInfoBean> response) {
                SuperiorInfoBean superiorInfoBean = response.getData();
                // A successful response whose data is null is reported to the view as a failure.
                if (null != superiorInfoBean) {
                    mView.onGetSuperiorInfo(superiorInfoBean, true);
                } else {
                    mView.onGetSuperiorInfo(null, false);
                }
            }

            @Override
            public void onError(NetErrorBean errorBean) {
                // The base observer's error handling runs before the view is told of the failure.
                super.onError(errorBean);
                mView.onGetSuperiorInfo(null, false);
            }
        }));
    }
}
