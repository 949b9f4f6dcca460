/*
 * Ties the view, model and presenter of phone binding together. The activity calls the presenter,
 * the presenter subscribes to the model's Observable<BaseResponse> calls, and it reports each
 * result back through the view callbacks as a success flag with a message.
 */
package com.lanvatra.renrenzhuan.ui.bind;

import com.lanvatra.renrenzhuan.base.BasePresenter;
import com.lanvatra.renrenzhuan.base.IBaseModel;
import com.lanvatra.renrenzhuan.base.IBaseView;
import com.lanvatra.renrenzhuan.net.BaseResponse;

import io.reactivex.Observable;

public interface BindContract {
    interface IView extends IBaseView {

        /**
         * success is true when the request succeeded, and msg then holds the response message. On
         * failure msg holds the error message.
         */
        void onSendVerficationCode(boolean success, String msg);

        void onBindPhoneNumber(boolean success, String msg);
    }

    interface IModel extends IBaseModel {
        //发送绑定短信
        Observable<BaseResponse> sendVerficationCode(String mobile);

        //绑定手机号
        Observable<BaseResponse> bindPhoneNumber(String mobile, String code, String wechatId);
    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {
        public abstract void sendVerficationCode(String mobile);

        public abstract void bindPhoneNumber(String mobile, String code, String wechatId);
    }
}
