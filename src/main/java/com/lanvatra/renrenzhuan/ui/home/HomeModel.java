/*
 * Builds the two home requests from the shared Retrofit service, and each passes the same fixed
 * argument 15; the presenter subscribes to the observables returned here.
 */
package com.lanvatra.renrenzhuan.ui.home;

import com.lanvatra.renrenzhuan.bean.HomeBannerBean;
import com.lanvatra.renrenzhuan.bean.HomeListBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.api.ApiService;

import io.reactivex.Observable;

public class HomeModel implements HomeContract.IModel {

    @Override
    public Observable<BaseResponse<HomeBannerBean>> getBanner() {
        // A service instance is obtained from RetrofitManager on every call rather than held in a
        // field.
        return RetrofitManager.getInstance().createService(ApiService.class).homeBanner(15);
    }

    @Override
    public Observable<BaseResponse<HomeListBean>> getTypes() {
        return RetrofitManager.getInstance().createService(ApiService.class).homeTypes(15);
    }
}
