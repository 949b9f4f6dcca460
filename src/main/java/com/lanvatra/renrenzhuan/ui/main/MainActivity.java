/*
 * Main screen that hosts three tab fragments in one container and swaps them as the radio group's
 * checked button changes. mLastFragment remembers the shown fragment so each switch can hide it
 * and show the new one. While the activity exists it is registered with EventBus for the sign-out
 * event, which clears the saved token, finishes every activity and opens the WX login screen. Both
 * the launching intent and each later intent go to OpenInstall's wake-up lookup, and a second back
 * press within two seconds exits the app.
 */
package com.lanvatra.renrenzhuan.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;

import butterknife.BindView;

import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseFragment;
import com.lanvatra.renrenzhuan.base.BaseMvpActivity;
import com.lanvatra.renrenzhuan.event.SignOutEvent;
import com.lanvatra.renrenzhuan.ui.home.HomeFragment;
import com.lanvatra.renrenzhuan.ui.mine.MineFragment;
import com.lanvatra.renrenzhuan.ui.recruit.RecruitFragment;
import com.lanvatra.renrenzhuan.ui.wxlogin.WXLoginActivity;
import com.lanvatra.renrenzhuan.util.AppManager;
import com.lanvatra.renrenzhuan.util.SpUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMvpActivity<MainPresenter, MainModel> implements MainContract.IView {

    @BindView(R.id.rg_main)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_main_home)
    RadioButton mRbHome;
    @BindView(R.id.rb_main_recruit)
    RadioButton mRbRecruit;
    @BindView(R.id.rb_main_mine)
    RadioButton mRbMine;

    /**
     * Slots by index: 0 home, 1 recruit, 2 mine; the tab listener maps the radio ids onto these
     * same indexes.
     */
    private BaseFragment[] mFragments = new BaseFragment[3];
    /**
     * The fragment passed as the one to hide on the next switch; it is set only on the fresh-start
     * path of initFragments and after each tab change.
     */
    private BaseFragment mLastFragment;

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long mLastBackPressedTimeMillis;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignoutEvent(SignOutEvent event) {
        // The token is removed before activities are torn down, so the login screen opened next
        // starts without it.
        SpUtils.removeString(mContext, "token");
        AppManager.getAppManager().finishAllActivity();
        startActivity(WXLoginActivity.class);
    }

    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            // A checked id that matches no case keeps index 0 and shows the home tab.
            int index = 0;
            switch (checkedId) {
                case R.id.rb_main_home:
                    index = 0;
                    break;
                case R.id.rb_main_recruit:
                    index = 1;
                    break;
                case R.id.rb_main_mine:
                    index = 2;
                    break;
            }
            // Shows the chosen fragment and hides the previous one, then records the chosen one
            // for the next switch.
            showHideFragment(mFragments[index], mLastFragment);
            mLastFragment = mFragments[index];
        }
    };

    private AppWakeUpAdapter mWakeUpAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads wake-up data from the launching intent; onNewIntent does the same for intents that
        // arrive later.
        getOpenInstallWakeUp(getIntent());
        // Paired with the unregister in onDestroy so sign-out events stop reaching this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mWakeUpAdapter != null) {
            mWakeUpAdapter = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the launching one.
        setIntent(intent);
        getOpenInstallWakeUp(intent);
    }

    private void getOpenInstallWakeUp(Intent intent) {
        // A fresh adapter is created and stored in the field on each call, replacing the previous
        // one.
        OpenInstall.getWakeUp(intent, mWakeUpAdapter = new AppWakeUpAdapter() {
            @Override
            public void onWakeUp(AppData appData) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with the last press at 0, a press at 10000 gives 10000 > 2000, shows the
            // hint and stores 10000; a press at 11500 gives 1500 and exits; one at 12500 gives
            // 2500 and shows the hint again. A gap of exactly 2000 exits.
            if (System.currentTimeMillis() - mLastBackPressedTimeMillis > 2000) {
                showToast(R.string.main_hint_exit);
                mLastBackPressedTimeMillis = System.currentTimeMillis();
            } else {
                // 两次返回间隔在2秒内，退出应用
                AppManager.getAppManager().finishAllActivity();
                finish();
            }
            // The back key is consumed on both branches, so the default back handling never runs
            // for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView() {
        super.initView();
        mRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initFragments(savedInstanceState);
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_main;
    }

    private void initFragments(Bundle savedInstanceState) {
        // On a fresh start all three fragments are created and loaded with index 0 shown; after a
        // restore the fragment manager has already recreated them, so they are looked up by class
        // instead of being added again.
        if (savedInstanceState == null) {
            mFragments[0] = HomeFragment.newInstance();
            mFragments[1] = RecruitFragment.newInstance();
            mFragments[2] = MineFragment.newInstance();
            loadMultipleRootFragment(R.id.fl_main_container, 0,
                    mFragments[0],
                    mFragments[1],
                    mFragments[2]);
            mLastFragment = mFragments[0];
        } else {
            mFragments[0] = findFragment(HomeFragment.class);
            mFragments[1] = findFragment(RecruitFragment.class);
            mFragments[2] = findFragment(MineFragment.class);
        }
    }

    public void showFragment(int index) {
        mRadioGroup.check(index);
        mOnCheckedChangeListener.onCheckedChanged(mRadioGroup, index);
    }

    @Override
    public boolean isAactivityAnimation() {
        return false;
    }

    @Override
    public boolean isDetectVersionUpdate() {
        return true;
    }
}
