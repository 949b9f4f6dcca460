/*
 * About screen that, during data init, sets the action bar title, the app name and a version line
 * formatted from the installed package's versionName. The presenter and model come from the
 * class's type arguments through BaseMvpActivity.
 */
package com.lanvatra.renrenzhuan.ui.aboutus;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseMvpActivity;

public class AboutUsActivity extends BaseMvpActivity<AboutUsPresenter, AboutUsModel> implements AboutUsContract.IView {
    @BindView(R.id.tv_about_us_app_name)
    TextView mTvAppName;
    @BindView(R.id.tv_about_us_version)
    TextView mTvVersion;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setActionBarTitle(R.id.tv_action_bar_title, R.string.mine_about_us);
        mTvAppName.setText(R.string.app_name);
        mTvVersion.setText(getString(R.string.about_us_version, getVersionName()));
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }
}
