/*
 * Drives the recruit screen. It shows a header with contribution totals, friend counts and two
 * filter selectors (period and friend level), a paged friend list with expand, copy-WeChat and
 * dial actions, and an invite button that opens a WeChat share dialog. initData first asks the
 * presenter for both option lists, whose callbacks store the chosen ids as tags on the selector
 * views. It then starts a pull refresh, which loads the contributions and page one. getFriends
 * reads those tags, so both option callbacks must have run before any friend request. mPage and
 * mFriendDatas are shared between the request methods and onGetFriendsList, and the refresh
 * gesture is switched off while a next page loads.
 */
package com.lanvatra.renrenzhuan.ui.recruit;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseMvpFragment;
import com.lanvatra.renrenzhuan.bean.RecruitContributionBean;
import com.lanvatra.renrenzhuan.bean.RecruitFriendsBean;
import com.lanvatra.renrenzhuan.bean.RecruitInvitingNowBean;
import com.lanvatra.renrenzhuan.bean.RecruitPwBean;
import com.lanvatra.renrenzhuan.dialog.InvitingNowDialogFragment;
import com.lanvatra.renrenzhuan.util.ActivityUtils;
import com.lanvatra.renrenzhuan.util.ClipboardUtils;
import com.lanvatra.renrenzhuan.util.ListUtils;
import com.lanvatra.renrenzhuan.util.StringUtils;
import com.lanvatra.renrenzhuan.widget.popup.CustomPopupWindow;
import com.lanvatra.renrenzhuan.widget.recyclerview.layoutmanager.WrapLinearLayoutManager;
import com.lanvatra.renrenzhuan.wx.WxUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecruitFragment extends BaseMvpFragment<RecruitPresenter, RecruitModel> implements RecruitContract.IView, View.OnClickListener {

    @BindView(R.id.srl_recruit)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv_recruit)
    RecyclerView mRv;
    @BindView(R.id.tv_recruit_inviting_now)
    TextView mTvInvitingNow;
    private TextView mTvTodayContribution;
    private TextView mTvYestertodayContribution;
    private TextView mTvTotalContribution;
    private TextView mTvFirstLevelFriends;
    private TextView mTvSecondLevelFriends;
    /**
     * Its tag holds the id of the chosen period option, and getFriends sends that id as the date
     * parameter.
     */
    private TextView mTvSelectPeriod;
    /**
     * Its tag holds the id of the chosen friend-level option, and getFriends sends that id as
     * levelCode.
     */
    private TextView mTvSelectFriendLevel;
    /**
     * Built on first use, then reused for later openings.
     */
    private CustomPopupWindow mSelectPeriodPw;
    private CustomPopupWindow mSelectFriendLevelPw;
    private List<RecruitPwBean> mPeriodDatas;
    private List<RecruitPwBean> mFriendLevelDatas;
    private RecruitAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so adding to it or clearing it changes what
     * the adapter shows once it is notified.
     */
    private List<RecruitFriendsBean.ListBean> mFriendDatas = new ArrayList<>();
    /**
     * The last requested page. It is reset to 1 on refresh or a filter change, raised by one for
     * load more, and lowered again if that load fails.
     */
    private int mPage;
    /**
     * Page size. It is sent with every request and used to work out where a new page is inserted.
     */
    private int mPerPage = 10;

    public static RecruitFragment newInstance() {
        return new RecruitFragment();
    }

    @Override
    public boolean isLazyFragment() {
        return true;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_recruit;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        mTvInvitingNow.setOnClickListener(this);
        // A pull refresh reloads both the contribution totals and the first friend page.
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                getContribution();
                getFriends(true, false, false);
            }
        });

        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new WrapLinearLayoutManager(mActivity);
        mRv.setLayoutManager(layoutManager);

        // Header, empty view, load-more footer and listeners are all set up on the adapter before
        // it is attached to the RecyclerView.
        mAdapter = new RecruitAdapter(mFriendDatas);
        /*添加头布局*/
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_recruit_header, mRv, false);
        initHeaderView(headerView);
        mAdapter.addHeaderView(headerView);
        /*添加空布局*/
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.view_empty_data_recruit, mRv, false);
        mAdapter.setEmptyView(emptyView);
        // Keeps the header visible together with the empty view when the list has no friends.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setLoadMoreView(new RecruitLoadMoreView());
        /*加载更多*/
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getFriends(false, false, true);
            }
        }, mRv);
        // Each child click is routed by the clicked view's id to a helper that receives the
        // adapter's position.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_recruit_item_expand:
                        switchExpand(position);
                        break;
                    case R.id.iv_recruit_item_wechat:
                        copyWeChat(position);
                        break;
                    case R.id.iv_recruit_item_phone:
                        showDialDialog(position);
                        break;
                }
            }
        });
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        // One handler serves the two header selectors and the invite button. Each one is
        // registered with setOnClickListener(this).
        switch (v.getId()) {
            case R.id.tv_recruit_header_select_period:
                showSelectPeriodPW();
                break;
            case R.id.tv_recruit_header_select_friend_level:
                showSelectFriendLevelPW();
                break;
            case R.id.tv_recruit_inviting_now:
                invitingNow();
                break;
        }
    }

    private void initHeaderView(View headerView) {
        mTvTodayContribution = headerView.findViewById(R.id.tv_recruit_header_contribution_today);
        mTvYestertodayContribution = headerView.findViewById(R.id.tv_recruit_header_contribution_yestertoday);
        mTvTotalContribution = headerView.findViewById(R.id.tv_recruit_header_contribution_total);
        mTvFirstLevelFriends = headerView.findViewById(R.id.tv_recruit_header_friend_first_level);
        mTvSecondLevelFriends = headerView.findViewById(R.id.tv_recruit_header_friend_second_level);
        mTvSelectPeriod = headerView.findViewById(R.id.tv_recruit_header_select_period);
        mTvSelectFriendLevel = headerView.findViewById(R.id.tv_recruit_header_select_friend_level);
        mTvSelectPeriod.setOnClickListener(this);
        mTvSelectFriendLevel.setOnClickListener(this);

        // The font is loaded from assets and applied to the five number fields only. The selector
        // texts keep the default font.
        Typeface typeface = Typeface.createFromAsset(mActivity.getAssets(), "fonts/BEBAS.ttf");
        mTvTodayContribution.setTypeface(typeface);
        mTvYestertodayContribution.setTypeface(typeface);
        mTvTotalContribution.setTypeface(typeface);
        mTvFirstLevelFriends.setTypeface(typeface);
        mTvSecondLevelFriends.setTypeface(typeface);
    }

    /**
     * 切换展开状态
     */
    private void switchExpand(int position) {
        // Ignores a position outside the current list, for example a click that arrives after a
        // refresh has cleared it.
        if (!ListUtils.notEmpty(mFriendDatas) || mFriendDatas.size() <= position) {
            return;
        }
        // Flips the item's contact-visibility flag, then redraws the whole list so the row picks
        // up the new state.
        mFriendDatas.get(position).setContactInformationVisibility(!mFriendDatas.get(position).isContactInformationVisible());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 复制微信
     */
    private void copyWeChat(int position) {
        if (!ListUtils.notEmpty(mFriendDatas) || mFriendDatas.size() <= position) {
            return;
        }
        // An empty account copies nothing and shows the "unbound" toast.
        if (StringUtils.notEmpty(mFriendDatas.get(position).getAccount())) {
            ClipboardUtils.copyTextToClipboard(mActivity, mFriendDatas.get(position).getAccount());
            showToast(getString(R.string.common_copy_wechat_id_to_clipboard_success, mFriendDatas.get(position).getAccount()));
        } else {
            showToast(R.string.recruit_toast_item_wechat_unbind);
        }
    }

    /**
     * 展示拨号确认对话框
     */
    private void showDialDialog(int position) {
        if (!ListUtils.notEmpty(mFriendDatas) || mFriendDatas.size() <= position) {
            return;
        }
        String phoneNumber = mFriendDatas.get(position).getMobile();
        // With a number present, the user must confirm in a dialog before the dialer opens. With
        // no number, only a toast is shown.
        if (StringUtils.notEmpty(phoneNumber)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setMessage(getString(R.string.placeholder_common_dial_dialog_message, phoneNumber))
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The dialog is dismissed before the dialer is opened with the stored number.
                    ActivityUtils.openDial(mActivity, phoneNumber);
                }
            });
            AlertDialog alertDialog = builder.create();
            // Only the buttons close the dialog; a tap outside it does not.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } else {
            showToast(R.string.recruit_toast_item_phone_unbind);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The option lists are requested before the auto refresh, because the refresh leads to
        // getFriends, which reads the selector tags those callbacks set.
        getPeriodDatas();
        getFriendLevelDatas();

        // Starts the refresh animation, which fires the OnRefreshListener set in initView.
        mSrl.autoRefresh();
    }

    /**
     * 获取时间段列表数据
     */
    private void getPeriodDatas() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.getPeriodList();
    }

    @Override
    public void onGetPeriodList(List<RecruitPwBean> datas) {
        mPeriodDatas = datas;
        // The first option becomes the default: its text is shown and its id is stored as the tag.
        if (ListUtils.notEmpty(mPeriodDatas) && mPeriodDatas.size() > 0) {
            mTvSelectPeriod.setText(mPeriodDatas.get(0).getText());
            mTvSelectPeriod.setTag(mPeriodDatas.get(0).getId());
        }
    }

    /**
     * 获取好友等级列表数据
     */
    private void getFriendLevelDatas() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.getFriendLevelList();
    }

    @Override
    public void onGetFriendLevelList(List<RecruitPwBean> datas) {
        mFriendLevelDatas = datas;
        if (ListUtils.notEmpty(mFriendLevelDatas) && mFriendLevelDatas.size() > 0) {
            mTvSelectFriendLevel.setText(mFriendLevelDatas.get(0).getText());
            mTvSelectFriendLevel.setTag(mFriendLevelDatas.get(0).getId());
        }
    }

    /**
     * 选择时间段
     */
    private void showSelectPeriodPW() {
        // The popup is not offered until the period options have arrived.
        if (ListUtils.isEmpty(mPeriodDatas)) {
            return;
        }
        if (mSelectPeriodPw == null) {
            mSelectPeriodPw = new CustomPopupWindow.Builder(mActivity)
                    .contentView(R.layout.fragment_recruit_pw)
                    .width(90)
                    .build();

            RecyclerView rvPw = mSelectPeriodPw.findViewById(R.id.rv_recruit_pw);
            LinearLayoutManager layoutManager = new WrapLinearLayoutManager(mActivity);
            rvPw.setLayoutManager(layoutManager);
            // The adapter is bound to the list that mPeriodDatas referred to when the popup was
            // first built. Later openings reuse it.
            RecruitPwAdapter periodAdapter = new RecruitPwAdapter(mPeriodDatas);
            periodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The popup closes on any item click, including a click on the option already
                    // selected.
                    dismissPw(mSelectPeriodPw);
                    if (!ListUtils.isEmpty(mPeriodDatas) && mPeriodDatas.size() > position) {
                        RecruitPwBean periodBean = mPeriodDatas.get(position);
                        // Choosing the option that is already selected changes nothing and sends
                        // no request.
                        if (mTvSelectPeriod.getTag() != null && (int) mTvSelectPeriod.getTag() == periodBean.getId()) {
                            return;
                        }
                        mTvSelectPeriod.setText(periodBean.getText());
                        mTvSelectPeriod.setTag(periodBean.getId());
                        // A new filter reloads from the first page with a loading indicator.
                        getFriends(false, true, false);
                    }
                }
            });
            rvPw.setAdapter(periodAdapter);
        }
        showPw(mSelectPeriodPw, mTvSelectPeriod, Gravity.START);
    }

    /**
     * 选择好友等级
     */
    private void showSelectFriendLevelPW() {
        if (ListUtils.isEmpty(mFriendLevelDatas)) {
            return;
        }
        if (mSelectFriendLevelPw == null) {
            mSelectFriendLevelPw = new CustomPopupWindow.Builder(mActivity)
                    .contentView(R.layout.fragment_recruit_pw)
                    .width(90)
                    .build();

            RecyclerView rvPw = mSelectFriendLevelPw.findViewById(R.id.rv_recruit_pw);
            LinearLayoutManager layoutManager = new WrapLinearLayoutManager(mActivity);
            rvPw.setLayoutManager(layoutManager);
            RecruitPwAdapter friendLevelAdapter = new RecruitPwAdapter(mFriendLevelDatas);
            friendLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    dismissPw(mSelectFriendLevelPw);
                    // Same flow as the period popup: a bounds check, skipping the current
                    // selection, then a reload of page one.
                    if (!ListUtils.isEmpty(mFriendLevelDatas) && mFriendLevelDatas.size() > position) {
                        RecruitPwBean friendLevelBean = mFriendLevelDatas.get(position);
                        if (mTvSelectFriendLevel.getTag() != null && (int) mTvSelectFriendLevel.getTag() == friendLevelBean.getId()) {
                            return;
                        }
                        mTvSelectFriendLevel.setText(friendLevelBean.getText());
                        mTvSelectFriendLevel.setTag(friendLevelBean.getId());
                        getFriends(false, true, false);
                    }
                }
            });
            rvPw.setAdapter(friendLevelAdapter);
        }
        showPw(mSelectFriendLevelPw, mTvSelectFriendLevel, Gravity.END);
    }

    /**
     * 获取贡献总数
     */
    private void getContribution() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.getContribution();
    }

    @Override
    public void onGetContribution(RecruitContributionBean bean, boolean isSuccess) {
        // Each field falls back to "0" on failure or on an empty value. Short-circuiting means
        // bean is only read when isSuccess is true.
        mTvTodayContribution.setText(isSuccess && StringUtils.notEmpty(bean.getTodayMoney()) ? bean.getTodayMoney() : String.valueOf(0));
        mTvYestertodayContribution.setText(isSuccess && StringUtils.notEmpty(bean.getYesterdayMoney()) ? bean.getYesterdayMoney() : String.valueOf(0));
        mTvTotalContribution.setText(isSuccess && StringUtils.notEmpty(bean.getTotalMoney()) ? bean.getTotalMoney() : String.valueOf(0));
    }

    /**
     * 获取好友列表
     */
    private void getFriends(boolean isRefresh, boolean isFilterChanged, boolean isLoadMore) {
        // Without a presenter, only the indicator started by the calling mode is closed: the
        // refresh header, the loading dialog or the load-more footer.
        if (mPresenter == null) {
            if (isRefresh) {
                mSrl.finishRefresh(false);
            }
            if (isFilterChanged) {
                hideLoading();
            }
            if (isLoadMore) {
                mAdapter.loadMoreFail();
            }
            return;
        }
        // The page counter changes by mode. With mPage at 2, load more requests page 3, while
        // refresh or a filter change requests page 1.
        if (isRefresh) {
            mPage = 1;
        }
        if (isFilterChanged) {
            showLoading();
            mPage = 1;
        }
        if (isLoadMore) {
            // Refresh is switched back on in onGetFriendsList for both success and failure of a
            // load more.
            mSrl.setEnableRefresh(false);//加载更多时禁止刷新
            mPage++;
        }

        // The tags are the int ids stored by the option callbacks or by a popup selection.
        int date = (int) mTvSelectPeriod.getTag();
        int levelCode = (int) mTvSelectFriendLevel.getTag();
        mPresenter.getFriends(mPage, mPerPage, date, levelCode, isLoadMore);
    }

    @Override
    public void onGetFriendsNumber(RecruitFriendsBean bean, boolean isSuccess) {
        // Failure shows 0 for both counts without reading bean.
        mTvFirstLevelFriends.setText(String.valueOf(isSuccess ? bean.getFirstFriendTotal() : 0));
        mTvSecondLevelFriends.setText(String.valueOf(isSuccess ? bean.getSecondFriendTotal() : 0));
    }

    @Override
    public void onGetFriendsList(List<RecruitFriendsBean.ListBean> list, boolean isSuccess, boolean isLoadMore, boolean isLoadMoreHasData) {
        // Hides the loading dialog for every outcome, matching showLoading in a filter-change
        // request.
        hideLoading();
        if (isSuccess) {
            if (isLoadMore) {
                if (isLoadMoreHasData) {
                    mAdapter.loadMoreComplete();
                    mFriendDatas.addAll(list);
                    int headerCount = mAdapter.getHeaderLayoutCount();
                    // The start position counts the earlier pages plus the header rows. For
                    // example, page 3 with 10 per page and 1 header inserts from position 21.
                    int positionStart = (mPage - 1) * mPerPage + headerCount;
                    mAdapter.notifyItemRangeInserted(positionStart, list.size());
                } else {
                    // An empty next page marks the end, so the footer stops asking for more.
                    mAdapter.loadMoreEnd();
                }
                mSrl.setEnableRefresh(true);
            } else {
                mSrl.finishRefresh(true);
                // A first-page result replaces the list. If the page was empty, the list stays
                // cleared and the empty view shows under the header.
                mFriendDatas.clear();
                if (isLoadMoreHasData) {
                    mFriendDatas.addAll(list);
                    mAdapter.setNewData(mFriendDatas);
                }
                mAdapter.notifyDataSetChanged();
            }
        } else {
            if (isLoadMore) {
                mAdapter.loadMoreFail();
                // The counter is lowered so that a retry asks for the same page that just failed.
                mPage--;
                mSrl.setEnableRefresh(true);
            } else {
                mSrl.finishRefresh(false);
            }
        }
    }

    /**
     * 立即邀请
     */
    private void invitingNow() {
        if (mPresenter == null) {
            return;
        }
        // Shows a loading dialog with a message until onInvitingNow hides it, whatever the
        // outcome.
        showLoading(getString(R.string.recruit_loading_get_invitation_link));
        mPresenter.invitingNow();
    }

    @Override
    public void onInvitingNow(RecruitInvitingNowBean bean, boolean isSuccess) {
        hideLoading();
        // On failure, hiding the loading dialog is the only visible effect.
        if (isSuccess) {
            showInvitingNowDialog(bean);
        }
    }

    /**
     * 立即邀请对话框
     */
    private void showInvitingNowDialog(RecruitInvitingNowBean bean) {
        InvitingNowDialogFragment dialog = new InvitingNowDialogFragment();
        // A share click closes the dialog, then shares with the action type the dialog supplies.
        // Cancel only closes it.
        dialog.setOnClickListener(new InvitingNowDialogFragment.OnClickListener() {
            @Override
            public void onWeChatShareClick(int actionType) {
                dialog.dismiss();
                shareWebpageToWx(bean, actionType);
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        // The simple class name is used as the fragment tag in the child fragment manager.
        dialog.show(getChildFragmentManager(), getClass().getSimpleName());
    }

    /**
     * 分享链接到微信
     *
     * @param bean       链接信息
     * @param actionType 分享动作类型
     */
    private void shareWebpageToWx(RecruitInvitingNowBean bean, int actionType) {
        String url = bean.getUrl();
        String title = bean.getTitle();
        String describe = bean.getDescribe();
        String share_img = bean.getShare_img();
        // The link's url, title, description and image are passed straight through with the chosen
        // action type.
        WxUtils.getInstance(mActivity).shareWebpageToWx(url, title, describe, share_img, actionType);
    }
}
