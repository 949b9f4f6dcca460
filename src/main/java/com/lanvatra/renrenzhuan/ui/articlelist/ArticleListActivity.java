/*
 * Paged, pull-to-refresh list of articles for one type, whose id and title arrive as intent
 * extras. Refresh and load-more both go through getList, which updates the page counter and asks
 * the presenter for data. The presenter answers through onGetList, which appends to or replaces
 * mDatas and updates the refresh layout and the adapter footer. Pull-to-refresh is disabled while
 * a load-more is running, and tapping a row opens its URL in the common web screen.
 */
package com.lanvatra.renrenzhuan.ui.articlelist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseMvpActivity;
import com.lanvatra.renrenzhuan.bean.ArticleListBean;
import com.lanvatra.renrenzhuan.util.ActivityManagers;
import com.lanvatra.renrenzhuan.util.ListUtils;
import com.lanvatra.renrenzhuan.widget.recyclerview.brvah.BrvahLoadMoreView;
import com.lanvatra.renrenzhuan.widget.recyclerview.layoutmanager.WrapLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ArticleListActivity extends BaseMvpActivity<ArticleListPresenter, ArticleListModel> implements ArticleListContract.IView {
    @BindView(R.id.srl_article_list)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv_article_list)
    RecyclerView mRv;

    private ArticleListAdapter mAdapter;
    /**
     * Shared with mAdapter by reference, so every change to this list needs a matching notify call
     * on the adapter.
     */
    private List<ArticleListBean.ListBean> mDatas = new ArrayList<>();

    /**
     * Type id from the type_id extra (0 if absent); mPage is the 1-based current page and mPerPage
     * the fixed page size of 15.
     */
    private int mTypeId;
    private int mPage = 1;
    private int mPerPage = 15;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_article_list;
    }

    @Override
    public void initView() {
        super.initView();

        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                getList(true, false);
            }
        });

        initRecyclerView();
    }

    private void initRecyclerView() {
        WrapLinearLayoutManager layoutManager = new WrapLinearLayoutManager(mContext);
        mRv.setLayoutManager(layoutManager);

        mAdapter = new ArticleListAdapter(mDatas);
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.setLoadMoreView(new BrvahLoadMoreView());
        // Passing mRv lets the adapter request more data when the list scrolls to its end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList(false, true);
            }
        }, mRv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check ignores positions beyond mDatas, such as a stale position after
                // a refresh has cleared the list.
                if (ListUtils.notEmpty(mDatas) && mDatas.size() > position) {
                    ActivityManagers.startCommonWeb(mContext, mDatas.get(position).getTitle(), mDatas.get(position).getUrl());
                }
            }
        });
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setActionBarTitle(R.id.tv_action_bar_title, getIntent().getStringExtra("types_name"));
        mTypeId = getIntent().getIntExtra("type_id", 0);

        // autoRefresh triggers the listener set in initView, which loads page 1.
        mSrl.autoRefresh();
    }

    private void getList(boolean isRefresh, boolean isLoadMore) {
        // Without a presenter, the pending refresh or load-more is ended as failed so the spinner
        // or footer does not stay stuck.
        if (mPresenter == null) {
            if (isRefresh) mSrl.finishRefresh(false);
            if (isLoadMore) mAdapter.loadMoreFail();
            return;
        }

        if (isRefresh) mPage = 1;
        if (isLoadMore) {
            // Refresh stays off until onGetList turns it back on, so a pull cannot reset mPage
            // while the next page is loading.
            mSrl.setEnableRefresh(false);
            ++mPage;
        }

        mPresenter.getList(mTypeId, mPage, mPerPage, isLoadMore);
    }

    @Override
    public void onGetList(List<ArticleListBean.ListBean> datas, boolean isSuccess, boolean isLoadMore, boolean hasData) {
        if (isSuccess) {
            if (isLoadMore) {
                if (hasData) {
                    mAdapter.loadMoreComplete();
                    mDatas.addAll(datas);

                    int count = mAdapter.getHeaderLayoutCount();
                    // The insert position assumes every earlier page was full. With no header,
                    // mPage 3 and mPerPage 15, the new rows start at index 30.
                    mAdapter.notifyItemRangeInserted(count + (mPage - 1) * mPerPage, datas.size());
                } else {
                    // An empty page shows the end footer and stops further load-more requests.
                    mAdapter.loadMoreEnd();
                }

                mSrl.setEnableRefresh(true);
            } else {
                mSrl.finishRefresh(true);
                // The list is cleared even when the new first page is empty, so
                // notifyDataSetChanged then shows the empty view.
                mDatas.clear();

                if (hasData) {
                    mDatas.addAll(datas);
                    mAdapter.setNewData(mDatas);//刷新数据之后,会重新对 footer进行计算是否隐藏
                    mAdapter.disableLoadMoreIfNotFullPage();//禁用上拉加载--目的:保证在数据填充少时,禁用上拉加载
                }

                mAdapter.notifyDataSetChanged();
            }
        } else {
            if (isLoadMore) {
                mAdapter.loadMoreFail();
                // A failed load-more rolls mPage back so the retry requests the same page.
                --mPage;

                mSrl.setEnableRefresh(true);
            } else {
                mSrl.finishRefresh(false);
            }
        }
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }
}
