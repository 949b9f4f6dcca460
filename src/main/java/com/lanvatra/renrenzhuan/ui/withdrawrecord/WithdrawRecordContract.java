/*
 * Declares the withdrawal-record screen's contracts. The status filter list is supplied
 * synchronously, while the paged record list is fetched over the network with a params map.
 */
package com.lanvatra.renrenzhuan.ui.withdrawrecord;

import com.lanvatra.renrenzhuan.base.BasePresenter;
import com.lanvatra.renrenzhuan.base.IBaseModel;
import com.lanvatra.renrenzhuan.base.IBaseView;
import com.lanvatra.renrenzhuan.bean.WithdrawRecordBean;
import com.lanvatra.renrenzhuan.bean.WithdrawRecordPwBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface WithdrawRecordContract {

    interface IModel extends IBaseModel {

        List<WithdrawRecordPwBean> getStatusList();

        Observable<BaseResponse<WithdrawRecordBean>> getList(Map<String, Object> params);
    }

    interface IView extends IBaseView {

        void onGetStatusList(List<WithdrawRecordPwBean> datas);

        /**
         * success says whether the request worked and isLoadMore echoes the caller's flag
         * unchanged. WithdrawRecordPresenter sets hasData false only when a successful page came
         * back empty.
         */
        void onGetList(List<WithdrawRecordBean.ListBean> datas, boolean success, boolean isLoadMore, boolean hasData);
    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {

        public abstract void getStatusList();

        public abstract void getList(String status, int page, int perPage, boolean isLoadMore);
    }
}
