/*
 * Shows the withdraw screen: balance, a three-column grid of selectable amounts, the bound phone
 * number and a list of notes, all filled from one presenter request. initData triggers the
 * pull-to-refresh, whose listener calls the presenter, and onGetData renders the result; a
 * BindPhoneNumberEvent on the EventBus reloads the same data. The amount list is shared between
 * the activity and its adapter. The selected flag on each item decides which price the withdraw
 * button sends to the presenter, whose reply arrives in onwWithdraw.
 */
package com.lanvatra.renrenzhuan.ui.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseMvpActivity;
import com.lanvatra.renrenzhuan.bean.WithdrawBean;
import com.lanvatra.renrenzhuan.event.BindPhoneNumberEvent;
import com.lanvatra.renrenzhuan.ui.bind.BindActivity;
import com.lanvatra.renrenzhuan.ui.withdrawrecord.WithdrawRecordActivity;
import com.lanvatra.renrenzhuan.util.ListUtils;
import com.lanvatra.renrenzhuan.util.SizeUtils;
import com.lanvatra.renrenzhuan.util.StringUtils;
import com.lanvatra.renrenzhuan.widget.recyclerview.layoutmanager.WrapGridLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawActivity extends BaseMvpActivity<WithdrawPresenter, WithdrawModel>
        implements WithdrawContract.IView, View.OnClickListener {

    @BindView(R.id.tv_withdraw_record)
    TextView mTvWithdrawRecord;
    @BindView(R.id.srl_withdraw)
    SmartRefreshLayout mSrl;
    @BindView(R.id.iv_withdraw_balance_bg)
    ImageView mIvBalanceBg;
    @BindView(R.id.tv_withdraw_balance)
    TextView mTvBalance;
    @BindView(R.id.rv_withdraw)
    RecyclerView mRv;
    @BindView(R.id.tv_withdraw_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.tv_withdraw_bind)
    TextView mTvBind;
    @BindView(R.id.tv_withdraw_precautions)
    TextView mTvPrecautions;
    @BindView(R.id.tv_withdraw_withdraw_immediately)
    TextView mTvWithdrawImmediately;

    /**
     * Owned by the activity and handed to the adapter by reference, so it is cleared and refilled
     * in place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<WithdrawBean.ListBean> mAmountDatas = new ArrayList<>();
    private WithdrawAmountAdapter mAmountAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from creation until destruction so onBindPhoneNumberEvent can reload the data
        // after a binding made on another screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        super.initView();
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        mTvWithdrawRecord.setOnClickListener(this);

        // custom font for the balance
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/BEBAS.ttf");
        mTvBalance.setTypeface(typeface);

        // init withdraw amount recyclerView
        initAmountRecyclerView();

        mTvWithdrawImmediately.setOnClickListener(this);
    }

    private void initAmountRecyclerView() {
        WrapGridLayoutManager layoutManager = new WrapGridLayoutManager(mContext, 3);
        mRv.setLayoutManager(layoutManager);
        mAmountAdapter = new WithdrawAmountAdapter(mAmountDatas);
        mAmountAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check keeps a stale position from indexing past the list. The loop
                // marks the tapped item and clears every other, so exactly one stays selected.
                if (ListUtils.notEmpty(mAmountDatas) && mAmountDatas.size() > position) {
                    for (int i = 0; i < mAmountDatas.size(); i++) {
                        mAmountDatas.get(i).setSelected(i == position);
                    }
                    mAmountAdapter.notifyDataSetChanged();
                }
            }
        });
        mRv.setAdapter(mAmountAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_withdraw_record:
                startActivity(WithdrawRecordActivity.class);
                break;
            case R.id.tv_withdraw_bind:
                // The tag and this click listener are only set in setIsBind after a successful
                // load; a missing or non-Boolean tag makes the tap do nothing.
                if (mTvBind.getTag() == null || !(mTvBind.getTag() instanceof Boolean)) return;
                if ((Boolean) mTvBind.getTag()) {
                    showToast(R.string.withdraw_toast_bind_already_bind);
                } else {
                    startActivity(BindActivity.class);
                }
                break;
            case R.id.tv_withdraw_withdraw_immediately:
                withdrawImmediately();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starting a refresh fires the OnRefreshListener set in initView, which performs the first
        // load.
        mSrl.autoRefresh();
    }

    private void getData() {
        if (mPresenter == null) return;
        mPresenter.getData();
    }

    @Override
    public void onGetData(WithdrawBean bean, boolean isSuccess) {
        // The refresh indicator is stopped on both outcomes; on failure the previous content is
        // left as it was.
        mSrl.finishRefresh(isSuccess);
        if (isSuccess) {
            // show withdraw balance
            String format = mContext.getString(R.string.withdraw_my_balance,
                    StringUtils.notEmpty(bean.getBalance()) ? bean.getBalance() : String.valueOf(0));
            // Every character but the last gets 24sp and the last gets 15sp. Example: a formatted
            // text of 8 characters gets 24sp on indices 0 to 6 and 15sp on index 7. An absent
            // balance is formatted as 0.
            SpannableString ss = new SpannableString(format);
            ss.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(24)), 0, format.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), format.length() - 1, format.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTvBalance.setText(ss);

            // withdraw amount list
            setWithdrawAmountData(bean.getList());

            // phone number and bind
            if (StringUtils.notEmpty(bean.getMobile())) {
                mTvPhoneNumber.setText(getString(R.string.withdraw_phone_number, bean.getMobile()));
            } else {
                mTvPhoneNumber.setText(getString(R.string.withdraw_phone_number_unbind));
            }
            // The bound state comes from whether a mobile number came back, matching the text
            // chosen just above.
            setIsBind(StringUtils.notEmpty(bean.getMobile()));

            // withdraw precautions
            setPrecautinsData(bean.getMatter());
        }
    }

    /**
     * Also attaches the click listener, so the bind button reacts only after the first successful
     * load; the Boolean tag carries the state that onClick reads.
     */
    private void setIsBind(boolean isBind) {
        mTvBind.setOnClickListener(this);
        mTvBind.setTag(isBind);
        mTvBind.setText(isBind ? R.string.withdraw_bind_already_bound : R.string.withdraw_bind_go_bind);
        mTvBind.setTextColor(ContextCompat.getColor(mContext, isBind ? R.color.white : R.color.color_333333));
        mTvBind.setBackgroundResource(isBind ? R.drawable.withdraw_bind_already_bound : R.drawable.withdraw_bind_unbinding);
    }

    private void setWithdrawAmountData(List<WithdrawBean.ListBean> dataList) {
        mAmountDatas.clear();
        if (ListUtils.notEmpty(dataList)) {
            mAmountDatas.addAll(dataList);
            // The first amount is preselected on every load, which also replaces any selection the
            // user made before a refresh.
            mAmountDatas.get(0).setSelected(true);
        }
        mAmountAdapter.notifyDataSetChanged();
    }

    private void setPrecautinsData(List<String> datas) {
        // Each note is appended through the line_break format unless it already starts with the
        // line_break_symbol string, in which case it is appended as is. A null or empty list
        // leaves only the prefix.
        StringBuilder sb = new StringBuilder(getString(R.string.withdraw_precautions_prefix));
        if (ListUtils.notEmpty(datas)) {
            for (String s : datas) {
                if (s.startsWith(getString(R.string.line_break_symbol))) {
                    sb.append(s);
                } else {
                    sb.append(getString(R.string.line_break, s));
                }
            }
        }
        mTvPrecautions.setText(sb.toString());
    }

    private void withdrawImmediately() {
        if (mPresenter == null) return;

        showLoading();

        String price = null;
        if (ListUtils.notEmpty(mAmountDatas)) {
            // Only the first selected item counts. If none is selected or the list is empty, price
            // stays null and is still sent.
            for (WithdrawBean.ListBean bean : mAmountDatas) {
                // use the first selected amount
                if (bean.isSelected()) {
                    price = bean.getPrice();
                    break;
                }
            }
        }
        mPresenter.withdraw(price, 1);
    }

    @Override
    public void onwWithdraw(boolean isSuccess, String body) {
        // The loading shown in withdrawImmediately is hidden on both outcomes. The screen closes
        // only on success, after showing the server's message if one came back.
        hideLoading();
        if (isSuccess) {
            if (StringUtils.notEmpty(body)) {
                showToast(body);
            }
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindPhoneNumberEvent(BindPhoneNumberEvent event) {
        getData();
    }
}
