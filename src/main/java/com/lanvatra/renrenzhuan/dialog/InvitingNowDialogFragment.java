/*
 * Dialog with three buttons: share to WeChat friends, share to moments, and cancel. Each tap goes
 * to a listener set through setOnClickListener. Without a listener, every button just dismisses
 * the dialog. With a listener, the dialog stays open and closing it is the listener's job.
 */
package com.lanvatra.renrenzhuan.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanvatra.renrenzhuan.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class InvitingNowDialogFragment extends DialogFragment {

    /**
     * A plain field, so a dialog restored after recreation starts with it null and its buttons
     * fall back to dismissing.
     */
    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_inviting_now, container, false);
        view.findViewById(R.id.tv_dialog_inviting_now_wechat_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    // Passes the chat-session scene constant; the moments button below passes the
                    // timeline constant, so one callback handles both share targets.
                    mOnClickListener.onWeChatShareClick(SendMessageToWX.Req.WXSceneSession);
                } else {
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_dialog_inviting_now_wechat_moments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onWeChatShareClick(SendMessageToWX.Req.WXSceneTimeline);
                } else {
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_dialog_inviting_now_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onCancelClick();
                } else {
                    dismiss();
                }
            }
        });
        return view;
    }

    /**
     * Callbacks for the three buttons. actionType is one of the SendMessageToWX.Req scene values.
     */
    public interface OnClickListener {
        void onWeChatShareClick(int actionType);

        void onCancelClick();
    }
}
