/*
 * Screen where the user enters an invitation code and submits it. The keyboard Done action and the
 * confirm button both call fillinInvitationCode(). That method rejects blank input, shows a
 * loading indicator and hands the trimmed code to the presenter. The presenter answers through
 * onFillinInvitationCode(), which hides the loading indicator. On success it also announces the
 * change over EventBus and replaces this screen with SuperiorInfoActivity.
 */
package com.lanvatra.renrenzhuan.ui.fillininvitationcode;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseMvpActivity;
import com.lanvatra.renrenzhuan.event.SuperiorInfoEvent;
import com.lanvatra.renrenzhuan.ui.superiorInfo.SuperiorInfoActivity;
import com.lanvatra.renrenzhuan.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class FillinInvitationCodeActivity extends BaseMvpActivity<FillinInvitationCodePresenter, FillinInvitationCodeModel> implements FillinInvitationCodeContract.IView, View.OnClickListener {

    @BindView(R.id.et_fillin_invitation_code)
    EditText mEtFillIn;
    @BindView(R.id.tv_fillin_invitation_code_confirm)
    TextView mTvConfirm;

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard whenever the screen leaves the foreground.
        hideSoftInput(mEtFillIn);
    }

    @Override
    public void initView() {
        super.initView();
        mEtFillIn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the Done action; any other action returns false and gets
                // the default handling.
                if(actionId== EditorInfo.IME_ACTION_DONE){
                    fillinInvitationCode();
                    return true;
                }
                return false;
            }
        });
        mTvConfirm.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        setActionBarTitle(R.id.tv_action_bar_title, R.string.fillin_invitation_code_title);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fillin_invitation_code_confirm:
                fillinInvitationCode();
                break;
        }
    }

    private void fillinInvitationCode() {
        // Whitespace-only input counts as empty, so "   " shows the empty-code toast and sends no
        // request.
        if(StringUtils.isEmpty(mEtFillIn.getText().toString().trim())){
            showToast(getString(R.string.fill_in_invitation_code_empty));
            return;
        }
        if (mPresenter == null) return;
        // The matching hideLoading() is in onFillinInvitationCode(), which runs for both success
        // and failure.
        showLoading();
        mPresenter.fillinInvitationCode(mEtFillIn.getText().toString().trim());
    }

    @Override
    public void onFillinInvitationCode(boolean success, String msg) {
        hideLoading();
        if (success) {
            EventBus.getDefault().post(new SuperiorInfoEvent(success));
            showToast(R.string.fill_in_invitation_code_toast_bind_success);
            // finish() after starting SuperiorInfoActivity removes this screen, so Back does not
            // return to the code form.
            startActivity(SuperiorInfoActivity.class);
            finish();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_fillin_invitation_code;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }
}
