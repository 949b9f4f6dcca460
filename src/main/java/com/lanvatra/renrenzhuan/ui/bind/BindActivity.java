/*
 * Runs the phone-binding screen, where the user enters a phone number, an SMS verification code
 * and a WeChat id. The send button requests a code through the presenter and starts a 60-second
 * countdown on its own label. The bind button, or the keyboard's done action in the WeChat field,
 * checks all three inputs, shows a loading message and submits them. The presenter answers through
 * onSendVerficationCode and onBindPhoneNumber. A successful bind posts BindPhoneNumberEvent on the
 * default EventBus and closes the screen.
 */
package com.lanvatra.renrenzhuan.ui.bind;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseMvpActivity;
import com.lanvatra.renrenzhuan.event.BindPhoneNumberEvent;
import com.lanvatra.renrenzhuan.util.CountDownTimerUtils;
import com.lanvatra.renrenzhuan.util.StringUtils;
import com.lanvatra.renrenzhuan.widget.edittext.TextWatcherWrap;

import org.greenrobot.eventbus.EventBus;

public class BindActivity extends BaseMvpActivity<BindPresenter, BindModel> implements BindContract.IView, View.OnClickListener {
    @BindView(R.id.et_bind_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.tv_bind_send_verification_code)
    TextView mTvSendVerificationCode;
    @BindView(R.id.et_bind_verification_code)
    EditText mEtVerificationCode;
    @BindView(R.id.et_bind_wechat_id)
    EditText mEtWechatId;
    @BindView(R.id.tv_bind_bind)
    TextView mTvBind;
    @BindView(R.id.tv_bind_description)
    TextView mTvDescription;

    /**
     * Holds the countdown currently running on the send button, or null before the first send. It
     * is replaced on each send and cancelled in onDestroy.
     */
    private CountDownTimerUtils mCountDownTimer;

    @Override
    protected void onPause() {
        super.onPause();
        // The phone field is used only as the view through which the soft keyboard is hidden when
        // the screen pauses.
        hideSoftInput(mEtPhoneNumber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so that its ticks do not keep writing to the button after the
        // activity is destroyed.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
    }

    @Override
    public void initView() {
        super.initView();
        mTvSendVerificationCode.setOnClickListener(this);
        mTvBind.setOnClickListener(this);
        mEtPhoneNumber.addTextChangedListener(new TextWatcherWrap() {
            @Override
            public void afterTextChangedWrap(Editable editable) {
                // The send button is enabled only while the trimmed phone text passes
                // StringUtils.isPhoneNum, and it is checked again on every edit.
                mTvSendVerificationCode.setEnabled(StringUtils.isPhoneNum(mEtPhoneNumber.getText().toString().trim()));
            }
        });
        mEtWechatId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's done action in the WeChat field submits the same way as the bind
                // button. Returning true consumes the action, and other actions fall through with
                // false.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    bindPhoneNumber();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind_send_verification_code:
                sendVerificationCode();
                break;
            case R.id.tv_bind_bind:
                bindPhoneNumber();
                break;
        }
    }

    private void sendVerificationCode() {
        // The phone number is checked again here, because the click can arrive without the
        // watcher's check having applied.
        if (StringUtils.notPhoneNum(mEtPhoneNumber.getText().toString().trim())) {
            showToast(R.string.bind_toast_please_enter_phone_number);
            return;
        }
        if (mPresenter == null) return;
        // Any earlier timer is cancelled before a new one is made, so two timers never write to
        // the same button.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        // Counts down from 60000 ms and ticks every 1000 ms, and the send button itself is handed
        // to the timer.
        mCountDownTimer = new CountDownTimerUtils(60000, 1000, mTvSendVerificationCode) {
            @Override
            public void onTick(long millisUntilFinished) {
                super.onTick(millisUntilFinished);
                // The label shows whole seconds left, so a value of 45300 ms is shown as 45.
                mTvSendVerificationCode.setText(getString(R.string.bind_send_verification_code_ontick, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mTvSendVerificationCode.setText(getString(R.string.bind_resend_verification_code));
            }
        };
        // The countdown starts before the request goes out, so it runs whatever the request's
        // outcome.
        mCountDownTimer.start();
        mPresenter.sendVerficationCode(mEtPhoneNumber.getText().toString().trim());
    }

    @Override
    public void onSendVerficationCode(boolean success, String msg) {
        // Shows a toast only for a successful send that carries a non-empty server message. A
        // failed send shows nothing here.
        if (success && StringUtils.notEmpty(msg)) {
            showToast(msg);
        }
    }

    private void bindPhoneNumber() {
        // The checks run in order (phone, code, WeChat id), and only the first failing one shows a
        // toast.
        if (StringUtils.notPhoneNum(mEtPhoneNumber.getText().toString().trim())) {
            showToast(R.string.bind_toast_please_enter_phone_number);
            return;
        }
        if (TextUtils.isEmpty(mEtVerificationCode.getText().toString().trim())) {
            showToast(R.string.bind_please_enter_verification_code);
            return;
        }
        if (TextUtils.isEmpty(mEtWechatId.getText().toString().trim())) {
            showToast(R.string.bind_please_enter_wechat_id);
            return;
        }
        showLoading(getString(R.string.bind_loading_bind_phone_number));
        mPresenter.bindPhoneNumber(mEtPhoneNumber.getText().toString().trim(), mEtVerificationCode.getText().toString().trim(), mEtWechatId.getText().toString().trim());
    }

    @Override
    public void onBindPhoneNumber(boolean success, String msg) {
        // The loading message is hidden on both outcomes. A failed bind leaves the screen open
        // with its inputs.
        hideLoading();
        if (success) {
            showToast(R.string.bind_toast_bind_success);
            // Listeners subscribed to BindPhoneNumberEvent are told of the bind before this screen
            // finishes.
            EventBus.getDefault().post(new BindPhoneNumberEvent());
            finish();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bind;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }
}
