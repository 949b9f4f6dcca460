/*
 * Declares the view, model and presenter roles for the paged income-breakdown list. The
 * presenter's getList takes a code plus page values, and the model fetches a page through a
 * parameter map. The view receives the resulting entries with success, load-more and has-data
 * flags.
 */
package com.lanvatra.renrenzhuan.ui.incomebreakdownpage;

import com.lanvatra.renrenzhuan.base.BasePresenter;
import com.lanvatra.renrenzhuan.base.IBaseModel;
import com.lanvatra.renrenzhuan.base.IBaseView;
import com.lanvatra.renrenzhuan.bean.IncomeBreakdownPageBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface IncomeBreakdownPageContract {
    interface IView extends IBaseView {
        void onGetList(List<IncomeBreakdownPageBean.ListBean> list, boolean isSuccess, boolean isLoadMore, boolean hasData);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<IncomeBreakdownPageBean>> getList(Map<String, Integer> map);
    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {
        public abstract void getList(int code, int page, int per_page, boolean isLoadMore);
    }
}
