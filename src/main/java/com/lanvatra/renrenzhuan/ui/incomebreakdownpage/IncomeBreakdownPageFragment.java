/*
 * Shows one paged list of income entries for the code passed to newInstance, with pull-to-refresh
 * and load-more at the end of the list. Both gestures go through getList, which sets mPage and
 * asks the presenter for one page of mPerPage entries. The presenter answers through onGetList,
 * which updates mDatas, the adapter and the refresh layout. mDatas is the list the adapter was
 * built on, so changes to it are what the list shows. While a load-more is in flight, refresh is
 * turned off until onGetList answers.
 */
package com.lanvatra.renrenzhuan.ui.incomebreakdownpage;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseMvpFragment;
import com.lanvatra.renrenzhuan.bean.IncomeBreakdownPageBean;
import com.lanvatra.renrenzhuan.widget.recyclerview.brvah.BrvahLoadMoreView;
import com.lanvatra.renrenzhuan.widget.recyclerview.layoutmanager.WrapLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class IncomeBreakdownPageFragment extends BaseMvpFragment<IncomeBreakdownPagePresenter, IncomeBreakdownPageModel> implements IncomeBreakdownPageContract.IView {
    @BindView(R.id.fl_abnormal_container)
    FrameLayout mFlContainer;
    @BindView(R.id.srl_income_breakdown_page)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv_income_breakdown_page)
    RecyclerView mRv;

    private IncomeBreakdownPageAdapter mAdapter;
    /**
     * Shared with the adapter, which was given this same list; a refresh clears and refills it in
     * place.
     */
    private List<IncomeBreakdownPageBean.ListBean> mDatas = new ArrayList<>();

    /**
     * Filter code read from the arguments; the presenter leaves it out of the request when it is
     * 0.
     */
    private int mCode;
    /**
     * 1-based number of the last page asked for; a refresh resets it to 1 and each load-more steps
     * it by one.
     */
    private int mPage = 1;
    private int mPerPage = 15;

    /**
     * The code goes into the arguments so that it can be read back in initData, including after
     * the fragment is recreated.
     */
    public static IncomeBreakdownPageFragment newInstance(int code) {
        IncomeBreakdownPageFragment fragment = new IncomeBreakdownPageFragment();

        Bundle args = new Bundle();
        args.putInt("code", code);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_income_breakdown_page;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        mSrl.setOnRefreshListener(new OnRefreshListener() {
                                      @Override
                                      public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                                          getList(true, false);
                                      }
                                  }
        );

        //初始化RecyclerView
        initRecyclerView();
    }

    private void initRecyclerView() {
        WrapLinearLayoutManager layoutManager = new WrapLinearLayoutManager(mActivity);
        mRv.setLayoutManager(layoutManager);

        mAdapter = new IncomeBreakdownPageAdapter(mDatas);
        // Shown when mDatas is empty, for example after a refresh that returned no entries.
        mAdapter.setEmptyView(mEmptyView);//使用了暂无数据的界面

        mAdapter.setLoadMoreView(new BrvahLoadMoreView());

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList(false, true);
            }
        }, mRv);

        mRv.setAdapter(mAdapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without arguments, mCode stays unset and no first load is started.
        if (getArguments() == null) return;

        mCode = getArguments().getInt("code");

        // Starts the refresh animation, which fires the listener set in initView and so loads page
        // 1.
        mSrl.autoRefresh();
    }

    private void getList(boolean isRefresh, boolean isLoadMore) {
        // Ends whichever indicator started this call as failed, so the spinner or the footer does
        // not stay busy.
        if (mPresenter == null) {
            if (isRefresh) mSrl.finishRefresh(false);
            if (isLoadMore) mAdapter.loadMoreFail();
            return;
        }

        if (isRefresh) mPage = 1;
        // Refresh stays off until onGetList answers. mPage moves to the next page before the
        // request, and onGetList moves it back if the request fails.
        if (isLoadMore) {
            mSrl.setEnableRefresh(false);
            ++mPage;
        }

        mPresenter.getList(mCode, mPage, mPerPage, isLoadMore);
    }

    @Override
    public void onGetList(List<IncomeBreakdownPageBean.ListBean> datas, boolean isSuccess, boolean isLoadMore, boolean hasData) {
        if (isSuccess) {
            if (isLoadMore) {
                if (hasData) {
                    mAdapter.loadMoreComplete();
                    mDatas.addAll(datas);

                    // The inserted range starts after the headers and the rows of earlier pages.
                    // With no header, page 3 and 15 per page, the new rows start at position 30.
                    int count = mAdapter.getHeaderLayoutCount();
                    mAdapter.notifyItemRangeInserted(count + (mPage - 1) * mPerPage, datas.size());
                } else {
                    // A page with no entries ends paging, so the footer stops asking for more.
                    mAdapter.loadMoreEnd();
                }

                mSrl.setEnableRefresh(true);
            } else {
                mSrl.finishRefresh(true);
                // Cleared even when the refresh brings nothing, so old rows go away and the empty
                // view shows.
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
                // Undoes the step taken in getList. A failed request for page 3 puts mPage back to
                // 2, so the retry asks for page 3 again.
                --mPage;

                mSrl.setEnableRefresh(true);
            } else {
                mSrl.finishRefresh(false);
            }
        }
    }

    @Override
    public boolean isLazyFragment() {
        return true;
    }
}
