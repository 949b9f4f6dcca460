/*
 * Binds each withdrawal record to a list row: the type name as title, a status label and color
 * picked from the numeric status, the amount with a two-part text style, the reason and the
 * creation time. Rows are recycled, so the plain text fields are cleared before filling so a
 * record with a missing field does not show the previous record's text.
 */
package com.lanvatra.renrenzhuan.ui.withdrawrecord;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.bean.WithdrawRecordBean;
import com.lanvatra.renrenzhuan.util.SizeUtils;
import com.lanvatra.renrenzhuan.util.StringUtils;

import java.util.List;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordBean.ListBean, BaseViewHolder> {

    public WithdrawRecordAdapter(@Nullable List<WithdrawRecordBean.ListBean> data) {
        super(R.layout.activity_withdraw_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordBean.ListBean item) {
        TextView tvTitle = helper.getView(R.id.tv_withdraw_record_item_title);
        TextView tvStatus = helper.getView(R.id.tv_withdraw_record_item_status);
        TextView tvReason = helper.getView(R.id.tv_withdraw_record_item_subtitle);
        TextView tvAmount = helper.getView(R.id.tv_withdraw_record_item_amount);
        TextView tvTime = helper.getView(R.id.tv_withdraw_record_item_time);
        // 复用的行先清空上一条记录的文字
        tvTitle.setText(null);
        tvStatus.setText(null);
        tvReason.setText(null);
        tvTime.setText(null);

        if (StringUtils.notEmpty(item.getType_name())) {
            tvTitle.setText(item.getType_name());
        }

        // Codes map as 1 under review, 2 and 4 failure, 3 and 5 success; any other code leaves the
        // status text empty, while the color is not reset and keeps whatever the recycled view
        // had.
        if (item.getStatus() == 1) {
            tvStatus.setText(mContext.getString(R.string.withdraw_record_item_status_underreview));
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5722));
        }
        if (item.getStatus() == 2 || item.getStatus() == 4) {//失败
            tvStatus.setText(mContext.getString(R.string.withdraw_record_item_status_failure));
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_e53935));
        }
        if (item.getStatus() == 3 || item.getStatus() == 5) {//成功
            tvStatus.setText(mContext.getString(R.string.withdraw_record_item_status_success));
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_448aff));
        }

        // An empty amount is formatted as "0" rather than leaving the slot blank.
        String amount = mContext.getString(R.string.withdraw_record_item_amount, StringUtils.notEmpty(item.getAmount()) ? item.getAmount() : String.valueOf(0));
        SpannableString spannableString = new SpannableString(amount);
        // The last character of the formatted text is styled apart: for a 5-character string,
        // indexes 0 to 3 get 17sp bold and index 4 gets 12sp normal.
        spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(17.0F)), 0, amount.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, amount.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(12.0F)), amount.length() - 1, amount.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), amount.length() - 1, amount.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvAmount.setText(spannableString);

        if (StringUtils.notEmpty(item.getReason())) {
            // The reason "余额不足" (insufficient balance) is shown as a general message asking the
            // user to contact support or try later; other reasons are shown as given.
            tvReason.setText(TextUtils.equals(item.getReason(), "余额不足") ? "提现异常，请联系客服或稍后再试" : item.getReason());
        }

        if (StringUtils.notEmpty(item.getCreated_at())) {
            tvTime.setText(item.getCreated_at());
        }
    }
}
