/*
 * Binds each income-breakdown list entry to one row, filling its title, description, transaction
 * time and a styled amount. The base adapter inflates the row layout given to the constructor and
 * calls convert with a holder and that position's entry. Title, description and time are written
 * only when the entry's value is non-empty. The amount line is rebuilt for every row from a
 * formatted string resource.
 */
package com.lanvatra.renrenzhuan.ui.incomebreakdownpage;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.bean.IncomeBreakdownPageBean;
import com.lanvatra.renrenzhuan.util.SizeUtils;
import com.lanvatra.renrenzhuan.util.StringUtils;

import java.util.List;

public class IncomeBreakdownPageAdapter extends BaseQuickAdapter<IncomeBreakdownPageBean.ListBean, BaseViewHolder> {
    public IncomeBreakdownPageAdapter(@Nullable List<IncomeBreakdownPageBean.ListBean> data) {
        super(R.layout.fragment_income_breakdown_page_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeBreakdownPageBean.ListBean item) {
        TextView tvTitle = helper.getView(R.id.tv_income_breakdown_page_item_title);
        TextView tvSubtitle = helper.getView(R.id.tv_income_breakdown_page_item_subtitle);
        TextView tvAmount = helper.getView(R.id.tv_income_breakdown_page_item_amount);
        TextView tvTime = helper.getView(R.id.tv_income_breakdown_page_item_time);

        if (StringUtils.notEmpty(item.getTitle())) {
            tvTitle.setText(item.getTitle());
        }

        if (StringUtils.notEmpty(item.getDescription())) {
            tvSubtitle.setText(item.getDescription());
        }

        // A null or empty amount becomes "0" before formatting, so the amount view is written for
        // every entry.
        String amountStr = mContext.getString(R.string.income_breakdown_item_amount,
                StringUtils.notEmpty(item.getAmount()) ? item.getAmount() : String.valueOf(0));
        // The spans split the formatted text at its final character. Indices 0 to length-1 get
        // 17sp bold, and the last character gets 12sp normal. For a 6-character result, characters
        // 0 to 4 are large and character 5 is small. Sizes are converted from sp to pixels first.
        SpannableString amountSpannableStr = new SpannableString(amountStr);
        //设置字体大小（绝对值,单位：像素）
        amountSpannableStr.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(17)), 0, amountStr.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        amountSpannableStr.setSpan(new StyleSpan(Typeface.BOLD), 0, amountStr.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        amountSpannableStr.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(12)), amountStr.length() - 1, amountStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        amountSpannableStr.setSpan(new StyleSpan(Typeface.NORMAL), amountStr.length() - 1, amountStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvAmount.setText(amountSpannableStr);

        if (StringUtils.notEmpty(item.getTrans_time())) {
            tvTime.setText(item.getTrans_time());
        }
    }
}
