/*
 * Supplies the withdrawal screen's two network requests, each obtained through
 * RetrofitManager.createService and returned as an Observable for the presenter to run.
 */
package com.lanvatra.renrenzhuan.ui.withdraw;

import com.lanvatra.renrenzhuan.bean.WithdrawBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.api.ApiService;

import io.reactivex.Observable;

public class WithdrawModel implements WithdrawContract.IModel {

    @Override
    public Observable<BaseResponse<WithdrawBean>> getData() {
        // The fixed argument 15 is passed on unchanged, and callers cannot vary it.
        return RetrofitManager.getInstance().createService(ApiService.class).withdraw(15);
    }

    @Override
    public Observable<BaseResponse> withdraw(String price, int withdrawType) {
        return RetrofitManager.getInstance().createService(ApiService.class).withdrawImmediately(price, withdrawType);
    }
}
