/*
 * Login screen that offers WeChat login or a switch to the phone login screen. Tapping the WeChat
 * option sends an auth request through WxUtils. The reply arrives later as a WXLoginEvent on the
 * EventBus, and it reaches this activity only between the register in onCreate and the unregister
 * in onDestroy. The event's code goes to the presenter, which answers through onWXLogin. onWXLogin
 * hides the loading state and, on success, opens the main screen and closes this one.
 */
package com.lanvatra.renrenzhuan.ui.wxlogin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseMvpActivity;
import com.lanvatra.renrenzhuan.event.WXLoginEvent;
import com.lanvatra.renrenzhuan.ui.login.LoginActivity;
import com.lanvatra.renrenzhuan.ui.main.MainActivity;
import com.lanvatra.renrenzhuan.wx.WxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXLoginActivity extends BaseMvpActivity<WXLoginPresenter, WXLoginModel> implements WXLoginContract.IView, View.OnClickListener {
    @BindView(R.id.tv_wx_login_wechat)
    TextView mTvWechat;
    @BindView(R.id.tv_wx_login_phone)
    TextView mTvPhone;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXLoginEvent(WXLoginEvent event) {
        // With no presenter the event's code is dropped before showLoading, so no loading state is
        // shown that nothing would hide.
        if (null == mPresenter) {
            return;
        }
        showLoading();
        mPresenter.wxLogin(event.getCode());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this registration the WXLoginEvent posted by WXEntryActivity would never reach
        // onWXLoginEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_wx_login;
    }

    @Override
    public void initView() {
        super.initView();
        mTvWechat.setOnClickListener(this);
        mTvPhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wx_login_wechat:
                WxUtils.getInstance(mContext).sendAuthReq();
                break;
            case R.id.tv_wx_login_phone:
                startActivity(LoginActivity.class);
                break;
        }
    }

    @Override
    public void onWXLogin(boolean isSuccess) {
        // Loading is hidden on both outcomes; on failure the user stays on this screen and can tap
        // again.
        hideLoading();
        if (isSuccess) {
            startActivity(MainActivity.class);
            finish();
        }
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }
}
