/*
 * Binds each withdrawal amount option into one TextView per row, styling it by the item's selected
 * flag and sizing the amount text with spans. The row layout is fixed in the constructor and
 * convert runs once per bound row. Taps on the amount view go to the adapter's item-child click
 * listener, not a plain item click.
 */
package com.lanvatra.renrenzhuan.ui.withdraw;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.bean.WithdrawBean;
import com.lanvatra.renrenzhuan.util.SizeUtils;
import com.lanvatra.renrenzhuan.util.StringUtils;

import java.util.List;

public class WithdrawAmountAdapter extends BaseQuickAdapter<WithdrawBean.ListBean, BaseViewHolder> {

    public WithdrawAmountAdapter(@Nullable List<WithdrawBean.ListBean> data) {
        super(R.layout.activity_withdraw_amount_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawBean.ListBean item) {
        TextView tvWithdrawAmountItem = helper.getView(R.id.tv_withdraw_amount_item);
        // Because the tap is registered as a child click, the host must set an item-child click
        // listener to react to it.
        helper.addOnClickListener(R.id.tv_withdraw_amount_item);

        tvWithdrawAmountItem.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/BEBAS.ttf"));

        tvWithdrawAmountItem.setBackgroundResource(item.isSelected() ? R.drawable.shape_withdraw_amount_selected : R.drawable.shape_withdraw_amount_unselected);
        tvWithdrawAmountItem.setTextColor(ContextCompat.getColor(mContext, item.isSelected() ? R.color.white : R.color.color_f44336));

        // A price for which StringUtils.notEmpty is false is shown as 0, and the chosen value
        // fills the withdraw_amount_item format resource.
        String amount = mContext.getString(R.string.withdraw_amount_item, StringUtils.notEmpty(item.getPrice()) ? item.getPrice() : String.valueOf(0));
        SpannableString spannableString = new SpannableString(amount);
        // Every character but the last is drawn at 20sp and the last at 13sp, so a formatted
        // string of four characters gets 20sp on indices 0 to 2 and 13sp on index 3.
        spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(20.0F)), 0, amount.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(13.0F)), amount.length() - 1, amount.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvWithdrawAmountItem.setText(spannableString);
    }
}
