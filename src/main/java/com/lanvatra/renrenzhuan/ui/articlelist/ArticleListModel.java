/*
 * Fetches the article list by creating the ApiService from RetrofitManager's singleton on each
 * call and returning articleList's Observable, leaving subscription and threading to the caller.
 */
package com.lanvatra.renrenzhuan.ui.articlelist;

import com.lanvatra.renrenzhuan.bean.ArticleListBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.api.ApiService;

import io.reactivex.Observable;

import java.util.Map;

public class ArticleListModel implements ArticleListContract.IModel {
    @Override
    public Observable<BaseResponse<ArticleListBean>> getList(Map<String, Integer> map) {
        return RetrofitManager.getInstance().createService(ApiService.class).articleList(map);
    }
}
