/*
 * Two-button dialog, inflated from dialog_request_permissions, that forwards negative and positive
 * taps to an optional listener. With no listener set, either button dismisses the dialog; once a
 * listener is set, dismissing is left to it.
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

public class RequestPermissionsDialogFragment extends DialogFragment {

    /**
     * Held only in this instance, so it is null again after the fragment is recreated, and the
     * buttons then just dismiss.
     */
    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_request_permissions, container, false);
        view.findViewById(R.id.tv_dialog_request_permissions_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onNegativeClick();
                } else {
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_dialog_request_permissions_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onPositiveClick();
                } else {
                    dismiss();
                }
            }
        });
        return view;
    }

    /**
     * These callbacks replace the default dismiss, so implementations must close the dialog
     * themselves if they want it gone.
     */
    public interface OnClickListener {
        void onNegativeClick();

        void onPositiveClick();
    }
}
