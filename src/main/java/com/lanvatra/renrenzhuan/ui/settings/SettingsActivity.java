/*
 * Settings screen with a title and a sign-out control. Tapping sign-out only posts a SignOutEvent
 * on the default EventBus. This activity neither finishes nor clears any state itself and leaves
 * that to subscribers.
 */
package com.lanvatra.renrenzhuan.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseMvpActivity;
import com.lanvatra.renrenzhuan.event.SignOutEvent;

import org.greenrobot.eventbus.EventBus;

public class SettingsActivity extends BaseMvpActivity<SettingsPresenter, SettingsModel> implements SettingsContract.IView {
    @BindView(R.id.tv_settings_sign_out)
    TextView mTvSignOut;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        super.initView();
        mTvSignOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SignOutEvent());
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setActionBarTitle(R.id.tv_action_bar_title, R.string.mine_settings);
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }
}
