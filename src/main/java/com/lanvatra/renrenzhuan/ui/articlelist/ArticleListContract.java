/*
 * Ties the article list screen together: the presenter's getList takes typeId, page, per_page and
 * isLoadMore, the model queries with a string-to-integer map, and the view receives the list with
 * success, load-more and has-data flags.
 */
package com.lanvatra.renrenzhuan.ui.articlelist;

import com.lanvatra.renrenzhuan.base.BasePresenter;
import com.lanvatra.renrenzhuan.base.IBaseModel;
import com.lanvatra.renrenzhuan.base.IBaseView;
import com.lanvatra.renrenzhuan.bean.ArticleListBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ArticleListContract {
    interface IView extends IBaseView {
        void onGetList(List<ArticleListBean.ListBean> list, boolean isSuccess, boolean isLoadMore, boolean hasData);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<ArticleListBean>> getList(Map<String, Integer> map);
    }

    abstract class AbstractPresenter extends BasePresenter<IModel, IView> {
        public abstract void getList(int typeId, int page, int per_page, boolean isLoadMore);
    }
}
