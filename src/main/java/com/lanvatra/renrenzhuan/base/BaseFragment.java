/*
 * Base fragment that inflates getLayoutResID, binds ButterKnife views and calls initView, then
 * runs initData once per created view. Non-lazy fragments load in onViewCreated. When
 * isLazyFragment returns true, onResume, onHiddenChanged and setUserVisibleHint each re-check
 * visibility and load at the first visible moment. onDestroyView unbinds and resets the flag, so a
 * rebuilt view loads again.
 */
package com.lanvatra.renrenzhuan.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.widget.popup.CustomPopupWindow;

public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    protected View mEmptyView;

    private Unbinder mUnbinder;
    private Bundle mSavedInstanceState;
    /**
     * True once initData has run for the current view, so the several lifecycle callbacks that
     * call lazyInitData cannot trigger a second load.
     */
    private boolean mIsDataInitialized;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResID(), container, false);
        // Binding comes before initView so that @BindView fields are already set when subclasses
        // use them there.
        mUnbinder = ButterKnife.bind(this, view);
        // Inflated with no parent, so it stays detached until a subclass attaches it somewhere.
        mEmptyView = inflater.inflate(R.layout.view_empty_data, null);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept so that a later lazy load can still pass the saved state to initData.
        mSavedInstanceState = savedInstanceState;
        if (!isLazyFragment()) {
            mIsDataInitialized = true;
            initData(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyInitData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyInitData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyInitData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        mIsDataInitialized = false;
    }

    // 懒加载：第一次对用户可见时才加载数据
    private void lazyInitData() {
        // Example: a lazy fragment in a pager that is resumed but offscreen has a false hint, so
        // nothing loads. When it becomes the current page, the hint turns true and initData runs
        // once. A call that arrives before the fragment is resumed fails isResumed and does
        // nothing.
        if (!mIsDataInitialized && isResumed() && !isHidden() && getUserVisibleHint()) {
            mIsDataInitialized = true;
            initData(mSavedInstanceState);
        }
    }

    protected abstract int getLayoutResID();

    public void initView(View view) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public boolean isLazyFragment() {
        return false;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    public void showToast(int resId) {
        Toast.makeText(mActivity, resId, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        // Only a BaseActivity host has a loading dialog; with any other host this does nothing.
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).showLoading();
        }
    }

    public void showLoading(String msg) {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).showLoading(msg);
        }
    }

    public void hideLoading() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).hideLoading();
        }
    }

    public void showPw(CustomPopupWindow pw, View anchor, int gravity) {
        pw.showAsDropDown(anchor, 0, 0, gravity);
    }

    public void dismissPw(CustomPopupWindow pw) {
        if (pw != null && pw.isShowing()) {
            pw.dismiss();
        }
    }
}
