/*
 * Defines the home screen's three roles: the model returns observables for banner and category
 * data, the presenter starts each request, and the view receives each result with a success flag.
 */
package com.lanvatra.renrenzhuan.ui.home;

import com.lanvatra.renrenzhuan.base.BasePresenter;
import com.lanvatra.renrenzhuan.base.IBaseModel;
import com.lanvatra.renrenzhuan.base.IBaseView;
import com.lanvatra.renrenzhuan.bean.HomeBannerBean;
import com.lanvatra.renrenzhuan.bean.HomeListBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {

    interface IModel extends IBaseModel {
        Observable<BaseResponse<HomeBannerBean>> getBanner();

        Observable<BaseResponse<HomeListBean>> getTypes();
    }

    interface IView extends IBaseView {
        /**
         * paths holds one image path per banner item, in the same order as banners; both lists are
         * null when isSuccess is false.
         */
        void onGetBanner(List<HomeBannerBean.ListBean> banners, List<String> paths, boolean isSuccess);

        void onGetTypes(List<HomeListBean.ListBean> data, boolean isSuccess);
    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {
        public abstract void getBanner();

        public abstract void getTypes();
    }

}
