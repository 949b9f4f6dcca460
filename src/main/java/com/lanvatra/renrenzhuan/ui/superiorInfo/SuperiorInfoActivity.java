/*
 * Shows the current user's superior (avatar, nickname, phone number, level and WeChat account) and
 * lets the user dial that number or copy the account. Loading runs only through the
 * pull-to-refresh listener: opening the screen calls autoRefresh, the listener asks the presenter
 * to fetch, and the presenter answers through onGetSuperiorInfo, which ends the refresh and fills
 * the views. The last successful result is kept in a field, and the dial and copy actions read
 * from it when clicked.
 */
package com.lanvatra.renrenzhuan.ui.superiorInfo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseMvpActivity;
import com.lanvatra.renrenzhuan.bean.SuperiorInfoBean;
import com.lanvatra.renrenzhuan.image.ImageLoader;
import com.lanvatra.renrenzhuan.util.ActivityUtils;
import com.lanvatra.renrenzhuan.util.ClipboardUtils;
import com.lanvatra.renrenzhuan.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SuperiorInfoActivity extends BaseMvpActivity<SuperiorInfoPresenter, SuperiorInfoModel> implements SuperiorInfoContract.IView, View.OnClickListener {

    @BindView(R.id.srl_superior)
    SmartRefreshLayout mSrl;

    @BindView(R.id.iv_superior_avatar)
    ImageView mIvAvatar;

    @BindView(R.id.tv_superior_nickname)
    TextView mTvNickname;

    @BindView(R.id.tv_superior_phone_number)
    TextView mTvPhoneNumber;

    @BindView(R.id.tv_superior_phone_number_dial)
    TextView mTvPhoneNumberDial;

    @BindView(R.id.tv_superior_level)
    TextView mTvLevel;

    @BindView(R.id.tv_superior_wechat)
    TextView mTvWechat;

    @BindView(R.id.tv_superior_wechat_copy)
    TextView mTvWechatCopy;

    /**
     * Stays null until the first successful load; a later failed refresh does not clear it, so
     * dial and copy keep using the last good data.
     */
    private SuperiorInfoBean mSuperiorInfoBean;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_superior;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // This listener is the only place a fetch starts, both for the user's pull gesture and for
        // the autoRefresh call in initData.
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getSuperiorInfo();
            }
        });
        // Both click listeners route to onClick, which dispatches by view id.
        mTvPhoneNumberDial.setOnClickListener(this);
        mTvWechatCopy.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setActionBarTitle(R.id.tv_action_bar_title, R.string.mine_superior_info);
        // Starts the refresh animation and fires the refresh listener, so data loads as the screen
        // opens without a manual pull.
        mSrl.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_superior_phone_number_dial:
                showDialDialog();
                break;
            case R.id.tv_superior_wechat_copy:
                copyWeChat2Clipboard();
                break;
        }
    }

    private void getSuperiorInfo() {
        // With no presenter the refresh is ended as failed so the spinner does not keep running
        // with nothing to stop it.
        if (null == mPresenter) {
            mSrl.finishRefresh(false);
            return;
        }
        mPresenter.getSuperiorInfo();
    }

    @Override
    public void onGetSuperiorInfo(SuperiorInfoBean superiorInfoBean, boolean isSuccess) {
        // The refresh is ended whatever the outcome; on failure the views keep whatever text they
        // already had.
        mSrl.finishRefresh(isSuccess);
        if (isSuccess) {
            mSuperiorInfoBean = superiorInfoBean;
            ImageLoader.load(mContext, superiorInfoBean.getHead_imgurl(), mIvAvatar);
            // Nickname and level swap the whole text for a dedicated empty string, while phone
            // number and WeChat keep their placeholder and insert the unbound string instead; for
            // example an empty mobile yields the phone placeholder formatted with the unbound
            // text.
            mTvNickname.setText(StringUtils.notEmpty(superiorInfoBean.getNickname()) ? getString(R.string.placeholder_superior_nickname, superiorInfoBean.getNickname()) : getString(R.string.superior_info_empty_nickname));
            mTvPhoneNumber.setText(getString(R.string.placeholder_superior_phone_number, StringUtils.notEmpty(superiorInfoBean.getMobile()) ? superiorInfoBean.getMobile() : getString(R.string.superior_info_unbind)));
            mTvLevel.setText(StringUtils.notEmpty(superiorInfoBean.getLevel_name()) ? getString(R.string.placeholder_superior_level, superiorInfoBean.getLevel_name()) : getString(R.string.superior_info_empty_level));
            mTvWechat.setText(getString(R.string.placeholder_superior_wechat, StringUtils.notEmpty(superiorInfoBean.getAccount()) ? superiorInfoBean.getAccount() : getString(R.string.superior_info_unbind)));
        }
    }

    private void showDialDialog() {
        // Dialing needs a loaded bean with a non-empty mobile; before the first successful load,
        // or when the number is empty, only a toast is shown.
        if (null != mSuperiorInfoBean && StringUtils.notEmpty(mSuperiorInfoBean.getMobile())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(getString(R.string.placeholder_common_dial_dialog_message, mSuperiorInfoBean.getMobile()))
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (null != dialog) {
                                dialog.dismiss();
                            }
                        }
                    })
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (null != dialog) {
                                dialog.dismiss();
                            }
                            // The number is read from the field when the button is pressed, so it
                            // reflects the latest successful load at that moment.
                            ActivityUtils.openDial(mContext, mSuperiorInfoBean.getMobile());
                        }
                    });
            AlertDialog dialog = builder.create();
            // A tap outside the dialog does not close it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            showToast(R.string.superior_info_toast_unbind_phone_number);
        }
    }

    private void copyWeChat2Clipboard() {
        // Copying needs a loaded bean with a non-empty account; otherwise a toast reports that no
        // WeChat account is bound.
        if (null != mSuperiorInfoBean && StringUtils.notEmpty(mSuperiorInfoBean.getAccount())) {
            ClipboardUtils.copyTextToClipboard(mContext, mSuperiorInfoBean.getAccount());
            showToast(getString(R.string.common_copy_wechat_id_to_clipboard_success, mSuperiorInfoBean.getAccount()));
        } else {
            showToast(R.string.superior_info_toast_unbind_wechat);
        }
    }
}
