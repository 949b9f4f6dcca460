/*
 * Fetches one page of income-breakdown entries. It passes the caller's integer parameter map to
 * the incomeBreakdown call of the ApiService built by the RetrofitManager instance, and returns
 * the response as an Observable.
 */
package com.lanvatra.renrenzhuan.ui.incomebreakdownpage;

import com.lanvatra.renrenzhuan.bean.IncomeBreakdownPageBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.api.ApiService;

import io.reactivex.Observable;

import java.util.Map;

public class IncomeBreakdownPageModel implements IncomeBreakdownPageContract.IModel {
    @Override
    public Observable<BaseResponse<IncomeBreakdownPageBean>> getList(Map<String, Integer> map) {
        return RetrofitManager.getInstance().createService(ApiService.class).incomeBreakdown(map);
    }
}
