/*
 * Defines the contract for the mine screen. The model supplies superior info and user info as
 * network Observables, plus a locally built menu list. The view receives each result together with
 * success and data flags. The presenter exposes one trigger per model method. The same
 * isSuccess/hasData pair appears in onGetSuperiorInfo and getItems.
 */
package com.lanvatra.renrenzhuan.ui.mine;

import com.lanvatra.renrenzhuan.base.BasePresenter;
import com.lanvatra.renrenzhuan.base.IBaseModel;
import com.lanvatra.renrenzhuan.base.IBaseView;
import com.lanvatra.renrenzhuan.bean.MineBean;
import com.lanvatra.renrenzhuan.bean.MineItemBean;
import com.lanvatra.renrenzhuan.bean.SuperiorInfoBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface MineContract {
    interface IModel extends IBaseModel{

        Observable<BaseResponse<SuperiorInfoBean>> getSuperiorInfo();

        /**
         * The two flags decide which extra entry, if any, the menu list contains.
         */
        List<MineItemBean> getItems(boolean isSuccess, boolean hasData);

        Observable<BaseResponse<MineBean>> getUserInfo();

    }

    interface IView extends IBaseView{
        /**
         * In MinePresenter, data is null whenever hasData is false.
         */
        void onGetSuperiorInfo(SuperiorInfoBean data, boolean isSuccess, boolean hasData);

        void onGetItems(List<MineItemBean> data);

        void onGetUserInfo(MineBean data, boolean isSuccess);

    }

    abstract class AbstractPresenter extends BasePresenter<IModel,IView> {
        public abstract void getSuperiorInfo();

        public abstract void getItems(boolean isSuccess, boolean hasData);

        public abstract void getUserInfo();
    }
}
