/*
 * Shows the user's profile screen: a header with avatar, nickname, phone, invite code, income
 * figures and a flipping announcement strip, above a menu list. A pull-to-refresh (started
 * automatically in initData, or by a SuperiorInfoEvent) calls getData, which asks the presenter
 * for user info and superior info. User info fills the header. Superior info leads to
 * presenter.getItems, whose result reaches onGetItems, and that callback ends the refresh. The
 * header views and flipper are created in initHeaderView, so lifecycle callbacks null-check the
 * flipper.
 */
package com.lanvatra.renrenzhuan.ui.mine;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseMvpFragment;
import com.lanvatra.renrenzhuan.bean.MineBean;
import com.lanvatra.renrenzhuan.bean.MineItemBean;
import com.lanvatra.renrenzhuan.bean.SuperiorInfoBean;
import com.lanvatra.renrenzhuan.event.SuperiorInfoEvent;
import com.lanvatra.renrenzhuan.image.ImageLoader;
import com.lanvatra.renrenzhuan.ui.commonweb.CommonWebActivity;
import com.lanvatra.renrenzhuan.util.ActivityManagers;
import com.lanvatra.renrenzhuan.util.ClipboardUtils;
import com.lanvatra.renrenzhuan.util.ListUtils;
import com.lanvatra.renrenzhuan.util.ScreenUtils;
import com.lanvatra.renrenzhuan.util.SizeUtils;
import com.lanvatra.renrenzhuan.util.StringUtils;
import com.lanvatra.renrenzhuan.util.ViewUtils;
import com.lanvatra.renrenzhuan.widget.recyclerview.layoutmanager.WrapLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class MineFragment extends BaseMvpFragment<MinePresenter, MineModel> implements MineContract.IView, View.OnClickListener {

    @BindView(R.id.srl_mine)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv_mine)
    RecyclerView mRv;

    private MineAdapter mAdapter;

    private MineAnnouncementAdapter mAnnouncementAdapter;
    private AdapterViewFlipper mAdapterViewFlipper;

    /**
     * This is the list handed to the announcement adapter. Its contents are replaced in place,
     * never the field reassigned.
     */
    private List<MineBean.ListBean> mAnnouncementDatas = new ArrayList<>();

    private Typeface mIncomeTypeface;  //收益数字字体

    private String mInviteCode;  //邀请码

    /**
     * This is the list handed to MineAdapter, so refreshes clear and refill it rather than assign
     * a new list.
     */
    private List<MineItemBean> mItems = new ArrayList<>();

    private ImageView mIvAvatar;
    private TextView mTvNickname;  //用户昵称
    private TextView mTvPhoneNumber;  //手机号
    private TextView mTvInviteCode;  //邀请码
    private TextView mTvTodayIncome;  //今日收益
    private TextView mTvYestertodayIncome;  //昨日收益
    private TextView mTvAccountBalance;  //账户余额


    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so onSuperiorInfoEvent only
        // fires while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flipper is null until initHeaderView has run. The isFlipping check avoids restarting
        // one already running.
        if (mAdapterViewFlipper != null && !mAdapterViewFlipper.isFlipping()) {
            mAdapterViewFlipper.startFlipping();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops flipping while the fragment is not visible. onResume restarts it.
        if (mAdapterViewFlipper != null && mAdapterViewFlipper.isFlipping()) {
            mAdapterViewFlipper.stopFlipping();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mAdapterViewFlipper != null) {
            mAdapterViewFlipper.clearAnimation();
        }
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
        RecyclerView.LayoutManager layoutManager = new WrapLinearLayoutManager(mActivity);
        mRv.setLayoutManager(layoutManager);
        mAdapter = new MineAdapter(mItems);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used directly as an index into mItems. Items without a target
                // class do nothing when tapped.
                if (mItems.get(position).getClazz() != null) {
                    // Items whose target is CommonWebActivity open the contact page through
                    // startCommonWeb with a fixed title and address. All other items start their
                    // class directly.
                    if (mItems.get(position).getClazz() == CommonWebActivity.class) {
                        ActivityManagers.startCommonWeb(mActivity, getString(R.string.mine_contact_us), "http://api.app.example/contacUs.html");
                    } else {
                        startActivity(mItems.get(position).getClazz());
                    }
                }
            }
        });

        // The header is inflated with mRv as parent but not attached (false), so RecyclerView
        // layout params apply. The adapter then owns it as a header view.
        View view =
                LayoutInflater.from(mActivity).inflate(R.layout.fragment_mine_header, mRv, false);
        initHeaderView(view);
        mAdapter.addHeaderView(view);
        mRv.setAdapter(mAdapter);
    }

    private void initHeaderView(View view) {
        View viewStatusBar = view.findViewById(R.id.view_status_bar);
        ImageView ivBg = view.findViewById(R.id.iv_mine_header_userinfo_bg);
        mIvAvatar = view.findViewById(R.id.iv_mine_header_avatar);
        mTvNickname = view.findViewById(R.id.tv_mine_header_nickname);
        mTvPhoneNumber = view.findViewById(R.id.tv_mine_header_phonenumber);
        mTvInviteCode = view.findViewById(R.id.tv_mine_header_invite_code);
        mTvTodayIncome = view.findViewById(R.id.tv_mine_header_income_today);
        mTvYestertodayIncome = view.findViewById(R.id.tv_home_header_income_yestertoday);
        mTvAccountBalance = view.findViewById(R.id.tv_mine_header_account_balance);
        mAdapterViewFlipper = view.findViewById(R.id.avf_mine_header_announcement);
        mTvInviteCode.setOnClickListener(this);


        // The status-bar spacer matches the system bar height. The background extends 160dp below
        // it. For example, a 24px bar at a density of 3 gives 24 + 480 = 504px.
        ViewUtils.setHeight(viewStatusBar, ScreenUtils.getStatusBarHeight());
        ViewUtils.setHeight(ivBg, ScreenUtils.getStatusBarHeight() + SizeUtils.dp2px(160));

        mAnnouncementAdapter = new MineAnnouncementAdapter(mAnnouncementDatas);
        mAdapterViewFlipper.setAdapter(mAnnouncementAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_mine_header_invite_code:
                // Copying only happens once a non-empty code has arrived. The toast shows the
                // formatted label text from mTvInviteCode, not the raw code.
                if (StringUtils.notEmpty(mInviteCode)) {
                    ClipboardUtils.copyTextToClipboard(mActivity, mInviteCode);
                    showToast(getString(R.string.mine_copy_invite_code_to_clipboard_success, mTvInviteCode.getText()));
                }
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The income font must be loaded before any refresh, because setIncomeText applies
        // mIncomeTypeface.
        mIncomeTypeface = Typeface.createFromAsset(mActivity.getAssets(),
                "fonts/BEBAS.ttf");

        if (mPresenter == null) {
            return;
        }
        // autoRefresh triggers the OnRefreshListener set in initView, which calls getData. Without
        // a presenter no refresh is started.
        mSrl.autoRefresh();
    }

    private void getData() {
        if (mPresenter == null) {
            // Ends the spinner as failed, because no presenter callback would otherwise call
            // finishRefresh.
            mSrl.finishRefresh(false);
            return;
        }
        // Both requests are issued together. Only the superior-info path, through getItems and
        // onGetItems, finishes the refresh.
        mPresenter.getUserInfo();
        mPresenter.getSuperiorInfo();
    }

    @Override
    public boolean isLazyFragment() {
        return true;
    }

    @Override
    public void onGetUserInfo(final MineBean data, boolean isSuccess) {
        // On failure the header keeps its previous values.
        if (isSuccess) {
            ImageLoader.load(mActivity, data.getHead_imgurl(), mIvAvatar);
            mTvNickname.setText(StringUtils.notEmpty(data.getName()) ? data.getName() : getString(R.string.empty_string));
            mTvPhoneNumber.setText(StringUtils.notEmpty(data.getMobile()) ? data.getMobile() : getString(R.string.mine_unbind_phone_number));
            mInviteCode = data.getInvite_code();
            mTvInviteCode.setText(StringUtils.notEmpty(mInviteCode) ?
                    getString(R.string.mine_placeholder_invite_code, mInviteCode) :
                    getString(R.string.mine_empty_invite_code));
            setIncomeText(mTvTodayIncome, data.getTodayMoney());
            setIncomeText(mTvYestertodayIncome, data.getYesterdayMoney());
            setIncomeText(mTvAccountBalance, data.getBalance());

            // A single announcement is added twice, so a list of one yields two identical entries.
            // An empty or null list yields one blank ListBean, so the adapter never has zero
            // entries.
            mAnnouncementDatas.clear();
            if (ListUtils.notEmpty(data.getList())) {
                if (ListUtils.isSize1(data.getList())) {
                    mAnnouncementDatas.addAll(data.getList());
                }
                mAnnouncementDatas.addAll(data.getList());
            } else {
                mAnnouncementDatas.add(new MineBean.ListBean());
            }
            mAnnouncementAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both branches set typeface, colour and text, because the same TextViews are reused across
     * refreshes and must not keep a previous state. A non-empty value uses the income font; an
     * empty one falls back to the normal font and placeholder text.
     */
    private void setIncomeText(TextView tv, String text) {
        if (StringUtils.notEmpty(text)) {
            tv.setTypeface(mIncomeTypeface);
            tv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_202020));
            tv.setText(text);
        } else {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333333));
            tv.setText(getString(R.string.mine_empty_income));
        }
    }

    @Override
    public void onGetSuperiorInfo(SuperiorInfoBean data, boolean isSuccess, boolean hasData) {
        // The superior data itself is unused here. Only the success and has-data flags go to the
        // presenter, which builds the menu items from them.
        mPresenter.getItems(isSuccess, hasData);
    }

    @Override
    public void onGetItems(List<MineItemBean> data) {
        // The refresh ends here, after the item list arrives, whatever the user-info request
        // returned.
        mSrl.finishRefresh();
        mItems.clear();
        mItems.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Delivered on the main thread because getData touches views. A failed event triggers no
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuperiorInfoEvent(SuperiorInfoEvent event) {
        if (event.isSuccess()) {
            getData();
        }
    }
}
