/*
 * Acts as the launch screen that gates entry on four runtime permissions, then routes the user by
 * whether a stored token exists. initView starts a combined permission request whose single result
 * picks one of two paths. If every permission is granted, a delayed runnable opens the main or the
 * WeChat-login screen and finishes. Any denial shows a non-cancelable dialog whose buttons both
 * finish this activity. onDestroy removes the pending delayed navigation and disposes the
 * permission subscription.
 */
package com.lanvatra.renrenzhuan.ui.splash;

import android.Manifest;
import android.os.Handler;

import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseMvpActivity;
import com.lanvatra.renrenzhuan.dialog.RequestPermissionsDialogFragment;
import com.lanvatra.renrenzhuan.ui.main.MainActivity;
import com.lanvatra.renrenzhuan.ui.wxlogin.WXLoginActivity;
import com.lanvatra.renrenzhuan.util.ActivityUtils;
import com.lanvatra.renrenzhuan.util.SpUtils;
import com.lanvatra.renrenzhuan.util.StringUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SplashActivity extends BaseMvpActivity<SplashPresenter, SplashModel> implements SplashContract.IView {

    /**
     * Kept so onDestroy can dispose the permission stream if the activity dies before a result
     * arrives.
     */
    private Disposable mRxPermissionsSubscribe;

    private Handler mHandler = new Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed navigation so it cannot start a screen or call finish after
        // this activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (null != mRxPermissionsSubscribe && !mRxPermissionsSubscribe.isDisposed()) {
            mRxPermissionsSubscribe.dispose();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        super.initView();
        requestPermissions();
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }

    @Override
    public boolean isAactivityAnimation() {
        return false;
    }

    private void requestPermissions() {
        // requestEachCombined emits a single combined Permission for all four, so granted is true
        // only when every one of them is granted.
        mRxPermissionsSubscribe = new RxPermissions(this)
                .requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION
                        , Manifest.permission.READ_PHONE_STATE
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // The rationale flag separates plain denial from never-ask-again, yet both
                        // branches show the same dialog.
                        if (permission.granted) {
                            // All permissions are granted
                            onAllPermissionsGranted();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // At least one denied permission without ask never again
                            onAtLeastOnePermissionDenied();
                        } else {
                            // At least one denied permission with ask never again
                            // Need to go to the settings
                            onAtLeastOnePermissionDenied();
                        }
                    }
                });
    }

    private void onAllPermissionsGranted() {
        // Holds the splash for 1500 ms before moving on.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A missing or empty stored token value sends the user to login instead of the
                // main screen.
                if (StringUtils.notEmpty(SpUtils.getString(mContext, "token"))) {
                    startActivity(MainActivity.class);
                } else {
                    startActivity(WXLoginActivity.class);
                }
                // Finishing removes the splash from the back stack, so Back does not return here.
                finish();
            }
        }, 1500);
    }

    private void onAtLeastOnePermissionDenied() {
        RequestPermissionsDialogFragment fragment = new RequestPermissionsDialogFragment();
        fragment.setOnClickListener(new RequestPermissionsDialogFragment.OnClickListener() {
            @Override
            public void onNegativeClick() {
                finish();
            }

            @Override
            public void onPositiveClick() {
                // This activity finishes right after opening settings, so coming back does not
                // request the permissions again.
                ActivityUtils.openAppSettings(mContext);
                finish();
            }
        });
        // With cancel disabled, the dialog closes only through its two buttons, and both of them
        // finish the activity.
        fragment.setCancelable(false);
        fragment.show(getSupportFragmentManager(), getClass().getSimpleName());
    }
}
