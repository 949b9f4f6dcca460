/*
 * Runs the home screen's two requests through RetrofitManager.request and reports each outcome to
 * the view. Successful banner data is split into the item list plus a parallel list of image
 * paths. Errors reach the view as null data with isSuccess false. Each subscription is handed to
 * mRxManager.
 */
package com.lanvatra.renrenzhuan.ui.home;

import com.lanvatra.renrenzhuan.bean.HomeBannerBean;
import com.lanvatra.renrenzhuan.bean.HomeListBean;
import com.lanvatra.renrenzhuan.bean.NetErrorBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.observer.BaseObserver;
import com.lanvatra.renrenzhuan.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends HomeContract.AbstractPresenter {

    @Override
    public void getBanner() {
        // Returns without making a request or calling the view when either the model or the view
        // is not attached.
        if (mModel == null || mView == null) {
            return;
        }

        mRxManager.add(RetrofitManager.getInstance().request(mModel.getBanner(),
                new BaseObserver<BaseResponse<HomeBannerBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HomeBannerBean> response) {
                        List<HomeBannerBean.ListBean> data = response.getData().getList();

                        // paths stays empty when the list is null or empty, so the view always
                        // gets a non-null paths list on success.
                        List<String> paths = new ArrayList<>();
                        if (ListUtils.notEmpty(data)) {
                            for (HomeBannerBean.ListBean bean : data) {
                                paths.add(bean.getPath());
                            }
                        }
                        mView.onGetBanner(data, paths,true);
                    }

                    @Override
                    public void onError(NetErrorBean error) {
                        // The base observer's error handling runs first, and then the view is told
                        // that the request failed.
                        super.onError(error);
                        mView.onGetBanner(null, null, false);
                    }
                }));
    }

    @Override
    public void getTypes() {
        if (mModel == null || mView == null) {
            return;
        }

        mRxManager.add(RetrofitManager.getInstance().request(mModel.getTypes(),
                new BaseObserver<BaseResponse<HomeListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HomeListBean> response) {
                        // The list is passed on as received, with no copy or filtering.
                        List<HomeListBean.ListBean> data = response.getData().getList();

                        mView.onGetTypes(data,true);
                    }

                    @Override
                    public void onError(NetErrorBean error) {
                        super.onError(error);
                        mView.onGetTypes(null, false);
                    }
                }));
    }
}
