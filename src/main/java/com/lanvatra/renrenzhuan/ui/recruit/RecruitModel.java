/*
 * Supplies the recruit screen's data: two fixed option lists built in memory and three server
 * calls returned as RxJava Observables. Each call builds a new ArrayList, so every caller gets a
 * list it can change freely. The network methods fetch the ApiService from the RetrofitManager
 * singleton on each call and share no state.
 */
package com.lanvatra.renrenzhuan.ui.recruit;

import com.lanvatra.renrenzhuan.bean.RecruitContributionBean;
import com.lanvatra.renrenzhuan.bean.RecruitFriendsBean;
import com.lanvatra.renrenzhuan.bean.RecruitInvitingNowBean;
import com.lanvatra.renrenzhuan.bean.RecruitPwBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.api.ApiService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecruitModel implements RecruitContract.IModel {

    @Override
    public List<RecruitPwBean> getPeriodList() {
        List<RecruitPwBean> list = new ArrayList<>();

        // Labels for today, this week and this month are paired with 1, 7 and 30; only the last
        // entry passes an extra false.
        list.add(new RecruitPwBean("今日进贡", 1));
        list.add(new RecruitPwBean("本周进贡", 7));
        list.add(new RecruitPwBean("本月进贡", 30, false));

        return list;
    }

    @Override
    public List<RecruitPwBean> getFriendLevelList() {
        List<RecruitPwBean> list = new ArrayList<>();

        // Friend-level options pair all friends with 0 and first- and second-level friends with
        // 1002 and 1003, again with false only on the last entry.
        list.add(new RecruitPwBean("全部好友", 0));
        list.add(new RecruitPwBean("一级好友", 1002));
        list.add(new RecruitPwBean("二级好友", 1003, false));

        return list;
    }

    @Override
    public Observable<BaseResponse<RecruitContributionBean>> getContribution() {
        return RetrofitManager.getInstance().createService(ApiService.class).recruitContribution();
    }

    @Override
    public Observable<BaseResponse<RecruitFriendsBean>> getFriends(Map<String, Integer> map) {
        return RetrofitManager.getInstance().createService(ApiService.class).recruitFriends(map);
    }

    @Override
    public Observable<BaseResponse<RecruitInvitingNowBean>> invitingNow() {
        return RetrofitManager.getInstance().createService(ApiService.class).recruitInvitingNow();
    }
}
