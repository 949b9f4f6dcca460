/*
 * Builds the API service from the shared Retrofit manager and returns the invitation-code request
 * as an Observable; nothing is sent until the presenter subscribes to it.
 */
package com.lanvatra.renrenzhuan.ui.fillininvitationcode;

import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.api.ApiService;

import io.reactivex.Observable;

public class FillinInvitationCodeModel implements FillinInvitationCodeContract.IModel {

    @Override
    public Observable<BaseResponse> fillinInvitationCode(String superiorUser) {
        return RetrofitManager.getInstance().createService(ApiService.class).fillinInvitationCode(superiorUser);
    }
}
