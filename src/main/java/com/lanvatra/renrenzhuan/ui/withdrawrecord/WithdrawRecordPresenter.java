/*
 * Serves the withdrawal-record screen: filter options come straight from the model, while each
 * record page is requested with status, page and per_page and reported through onGetList. Both
 * methods do nothing until model and view are set.
 */
package com.lanvatra.renrenzhuan.ui.withdrawrecord;

import android.text.TextUtils;

import com.lanvatra.renrenzhuan.bean.NetErrorBean;
import com.lanvatra.renrenzhuan.bean.WithdrawRecordBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.observer.BaseObserver;
import com.lanvatra.renrenzhuan.util.ListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawRecordPresenter extends WithdrawRecordContract.AbstractPresenter {

    @Override
    public void getStatusList() {
        if (null == mModel || null == mView) return;
        mView.onGetStatusList(mModel.getStatusList());
    }

    @Override
    public void getList(String status, int page, int perPage, final boolean isLoadMore) {
        if (null == mModel || null == mView) return;

        Map<String, Object> params = new HashMap<>();
        // Status "0" sends no status key, so getList("0", 1, 10, false) sends only page 1 and
        // per_page 10, while getList("3,5", 2, 10, true) also sends status "3,5".
        if (!TextUtils.equals(status, "0")) params.put("status", status);
        params.put("page", page);
        params.put("per_page", perPage);

        mRxManager.add(RetrofitManager.getInstance().request(mModel.getList(params), new BaseObserver<BaseResponse<WithdrawRecordBean>>() {
            @Override
            public void onSuccess(BaseResponse<WithdrawRecordBean> bean) {
                List<WithdrawRecordBean.ListBean> data = bean.getData().getList();
                if (ListUtils.notEmpty(data)) {
                    mView.onGetList(data, true, isLoadMore, true);
                } else {
                    // A null or empty list reports success with hasData false. The error path
                    // below reports hasData true, so only this branch signals an empty result.
                    mView.onGetList(null, true, isLoadMore, false);
                }
            }

            @Override
            public void onError(NetErrorBean error) {
                super.onError(error);
                mView.onGetList(null, false, isLoadMore, true);
            }
        }));
    }
}
