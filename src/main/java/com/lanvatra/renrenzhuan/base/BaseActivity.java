/*
 * Abstract base for the app's screens. onCreate applies the slide transition and an optional light
 * status bar, sets the subclass layout, binds views, registers the activity with AppManager and
 * inflates a shared empty view. It then calls the initView and initData hooks in that order and,
 * if a subclass asks, checks for a newer app version. Network subscriptions go into an RxManager,
 * which onDestroy clears; onDestroy also dismisses the loading dialog, unbinds views and removes
 * the AppManager entry. The class also provides helpers for toasts, a reusable loading dialog,
 * title text, popups, and fragments tagged by class name.
 */
package com.lanvatra.renrenzhuan.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.bean.NetErrorBean;
import com.lanvatra.renrenzhuan.bean.VersionBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.api.ApiService;
import com.lanvatra.renrenzhuan.net.observer.BaseObserver;
import com.lanvatra.renrenzhuan.util.ActivityUtils;
import com.lanvatra.renrenzhuan.util.AppManager;
import com.lanvatra.renrenzhuan.widget.popup.CustomPopupWindow;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate right after binding, so initView, initData and the update dialog can
     * use it, but it is null before onCreate runs.
     */
    protected Context mContext;
    /**
     * Inflated without a parent once per activity, before initView, so subclasses can pass it to a
     * list adapter as its empty view.
     */
    protected View mEmptyView;

    private Unbinder mUnbinder;
    /**
     * Built by the first showLoading call and reused after that; mTvLoadingMessage is the message
     * view inside it.
     */
    private AlertDialog mLoadingDialog;
    private TextView mTvLoadingMessage;
    /**
     * Holds subscriptions started here, such as the version check, so that onDestroy can clear
     * them together.
     */
    private RxManager mRxManager = new RxManager();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isAactivityAnimation()) {
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        // The light status bar flag needs API 23 (M). On older devices the default status bar
        // stays even when a subclass returns true.
        if (isStatusBarLightMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The layout must be set before ButterKnife.bind, because bind looks up the annotated
        // views inside it.
        setContentView(getLayoutResID());
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_data, null);
        // initView runs before initData so listeners exist before loading starts.
        // ArticleListActivity, for example, sets its refresh listener in initView and calls
        // autoRefresh in initData.
        initView();
        initData(savedInstanceState);
        // This is off by default. Only subclasses that return true from isDetectVersionUpdate send
        // the version request.
        if (isDetectVersionUpdate()) {
            detectVersionUpdate();
        }
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are cleared before the views are unbound below. The loading dialog is
        // dismissed so it is not left showing on a destroyed activity.
        mRxManager.clear();
        hideLoading();
        // Unbinding sets the bound view fields back to null.
        mUnbinder.unbind();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // The transition is overridden after super.finish so that closing uses the same slide
        // animation.
        super.finish();
        if (isAactivityAnimation()) {
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    /**
     * Layout resource set in onCreate; every subclass must return one.
     */
    protected abstract int getLayoutResID();

    /**
     * Empty hook called once from onCreate after the views are bound; subclasses set up their
     * views here.
     */
    public void initView() {
    }

    /**
     * Empty hook called right after initView with the saved state, which is null on a fresh start.
     */
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Returns false by default. Override it to return true for a white status bar with dark icons
     * on API 23 and above.
     */
    public boolean isStatusBarLightMode() {
        return false;
    }

    /**
     * Returns true by default, so every subclass gets the slide transition on open and on finish
     * unless it overrides this.
     */
    public boolean isAactivityAnimation() {
        return true;
    }

    public boolean isDetectVersionUpdate() {
        return false;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        showLoading(getString(R.string.loading));
    }

    /**
     * The dialog and its message view are built only on the first call. Later calls just replace
     * the text and skip show when the dialog is already visible, so showLoading("A") followed by
     * showLoading("B") leaves one dialog showing B. Touches outside the dialog do not dismiss it.
     */
    public void showLoading(String msg) {
        if (mLoadingDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            mTvLoadingMessage = view.findViewById(R.id.tv_dialog_loading_message);
            mLoadingDialog = new AlertDialog.Builder(this).setView(view).create();
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mTvLoadingMessage.setText(msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * Does nothing if no dialog was ever created or the dialog is already hidden, which lets
     * onDestroy call it unconditionally.
     */
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Hides the keyboard attached to the window that holds the given view.
     */
    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Looks up viewId in the current layout and does nothing if it is not found, so screens
     * without that title view are unaffected.
     */
    public void setActionBarTitle(int viewId, int res) {
        TextView tvTitle = findViewById(viewId);
        if (tvTitle != null) {
            tvTitle.setText(res);
        }
    }

    /**
     * Same lookup as the resource-id overload, but sets a plain string, which may come from an
     * intent extra.
     */
    public void setActionBarTitle(int viewId, String title) {
        TextView tvTitle = findViewById(viewId);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Shows the popup below anchor with no offset, aligned by gravity.
     */
    public void showPw(CustomPopupWindow pw, View anchor, int gravity) {
        pw.showAsDropDown(anchor, 0, 0, gravity);
    }

    public void dismissPw(CustomPopupWindow pw) {
        if (pw != null && pw.isShowing()) {
            pw.dismiss();
        }
    }

    /**
     * Adds every fragment to containerId in one transaction and tags each with its class name so
     * findFragment can find it later. All fragments except the one at showPosition are hidden:
     * with three fragments and showPosition 1, the first and third are added hidden.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, BaseFragment... fragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(containerId, fragments[i], fragments[i].getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }

    /**
     * Shows one fragment and hides another in a single transaction; passing the same instance for
     * both does nothing. If hide is null, every other BaseFragment in the manager is hidden, and
     * fragments of other types are left as they are.
     */
    public void showHideFragment(BaseFragment show, BaseFragment hide) {
        if (show == hide) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction().show(show);
        if (hide == null) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment != show && fragment instanceof BaseFragment) {
                    transaction.hide(fragment);
                }
            }
        } else {
            transaction.hide(hide);
        }
        transaction.commit();
    }

    /**
     * Finds a fragment by the class-name tag set in loadMultipleRootFragment and returns null if
     * none was added under that tag.
     */
    public <T extends BaseFragment> T findFragment(Class<T> cls) {
        return cls.cast(getSupportFragmentManager().findFragmentByTag(cls.getName()));
    }

    private void detectVersionUpdate() {
        mRxManager.add(RetrofitManager.getInstance().request(
                RetrofitManager.getInstance().createService(ApiService.class).versionUpdate(),
                new BaseObserver<BaseResponse<VersionBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<VersionBean> response) {
                        VersionBean bean = response.getData();
                        // The dialog appears only when the server reports a higher version code
                        // than the installed one, for example server 12 against installed 11. An
                        // equal or lower code, or a missing data object, shows nothing.
                        if (bean != null && bean.getVersion_code() > getVersionCode()) {
                            showVersionUpdateDialog(bean);
                        }
                    }

                    @Override
                    public void onError(NetErrorBean errorBean) {
                        // 版本检测失败不提示
                    }
                }));
    }

    /**
     * If the package lookup fails, this returns Long.MAX_VALUE, which no server code can exceed,
     * so the update dialog is not shown in that case.
     */
    private long getVersionCode() {
        try {
            return PackageInfoCompat.getLongVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return Long.MAX_VALUE;
        }
    }

    /**
     * Update opens the download URL in a browser through ActivityUtils; Cancel only dismisses the
     * dialog.
     */
    private void showVersionUpdateDialog(final VersionBean bean) {
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.version_update_title)
                .setMessage(getString(R.string.version_update_message, bean.getVersion_name()))
                .setPositiveButton(R.string.version_update_update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityUtils.openBrowser(mContext, bean.getDownload_url());
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
