/*
 * Builds the ApiService through RetrofitManager on every call and returns its wxLogin Observable
 * for the given WeChat auth code, which WXLoginPresenter runs.
 */
package com.lanvatra.renrenzhuan.ui.wxlogin;

import com.lanvatra.renrenzhuan.bean.WXLoginBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.api.ApiService;

import io.reactivex.Observable;

public class WXLoginModel implements WXLoginContract.IModel {

    @Override
    public Observable<BaseResponse<WXLoginBean>> wxLogin(String code) {
        return RetrofitManager.getInstance().createService(ApiService.class).wxLogin(code);
    }
}
