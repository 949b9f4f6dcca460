/*
 * Declares the contract for the recruit screen: the model supplies network observables for
 * contribution totals, a page of friends and an invitation link, plus two local option lists; the
 * presenter, built on BasePresenter over IModel and IView, exposes one request method per
 * operation; the view gets each result through a callback with a success flag.
 */
package com.lanvatra.renrenzhuan.ui.recruit;

import com.lanvatra.renrenzhuan.base.BasePresenter;
import com.lanvatra.renrenzhuan.base.IBaseModel;
import com.lanvatra.renrenzhuan.base.IBaseView;
import com.lanvatra.renrenzhuan.bean.RecruitContributionBean;
import com.lanvatra.renrenzhuan.bean.RecruitFriendsBean;
import com.lanvatra.renrenzhuan.bean.RecruitInvitingNowBean;
import com.lanvatra.renrenzhuan.bean.RecruitPwBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface RecruitContract {

    interface IModel extends IBaseModel {

        Observable<BaseResponse<RecruitContributionBean>> getContribution();

        /**
         * The map carries the paging and filter values as integer parameters.
         */
        Observable<BaseResponse<RecruitFriendsBean>> getFriends(Map<String, Integer> params);

        /**
         * Returns the option list directly, not through an Observable.
         */
        List<RecruitPwBean> getPeriodList();

        List<RecruitPwBean> getFriendLevelList();

        Observable<BaseResponse<RecruitInvitingNowBean>> invitingNow();
    }

    interface IView extends IBaseView {

        void onGetPeriodList(List<RecruitPwBean> datas);

        void onGetFriendLevelList(List<RecruitPwBean> datas);

        void onGetContribution(RecruitContributionBean bean, boolean isSuccess);

        void onGetFriendsNumber(RecruitFriendsBean bean, boolean isSuccess);

        /**
         * isLoadMore tells a next-page result from a first-page one; isLoadMoreHasData says
         * whether the returned page had items.
         */
        void onGetFriendsList(List<RecruitFriendsBean.ListBean> list, boolean isSuccess, boolean isLoadMore, boolean isLoadMoreHasData);

        void onInvitingNow(RecruitInvitingNowBean bean, boolean isSuccess);
    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {

        public abstract void getPeriodList();

        public abstract void getFriendLevelList();

        public abstract void getContribution();

        /**
         * date and levelCode are the ids of the chosen period and friend-level options.
         */
        public abstract void getFriends(int page, int perPage, int date, int levelCode, boolean isLoadMore);

        public abstract void invitingNow();
    }
}
