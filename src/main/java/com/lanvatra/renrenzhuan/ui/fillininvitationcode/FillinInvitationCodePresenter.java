/*
 * Sends the invitation code through the model and reports the outcome to the view as a boolean
 * plus the response or error message.
 */
package com.lanvatra.renrenzhuan.ui.fillininvitationcode;

import com.lanvatra.renrenzhuan.bean.NetErrorBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.observer.BaseObserver;

public class FillinInvitationCodePresenter extends FillinInvitationCodeContract.AbstractPresenter {
    @Override
    public void fillinInvitationCode(String superiorUser) {
        // Without both a model and a view there is nothing to call or report to, so the request is
        // skipped.
        if (mModel == null || mView == null) return;
        mRxManager.add(RetrofitManager.getInstance().request(mModel.fillinInvitationCode(superiorUser), new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mView.onFillinInvitationCode(true,response.getMessage());
            }

            @Override
            public void onError(NetErrorBean errorBean) {
                // The base observer's own error handling runs first, then the view is told the
                // request failed.
                super.onError(errorBean);
                mView.onFillinInvitationCode(false,errorBean.getMessage());
            }
        }));
    }
}
