/*
 * Ties the AboutUs model, view and presenter types together. All three are empty, so the contract
 * adds nothing beyond the base types.
 */
package com.lanvatra.renrenzhuan.ui.aboutus;

import com.lanvatra.renrenzhuan.base.BasePresenter;
import com.lanvatra.renrenzhuan.base.IBaseModel;
import com.lanvatra.renrenzhuan.base.IBaseView;

public interface AboutUsContract {

    interface IModel extends IBaseModel { }

    interface IView extends IBaseView { }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> { }
}
