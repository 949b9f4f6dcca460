/*
 * Shows a paged, pull-to-refresh list of withdrawal records, filtered by a status picked from a
 * popup. The presenter answers through onGetStatusList with the status options and through
 * onGetList with each page of records. The chosen status id lives in the tag of mTvSelectStatus
 * and is read back on every request. A refresh resets mPage to 1 and replaces the rows; a
 * load-more advances mPage and blocks pull-to-refresh until the answer arrives. mDatas is the list
 * handed to the adapter, and it is changed in place before each notify call.
 */
package com.lanvatra.renrenzhuan.ui.withdrawrecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseMvpActivity;
import com.lanvatra.renrenzhuan.bean.WithdrawRecordBean;
import com.lanvatra.renrenzhuan.bean.WithdrawRecordPwBean;
import com.lanvatra.renrenzhuan.util.ListUtils;
import com.lanvatra.renrenzhuan.widget.popup.CustomPopupWindow;
import com.lanvatra.renrenzhuan.widget.recyclerview.brvah.BrvahLoadMoreView;
import com.lanvatra.renrenzhuan.widget.recyclerview.layoutmanager.WrapLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WithdrawRecordActivity extends BaseMvpActivity<WithdrawRecordPresenter, WithdrawRecordModel> implements WithdrawRecordContract.IView, View.OnClickListener {

    @BindView(R.id.fl_abnormal_container)
    FrameLayout mFlContainer;
    @BindView(R.id.srl_withdraw_record)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv_withdraw_record)
    RecyclerView mRv;
    @BindView(R.id.tv_withdraw_record_item_select_status)
    TextView mTvSelectStatus;
    /**
     * Status options from the presenter; null until onGetStatusList runs, and the popup will not
     * open while this is empty.
     */
    private List<WithdrawRecordPwBean> mStatusDatas;
    /**
     * Built on the first open and reused afterwards, so its adapter keeps the options list it was
     * given then.
     */
    private CustomPopupWindow mSelectStatusPw;

    private WithdrawRecordAdapter mAdapter;
    private List<WithdrawRecordBean.ListBean> mDatas = new ArrayList<>();
    /**
     * One-based page number, moved by getList and stepped back when a load-more fails.
     */
    private int mPage = 1;
    /**
     * Page size, also used in onGetList to work out where appended rows start.
     */
    private int mPerPage = 15;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void initView() {
        super.initView();
        mTvSelectStatus.setOnClickListener(this);

        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                // A pull, or autoRefresh, always reloads from page 1.
                getList(true, false);
            }
        });
        initRecyclerView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_withdraw_record_item_select_status:
                showSelectStatusPW();
                break;
        }
    }

    /**
     * 显示选择提现状态的ppw
     */
    private void showSelectStatusPW() {
        if (ListUtils.isEmpty(mStatusDatas)) return;
        if (null == mSelectStatusPw) {
            mSelectStatusPw = new CustomPopupWindow.Builder(mContext)
                    .contentView(R.layout.activity_withdraw_record_pw)
                    .width(90)
                    .build();

            RecyclerView rv = mSelectStatusPw.findViewById(R.id.rv_withdraw_record_pw);
            rv.setLayoutManager(new WrapLinearLayoutManager(mContext));
            WithdrawRecordPwAdapter adapter = new WithdrawRecordPwAdapter(mStatusDatas);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The popup is dismissed before any check, so tapping the already-selected
                    // status just closes it.
                    dismissPw(mSelectStatusPw);
                    if (ListUtils.isEmpty(mStatusDatas) || mStatusDatas.size() <= position)
                        return;

                    WithdrawRecordPwBean statusBean = mStatusDatas.get(position);

                    // Same id as the current selection means the filter is unchanged, so no
                    // reload.
                    if (null != mTvSelectStatus.getTag() && TextUtils.equals((String) mTvSelectStatus.getTag(), statusBean.getId()))
                        return;

                    mTvSelectStatus.setText(statusBean.getText());
                    // The tag carries the id that getList sends; autoRefresh then fires onRefresh,
                    // which calls getList(true, false).
                    mTvSelectStatus.setTag(statusBean.getId());
                    mSrl.autoRefresh();
                }
            });
            rv.setAdapter(adapter);
        }

        showPw(mSelectStatusPw, mTvSelectStatus, Gravity.START);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        WrapLinearLayoutManager layoutManager = new WrapLinearLayoutManager(mContext);
        mRv.setLayoutManager(layoutManager);

        mAdapter = new WithdrawRecordAdapter(mDatas);
        mAdapter.setEmptyView(mEmptyView);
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
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setActionBarTitle(R.id.tv_action_bar_title, R.string.withdraw_record_title);
        // The status request is made before the first refresh; if onGetStatusList has not run when
        // getList reads the tag, status is sent as null.
        getStatusDatas();
        mSrl.autoRefresh();
    }

    /**
     * 获取筛选状态的集合
     */
    private void getStatusDatas() {
        if (null == mPresenter) return;
        mPresenter.getStatusList();
    }

    @Override
    public void onGetStatusList(List<WithdrawRecordPwBean> datas) {
        this.mStatusDatas = datas;

        // The first option becomes the default selection, both its label and its id.
        if (ListUtils.notEmpty(mStatusDatas) && mStatusDatas.size() > 0) {
            mTvSelectStatus.setText(mStatusDatas.get(0).getText());
            mTvSelectStatus.setTag(mStatusDatas.get(0).getId());
        }
    }

    /**
     * 获取列表数据
     *
     * @param isRefresh  是否刷新
     * @param isLoadMore 是否加载更多
     */
    private void getList(boolean isRefresh, boolean isLoadMore) {
        // Without a presenter, the pending refresh or load-more is ended as failed so its
        // indicator does not keep spinning.
        if (null == mPresenter) {
            if (isRefresh) {
                mSrl.finishRefresh(false);
            }
            if (isLoadMore) {
                mAdapter.loadMoreFail();
            }
            return;
        }

        if (isRefresh) mPage = 1;
        if (isLoadMore) {
            // Refresh stays off while a page is pending so a pull cannot reset mPage mid-request;
            // every load-more branch of onGetList turns it back on.
            mSrl.setEnableRefresh(false);
            mPage += 1;
        }

        // Null until a status has been set by onGetStatusList or the popup.
        String status = (String) mTvSelectStatus.getTag();

        mPresenter.getList(status, mPage, mPerPage, isLoadMore);
    }

    @Override
    public void onGetList(List<WithdrawRecordBean.ListBean> datas, boolean success, boolean isLoadMore, boolean hasData) {
        if (success) {
            if (isLoadMore) {
                if (hasData) {
                    mAdapter.loadMoreComplete();
                    mDatas.addAll(datas);
                    int headerLayoutCount = mAdapter.getHeaderLayoutCount();
                    // Start position example: on page 3 with 15 per page and no header the new
                    // rows go in at 30, the count already held when each earlier page was full.
                    mAdapter.notifyItemRangeInserted((mPage - 1) * mPerPage + headerLayoutCount, datas.size());
                } else {
                    mAdapter.loadMoreEnd();
                }
                mSrl.setEnableRefresh(true);
            } else {
                mSrl.finishRefresh(true);

                // A refresh drops the old rows; with no data the list stays empty and
                // notifyDataSetChanged lets the empty view show.
                mDatas.clear();
                if (hasData) {
                    mDatas.addAll(datas);
                    mAdapter.setNewData(mDatas);
                    // Turns load-more off when the first page does not fill the screen, so a short
                    // list does not ask for page 2.
                    mAdapter.disableLoadMoreIfNotFullPage();
                }
                mAdapter.notifyDataSetChanged();
            }
        } else {
            if (isLoadMore) {
                mAdapter.loadMoreFail();
                // Stepping back means the retry asks for the same page that failed.
                mPage -= 1;
                mSrl.setEnableRefresh(true);
            } else {
                mSrl.finishRefresh(false);
            }
        }
    }
}
