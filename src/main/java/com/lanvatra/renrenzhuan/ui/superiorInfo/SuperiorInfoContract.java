/*
 * Defines the superior info screen's parts: the model returns the fetch as an Observable of a
 * BaseResponse, the abstract presenter exposes one fetch method, and the view receives the outcome
 * through a single callback.
 */
package com.lanvatra.renrenzhuan.ui.superiorInfo;

import com.lanvatra.renrenzhuan.base.BasePresenter;
import com.lanvatra.renrenzhuan.base.IBaseModel;
import com.lanvatra.renrenzhuan.base.IBaseView;
import com.lanvatra.renrenzhuan.bean.SuperiorInfoBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;

import io.reactivex.Observable;

public interface SuperiorInfoContract {

    interface IView extends IBaseView {
        /**
         * When success is false the bean passed is null, so implementations read it only on
         * success.
         */
        void onGetSuperiorInfo(SuperiorInfoBean superiorInfoBean, boolean success);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<SuperiorInfoBean>> getSuperiorInfo();
    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {
        public abstract void getSuperiorInfo();
    }
}
