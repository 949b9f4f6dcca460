/*
 * Declares the contract for the trend-chart screen. The presenter asks the model for types, daily
 * data and monthly data, and reports each result back to the view as a list plus a success flag.
 */
package com.lanvatra.renrenzhuan.ui.trendchart;

import com.lanvatra.renrenzhuan.base.BasePresenter;
import com.lanvatra.renrenzhuan.base.IBaseModel;
import com.lanvatra.renrenzhuan.base.IBaseView;
import com.lanvatra.renrenzhuan.bean.HomeListBean;
import com.lanvatra.renrenzhuan.bean.TrendChartDailyBean;
import com.lanvatra.renrenzhuan.bean.TrendChartMonthlyBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface TrendChartContract {

    interface IView extends IBaseView {
        /**
         * On failure the presenter passes a null list with isSuccess false, so implementers must
         * check the flag before using the list.
         */
        void onGetTypes(List<HomeListBean.ListBean> list, boolean isSuccess);

        void onGetDailyChartDatas(List<TrendChartDailyBean.ListBean> list, boolean isSuccess);

        void onGetMonthlyLineChart(List<TrendChartMonthlyBean.ListBean> list, boolean isSuccess);
    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {

        public abstract void getTypes();

        public abstract void getDailyChartDatas(int typeId);

        public abstract void getMonthlyLineChart(int typeId, String startDate, String endDate);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<HomeListBean>> getTypes();

        /**
         * Integer rather than int so that null can be sent; the presenter maps type id 0 to null.
         */
        Observable<BaseResponse<TrendChartDailyBean>> getDailyTrendChart(Integer typeId);

        Observable<BaseResponse<TrendChartMonthlyBean>> getMonthlyLineChart(Integer typeId, String startDate, String endDate);
    }
}
