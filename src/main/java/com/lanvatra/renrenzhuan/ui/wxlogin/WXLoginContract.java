/*
 * Ties WeChat login together: the view only learns whether login succeeded, the model turns an
 * auth code into a network Observable, and the presenter type fills BasePresenter's model and view
 * slots with these two.
 */
package com.lanvatra.renrenzhuan.ui.wxlogin;

import com.lanvatra.renrenzhuan.base.BasePresenter;
import com.lanvatra.renrenzhuan.base.IBaseModel;
import com.lanvatra.renrenzhuan.base.IBaseView;
import com.lanvatra.renrenzhuan.bean.WXLoginBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;

import io.reactivex.Observable;

public interface WXLoginContract {

    interface IView extends IBaseView {
        void onWXLogin(boolean isSuccess);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<WXLoginBean>> wxLogin(String code);
    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {
        public abstract void wxLogin(String code);
    }
}
