/*
 * List adapter that shows each WithdrawRecordPwBean in the activity_withdraw_record_pw_item
 * layout, with its text and a divider line whose visibility the item controls.
 */
package com.lanvatra.renrenzhuan.ui.withdrawrecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.bean.WithdrawRecordPwBean;
import com.lanvatra.renrenzhuan.util.ViewUtils;

import java.util.List;

public class WithdrawRecordPwAdapter extends BaseQuickAdapter<WithdrawRecordPwBean, BaseViewHolder> {
    public WithdrawRecordPwAdapter(@Nullable List<WithdrawRecordPwBean> data) {
        // Every row uses the same item layout.
        super(R.layout.activity_withdraw_record_pw_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordPwBean item) {
        TextView tvText = helper.getView(R.id.tv_withdraw_record_pw_item_text);
        View viewLine = helper.getView(R.id.view_withdraw_record_pw_item_line);
        tvText.setText(item.getText());
        ViewUtils.setIsVisible(viewLine, item.isDividerVisible());
    }
}
