/*
 * Implements the trend-chart presenter. Each public method returns early unless both model and
 * view are attached, passes the model's Observable and an observer to RetrofitManager.request, and
 * registers the result with mRxManager. On success the observer forwards the response's list to
 * the matching view callback with true. On error it runs the base observer's handling and then
 * calls the same callback with null and false.
 */
package com.lanvatra.renrenzhuan.ui.trendchart;

import com.lanvatra.renrenzhuan.bean.HomeListBean;
import com.lanvatra.renrenzhuan.bean.NetErrorBean;
import com.lanvatra.renrenzhuan.bean.TrendChartDailyBean;
import com.lanvatra.renrenzhuan.bean.TrendChartMonthlyBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.observer.BaseObserver;
import com.lanvatra.renrenzhuan.util.ListUtils;

import java.util.List;

public class TrendChartPresenter extends TrendChartContract.AbstractPresenter {

    @Override
    public void getTypes() {
        if (mModel == null || mView == null) return;
        mRxManager.add(RetrofitManager.getInstance().request(mModel.getTypes(), new BaseObserver<BaseResponse<HomeListBean>>() {
            @Override
            public void onSuccess(BaseResponse<HomeListBean> response) {
                // This list is modified in place below, so the view receives the same list object
                // including the extra entry.
                List<HomeListBean.ListBean> datas = response.getData().getList();
                // An entry with id 0 is prepended only when the server list is non-empty; id 0 is
                // the value the two chart methods below turn into a null type id. Example: server
                // types [5, 8] reach the view as [0, 5, 8], and an empty list stays empty.
                if (ListUtils.notEmpty(datas)) {
                    HomeListBean.ListBean bean = new HomeListBean.ListBean();
                    bean.setTypes_name("全部");
                    bean.setId(0);
                    datas.add(0, bean);
                }
                mView.onGetTypes(datas, true);
            }

            @Override
            public void onError(NetErrorBean error) {
                super.onError(error);
                mView.onGetTypes(null, false);
            }
        }));
    }

    @Override
    public void getDailyChartDatas(int typeId) {
        if (mModel == null || mView == null) return;
        // Type 0 (the prepended entry) becomes null, so the request carries no concrete type id;
        // any other value is boxed unchanged.
        Integer id = typeId == 0 ? null : typeId;

        mRxManager.add(RetrofitManager.getInstance().request(mModel.getDailyTrendChart(id), new BaseObserver<BaseResponse<TrendChartDailyBean>>() {
            @Override
            public void onSuccess(BaseResponse<TrendChartDailyBean> response) {
                List<TrendChartDailyBean.ListBean> datas = response.getData().getList();
                mView.onGetDailyChartDatas(datas, true);
            }

            @Override
            public void onError(NetErrorBean error) {
                super.onError(error);
                mView.onGetDailyChartDatas(null, false);
            }
        }));
    }

    @Override
    public void getMonthlyLineChart(int typeId, String startDate, String endDate) {
        if (mModel == null || mView == null) return;
        Integer id = typeId == 0 ? null : typeId;

        mRxManager.add(RetrofitManager.getInstance().request(mModel.getMonthlyLineChart(id, startDate, endDate), new BaseObserver<BaseResponse<TrendChartMonthlyBean>>() {
            @Override
            public void onSuccess(BaseResponse<TrendChartMonthlyBean> response) {
                List<TrendChartMonthlyBean.ListBean> datas = response.getData().getList();
                mView.onGetMonthlyLineChart(datas, true);
            }

            @Override
            public void onError(NetErrorBean error) {
                super.onError(error);
                mView.onGetMonthlyLineChart(null, false);
            }
        }));
    }
}
