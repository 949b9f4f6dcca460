/*
 * Retrofit declarations for the backend calls. Each returns an RxJava Observable of BaseResponse,
 * which RetrofitManager.request subscribes. POST endpoints are form-encoded and take @Field
 * parameters; GET endpoints pass @Query or @QueryMap values in the URL. Endpoints whose reply
 * carries no payload use the raw BaseResponse type.
 */
package com.lanvatra.renrenzhuan.net.api;

import com.lanvatra.renrenzhuan.bean.ArticleListBean;
import com.lanvatra.renrenzhuan.bean.HomeBannerBean;
import com.lanvatra.renrenzhuan.bean.HomeListBean;
import com.lanvatra.renrenzhuan.bean.IncomeBreakdownPageBean;
import com.lanvatra.renrenzhuan.bean.MineBean;
import com.lanvatra.renrenzhuan.bean.RecruitContributionBean;
import com.lanvatra.renrenzhuan.bean.RecruitFriendsBean;
import com.lanvatra.renrenzhuan.bean.RecruitInvitingNowBean;
import com.lanvatra.renrenzhuan.bean.SuperiorInfoBean;
import com.lanvatra.renrenzhuan.bean.TrendChartDailyBean;
import com.lanvatra.renrenzhuan.bean.TrendChartMonthlyBean;
import com.lanvatra.renrenzhuan.bean.VersionBean;
import com.lanvatra.renrenzhuan.bean.WXLoginBean;
import com.lanvatra.renrenzhuan.bean.WithdrawBean;
import com.lanvatra.renrenzhuan.bean.WithdrawRecordBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * Sends the login code as form field code; the reply data is a WXLoginBean.
     */
    @FormUrlEncoded
    @POST("api/wx/login")
    Observable<BaseResponse<WXLoginBean>> wxLogin(@Field("code") String code);

    @GET("api/version")
    Observable<BaseResponse<VersionBean>> versionUpdate();

    /**
     * Posts the mobile number and a type value as form fields.
     */
    @FormUrlEncoded
    @POST("api/sms/send")
    Observable<BaseResponse> bindPhoneNumberSend(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * Sends the mobile number, the code and wechat_id together in one form.
     */
    @FormUrlEncoded
    @POST("api/user/bind-mobile")
    Observable<BaseResponse> bindPhoneNumber(@Field("mobile") String mobile, @Field("code") String code, @Field("wechat_id") String wechatId);

    /**
     * The parameter named superiorUser is sent as form field invite_code.
     */
    @FormUrlEncoded
    @POST("api/user/superior")
    Observable<BaseResponse> fillinInvitationCode(@Field("invite_code") String superiorUser);

    @GET("api/home/banners")
    Observable<BaseResponse<HomeBannerBean>> homeBanner(@Query("per_page") int perPage);

    @GET("api/home/types")
    Observable<BaseResponse<HomeListBean>> homeTypes(@Query("per_page") int perPage);

    /**
     * Expects the keys type_id, page and per_page, as built by ArticleListPresenter, where page
     * numbers start at 1.
     */
    @GET("api/articles")
    Observable<BaseResponse<ArticleListBean>> articleList(@QueryMap Map<String, Integer> params);

    @GET("api/income")
    Observable<BaseResponse<IncomeBreakdownPageBean>> incomeBreakdown(@QueryMap Map<String, Integer> params);

    @GET("api/user/superior")
    Observable<BaseResponse<SuperiorInfoBean>> superiorInfo();

    @GET("api/user/mine")
    Observable<BaseResponse<MineBean>> mine(@Query("per_page") int perPage);

    @GET("api/recruit/contribution")
    Observable<BaseResponse<RecruitContributionBean>> recruitContribution();

    @GET("api/recruit/friends")
    Observable<BaseResponse<RecruitFriendsBean>> recruitFriends(@QueryMap Map<String, Integer> params);

    @GET("api/recruit/inviting")
    Observable<BaseResponse<RecruitInvitingNowBean>> recruitInvitingNow();

    /**
     * typeId is an Integer so it can be null, in which case Retrofit leaves type_id out of the
     * query.
     */
    @GET("api/trend/daily")
    Observable<BaseResponse<TrendChartDailyBean>> trendChartDaily(@Query("type_id") Integer typeId);

    /**
     * start_date and end_date are passed as strings exactly as the caller formats them.
     */
    @GET("api/trend/monthly")
    Observable<BaseResponse<TrendChartMonthlyBean>> trendChartMonthly(@Query("type_id") Integer typeId, @Query("start_date") String startDate, @Query("end_date") String endDate);

    //提现页数据（不是提现操作，提现见 withdrawImmediately）
    @GET("api/withdraw")
    Observable<BaseResponse<WithdrawBean>> withdraw(@Query("per_page") int perPage);

    /**
     * price is sent as a string, and withdraw_type as an int form field.
     */
    @FormUrlEncoded
    @POST("api/withdraw")
    Observable<BaseResponse> withdrawImmediately(@Field("price") String price, @Field("withdraw_type") int withdrawType);

    /**
     * Map values are Object, so each is converted to a string when added to the query.
     */
    @GET("api/withdraw/records")
    Observable<BaseResponse<WithdrawRecordBean>> withdrawRecord(@QueryMap Map<String, Object> params);
}
