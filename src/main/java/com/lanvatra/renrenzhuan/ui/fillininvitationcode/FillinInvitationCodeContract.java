/*
 * Ties the invitation-code screen, model and presenter into one contract. The view receives a
 * success flag and a message, the model returns the network call as an Observable, and the
 * presenter sits between them.
 */
package com.lanvatra.renrenzhuan.ui.fillininvitationcode;

import com.lanvatra.renrenzhuan.base.BasePresenter;
import com.lanvatra.renrenzhuan.base.IBaseModel;
import com.lanvatra.renrenzhuan.base.IBaseView;
import com.lanvatra.renrenzhuan.net.BaseResponse;

import io.reactivex.Observable;

public interface FillinInvitationCodeContract {
    interface IView extends IBaseView {
        void onFillinInvitationCode(boolean success, String msg);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse> fillinInvitationCode(String superiorUser);
    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {
        public abstract void fillinInvitationCode(String superiorUser);
    }
}
