/*
 * Serves the recruit screen: the period and friend-level option lists come straight from the
 * model, while contribution, friends and invite data are fetched over the network. Each method
 * returns at once if the model or view is not set. Each request goes through RetrofitManager, and
 * its subscription is added to mRxManager. Every result is passed to the view with a success flag,
 * and null data or a network error is reported as null with false.
 */
package com.lanvatra.renrenzhuan.ui.recruit;

import com.lanvatra.renrenzhuan.bean.NetErrorBean;
import com.lanvatra.renrenzhuan.bean.RecruitContributionBean;
import com.lanvatra.renrenzhuan.bean.RecruitFriendsBean;
import com.lanvatra.renrenzhuan.bean.RecruitInvitingNowBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.observer.BaseObserver;
import com.lanvatra.renrenzhuan.util.ListUtils;

import java.util.HashMap;
import java.util.Map;

public class RecruitPresenter extends RecruitContract.AbstractPresenter {

  @Override
  public void getPeriodList() {
    if (mModel == null || mView == null) return;

    mView.onGetPeriodList(mModel.getPeriodList());
  }

  @Override
  public void getFriendLevelList() {
    if (mModel == null || mView == null) return;

    mView.onGetFriendLevelList(mModel.getFriendLevelList());
  }

  @Override
  public void getContribution() {
    if (mModel == null || mView == null) return;

    // A response with no data counts as a failure, so the view gets the same call as on an error.
    mRxManager.add(RetrofitManager.getInstance().request(mModel.getContribution(), new BaseObserver<BaseResponse<RecruitContributionBean>>() {
      @Override
      public void onSuccess(BaseResponse<RecruitContributionBean> response) {
        RecruitContributionBean data = response.getData();
        if (data != null) {
          mView.onGetContribution(data, true);
        } else {
          mView.onGetContribution(null, false);
        }


      }

      @Override
      public void onError(NetErrorBean error) {
        // The base observer handles the error first, and only then is the view told the request
        // failed.
        super.onError(error);
        mView.onGetContribution(null, false);
      }
    }));
  }

  @Override
  public void getFriends(final int page, int perPage, int date, int levelCode, final boolean isLoadMore) {
    if (mModel == null || mView == null) return;

    // page and per_page are always sent, while date and level_code are sent only when nonzero, so
    // 0 means no filter; for example, date 0 and levelCode 3 send page, per_page and level_code.
    Map<String, Integer> map = new HashMap<>();
    map.put("page", page);
    map.put("per_page", perPage);
    if (date != 0) { map.put("date", date); }
    if (levelCode != 0) { map.put("level_code", levelCode); }

    mRxManager.add(RetrofitManager.getInstance().request(mModel.getFriends(map), new BaseObserver<BaseResponse<RecruitFriendsBean>>() {
      @Override
      public void onSuccess(BaseResponse<RecruitFriendsBean> response) {
        RecruitFriendsBean data = response.getData();
        if (data != null) {
          mView.onGetFriendsNumber(data, true);
        } else {
          mView.onGetFriendsNumber(null, false);
        }

        // The second argument tells whether the request succeeded and the fourth whether items
        // exist: a missing or empty list gives true and false, and an error gives false and true.
        // isLoadMore is passed through unchanged.
        if (data != null && ListUtils.notEmpty(response.getData().getList())) {
          mView.onGetFriendsList(response.getData().getList(), true, isLoadMore, true);
        } else {
          mView.onGetFriendsList(null, true, isLoadMore, false);
        }
      }

      @Override
      public void onError(NetErrorBean error) {
        super.onError(error);
        mView.onGetFriendsNumber(null, false);
        mView.onGetFriendsList(null, false, isLoadMore, true);
      }
    }));
  }

  @Override
  public void invitingNow() {
    if (mModel == null || mView == null) return;

    mRxManager.add(RetrofitManager.getInstance().request(mModel.invitingNow(), new BaseObserver<BaseResponse<RecruitInvitingNowBean>>() {
      @Override
      public void onSuccess(BaseResponse<RecruitInvitingNowBean> response) {
        if (response.getData() != null) {
          mView.onInvitingNow(response.getData(), true);
        } else {
          mView.onInvitingNow(null, false);
        }
      }

      @Override
      public void onError(NetErrorBean error) {
        super.onError(error);
        mView.onInvitingNow(null, false);
      }
    }));
  }
}
