/*
 * Builds the query for one page of income entries, sends it through the model and RetrofitManager,
 * and keeps the subscription in mRxManager. Each result goes back to the view through onGetList.
 * It is flagged as success with data, success without data, or failure, along with isLoadMore so
 * the view knows which indicator to finish.
 */
package com.lanvatra.renrenzhuan.ui.incomebreakdownpage;

import com.lanvatra.renrenzhuan.bean.IncomeBreakdownPageBean;
import com.lanvatra.renrenzhuan.bean.NetErrorBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.observer.BaseObserver;
import com.lanvatra.renrenzhuan.util.ListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeBreakdownPagePresenter extends IncomeBreakdownPageContract.AbstractPresenter {
    @Override
    public void getList(int code, int page, int per_page, boolean isLoadMore) {
        // Without a model or a view, nothing is sent and the view gets no answer.
        if (null == mModel || null == mView) return;

        Map<String, Integer> params = new HashMap<>();
        // Code 0 means no filter, so the key is left out of the query.
        if (code != 0) {
            params.put("code", code);
        }
        params.put("page", page);
        params.put("per_page", per_page);

        mRxManager.add(RetrofitManager.getInstance().request(mModel.getList(params), new BaseObserver<BaseResponse<IncomeBreakdownPageBean>>() {
            @Override
            public void onSuccess(BaseResponse<IncomeBreakdownPageBean> baseResponse) {
                List<IncomeBreakdownPageBean.ListBean> datas = baseResponse.getData().getList();
                // A list that ListUtils.notEmpty rejects counts as success without data. The view
                // treats that as the last page, or as an empty refresh.
                if (ListUtils.notEmpty(datas)) {
                    mView.onGetList(datas, true, isLoadMore, true);
                } else {
                    mView.onGetList(null, true, isLoadMore, false);
                }
            }

            @Override
            public void onError(NetErrorBean netErrorBean) {
                super.onError(netErrorBean);
                // hasData is true here, but on failure the fragment looks only at isSuccess and
                // isLoadMore.
                mView.onGetList(null, false, isLoadMore, true);
            }
        }));
    }
}
