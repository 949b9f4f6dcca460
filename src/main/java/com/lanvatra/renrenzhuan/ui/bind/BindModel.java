/*
 * Builds the two binding requests as Observables from ApiService, created through RetrofitManager.
 * They are returned without being subscribed, and the presenter is what subscribes to them and
 * runs them.
 */
package com.lanvatra.renrenzhuan.ui.bind;

import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.api.ApiService;

import io.reactivex.Observable;

public class BindModel implements BindContract.IModel {
    @Override
    public Observable<BaseResponse> sendVerficationCode(String mobile) {
        // The second argument is always the fixed value "1003", taken from String.valueOf(1003).
        return RetrofitManager.getInstance().createService(ApiService.class).bindPhoneNumberSend(mobile,String.valueOf(1003));
    }

    @Override
    public Observable<BaseResponse> bindPhoneNumber(String mobile, String code, String wechatId) {
        return RetrofitManager.getInstance().createService(ApiService.class).bindPhoneNumber(mobile, code, wechatId);
    }
}
