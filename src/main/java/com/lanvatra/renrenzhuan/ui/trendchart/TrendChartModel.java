/*
 * Supplies the trend-chart requests by building ApiService through the RetrofitManager singleton
 * on each call and returning its Observable as is. Subscribing is left to the presenter.
 */
package com.lanvatra.renrenzhuan.ui.trendchart;

import com.lanvatra.renrenzhuan.bean.HomeListBean;
import com.lanvatra.renrenzhuan.bean.TrendChartDailyBean;
import com.lanvatra.renrenzhuan.bean.TrendChartMonthlyBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.api.ApiService;

import io.reactivex.Observable;

public class TrendChartModel implements TrendChartContract.IModel {

    @Override
    public Observable<BaseResponse<HomeListBean>> getTypes() {
        // The type list comes from the homeTypes call with a fixed argument of 15.
        return RetrofitManager.getInstance().createService(ApiService.class).homeTypes(15);
    }

    @Override
    public Observable<BaseResponse<TrendChartDailyBean>> getDailyTrendChart(Integer typeId) {
        // typeId is null whenever the presenter was given type 0.
        return RetrofitManager.getInstance().createService(ApiService.class).trendChartDaily(typeId);
    }

    @Override
    public Observable<BaseResponse<TrendChartMonthlyBean>> getMonthlyLineChart(Integer typeId, String startDate, String endDate) {
        return RetrofitManager.getInstance().createService(ApiService.class).trendChartMonthly(typeId, startDate, endDate);
    }
}
