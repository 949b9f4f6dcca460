/*
 * Shows the home screen as a pull-to-refresh list of categories with a banner carousel as its
 * header. A refresh starts automatically in initData and again on each pull, and it asks the
 * presenter for banner and category data. The presenter's callbacks copy the results into the two
 * backing lists, which the banner and item click handlers read by position. The carousel's
 * auto-play follows onStart and onStop, and the refresh indicator ends when the category response
 * arrives.
 */
package com.lanvatra.renrenzhuan.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseMvpFragment;
import com.lanvatra.renrenzhuan.bean.HomeBannerBean;
import com.lanvatra.renrenzhuan.bean.HomeListBean;
import com.lanvatra.renrenzhuan.util.ActivityManagers;
import com.lanvatra.renrenzhuan.util.ListUtils;
import com.lanvatra.renrenzhuan.util.StringUtils;
import com.lanvatra.renrenzhuan.widget.banner.BannerImageLoader;
import com.lanvatra.renrenzhuan.widget.recyclerview.layoutmanager.WrapLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeFragment extends BaseMvpFragment<HomePresenter, HomeModel> implements HomeContract.IView {

    @BindView(R.id.srl_home)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv_home)
    RecyclerView mRv;

    private Banner mBanner;
    private HomeAdapter mAdapter;

    /**
     * Backing data for banner clicks, kept in the same order as the images given to the banner, so
     * a click position indexes it directly.
     */
    private List<HomeBannerBean.ListBean> mBannerDatas = new ArrayList<>();
    /**
     * Shared with mAdapter, which is built on this same list, so it is cleared and refilled in
     * place rather than replaced.
     */
    private List<HomeListBean.ListBean> mTypeDatas = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on mBanner having already been set by initBanner.
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        initRecyclerView();
    }

    private void initRecyclerView() {
        WrapLinearLayoutManager verticalLinearLayoutManager = new WrapLinearLayoutManager(mActivity);
        mRv.setLayoutManager(verticalLinearLayoutManager);

        // The adapter reads mTypeDatas directly, so changes made to that list show up after
        // notifyDataSetChanged.
        mAdapter = new HomeAdapter(mTypeDatas);

        // 顶部
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_home_header, mRv, false);
        initBanner(headerView);
        mAdapter.addHeaderView(headerView);

        // 空数据
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.view_empty_data_home, mRv, false);
        mAdapter.setEmptyView(emptyView);
        // Keeps the header with the banner visible above the empty view when there are no
        // categories.
        mAdapter.setHeaderAndEmpty(true);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check stops a click whose position no longer matches the list, for
                // example after a refresh has emptied it.
                if (ListUtils.notEmpty(mTypeDatas) && mTypeDatas.size() > position) {
                    ActivityManagers.startArticleList(mActivity, mTypeDatas.get(position).getTypes_name(), mTypeDatas.get(position).getId());
                }
            }
        });

        mRv.setAdapter(mAdapter);
    }

    private void initBanner(View headerView) {
        mBanner = headerView.findViewById(R.id.banner_home);

        mBanner.setIndicatorGravity(6)
                .setImageLoader(new BannerImageLoader())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Banner positions count from 0 over the images that were set, which
                        // follows the order of mBannerDatas.
                        if (ListUtils.notEmpty(mBannerDatas) && mBannerDatas.size() > position) {
                            String url = mBannerDatas.get(position).getUrl();
                            String webViewUrl = StringUtils.getWebViewUrl(url);
                            ActivityManagers.startCommonWeb(mActivity, mBannerDatas.get(position).getName(),
                                    webViewUrl);
                        }
                    }
                });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // autoRefresh shows the indicator and fires the refresh listener, so the first load goes
        // through getData just like a manual pull.
        mSrl.autoRefresh();
    }

    private void getData() {
        // Without a presenter there is nothing to load, so the indicator is stopped as failed
        // instead of being left spinning.
        if (mPresenter == null) {
            mSrl.finishRefresh(false);
            return;
        }

        // Both requests start together, but only the category callback ends the refresh, so the
        // banner may update before or after the indicator stops.
        mPresenter.getBanner();
        mPresenter.getTypes();
    }

    @Override
    public void onGetBanner(List<HomeBannerBean.ListBean> data, List<String> paths, boolean isSuccess) {
        if (isSuccess) {
            mBannerDatas.clear();
            mBannerDatas.addAll(data);

            // With images, setImages followed by start rebuilds the carousel; with an empty list,
            // update is called with that list instead.
            if (ListUtils.notEmpty(paths)) {
                mBanner.setImages(paths)
                        .start();
            } else {
                mBanner.update(paths);
            }
        }
    }

    @Override
    public void onGetTypes(List<HomeListBean.ListBean> data, boolean isSuccess) {
        // Ends the refresh in both cases; on failure the category list keeps its old contents.
        mSrl.finishRefresh(isSuccess);

        if (isSuccess) {
            mTypeDatas.clear();
            mTypeDatas.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_home;
    }

    @Override
    public boolean isLazyFragment() {
        return true;
    }
}
