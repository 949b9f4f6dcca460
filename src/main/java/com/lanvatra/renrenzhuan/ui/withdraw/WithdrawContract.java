/*
 * Declares the withdrawal screen's model, view and presenter contracts. The presenter drives the
 * model's two network calls and reports each outcome to the view as a success flag plus either
 * data or a message.
 */
package com.lanvatra.renrenzhuan.ui.withdraw;

import com.lanvatra.renrenzhuan.base.BasePresenter;
import com.lanvatra.renrenzhuan.base.IBaseModel;
import com.lanvatra.renrenzhuan.base.IBaseView;
import com.lanvatra.renrenzhuan.bean.WithdrawBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;

import io.reactivex.Observable;

public interface WithdrawContract {

    interface IModel extends IBaseModel {

        Observable<BaseResponse<WithdrawBean>> getData();

        Observable<BaseResponse> withdraw(String price, int withdrawType);
    }

    interface IView extends IBaseView {

        /**
         * WithdrawPresenter passes a null bean whenever success is false.
         */
        void onGetData(WithdrawBean bean, boolean success);

        void onwWithdraw(boolean success, String msg);
    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {

        public abstract void getData();

        public abstract void withdraw(String price, int type);
    }
}
