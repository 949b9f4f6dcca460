/*
 * Declares the login screen's MVP types: empty view and model interfaces built on the base ones,
 * and an abstract presenter tying BasePresenter to them.
 */
package com.lanvatra.renrenzhuan.ui.login;

import com.lanvatra.renrenzhuan.base.BasePresenter;
import com.lanvatra.renrenzhuan.base.IBaseModel;
import com.lanvatra.renrenzhuan.base.IBaseView;

public interface LoginContract {
    interface IView extends IBaseView {

    }

    interface IModel extends IBaseModel {

    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {

    }
}
