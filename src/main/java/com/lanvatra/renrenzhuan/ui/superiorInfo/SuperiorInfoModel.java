/*
 * Supplies the superior info request by building the ApiService through the RetrofitManager
 * singleton on every call and returning its superiorInfo Observable.
 */
package com.lanvatra.renrenzhuan.ui.superiorInfo;

import com.lanvatra.renrenzhuan.bean.SuperiorInfoBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.api.ApiService;

import io.reactivex.Observable;

public class SuperiorInfoModel implements SuperiorInfoContract.IModel {

    @Override
    public Observable<BaseResponse<SuperiorInfoBean>> getSuperiorInfo() {
        return RetrofitManager.getInstance().createService(ApiService.class).superiorInfo();
    }
}
