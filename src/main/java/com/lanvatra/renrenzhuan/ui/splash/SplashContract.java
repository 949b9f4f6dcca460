/*
 * Declares the splash screen's view, model and presenter types, all empty, bound together through
 * the base presenter's generic parameters.
 */
package com.lanvatra.renrenzhuan.ui.splash;

import com.lanvatra.renrenzhuan.base.BasePresenter;
import com.lanvatra.renrenzhuan.base.IBaseModel;
import com.lanvatra.renrenzhuan.base.IBaseView;

public interface SplashContract {

    interface IView extends IBaseView {

    }

    interface IModel extends IBaseModel {

    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {
    }
}
