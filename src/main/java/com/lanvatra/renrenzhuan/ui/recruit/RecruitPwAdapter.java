/*
 * Binds each RecruitPwBean to one row of the fragment_recruit_pw_item layout, setting the row's
 * text and showing or hiding its divider line according to that item.
 */
package com.lanvatra.renrenzhuan.ui.recruit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.bean.RecruitPwBean;
import com.lanvatra.renrenzhuan.util.ViewUtils;

import java.util.List;

public class RecruitPwAdapter extends BaseQuickAdapter<RecruitPwBean, BaseViewHolder> {
    /**
     * The list may be null.
     */
    public RecruitPwAdapter(@Nullable List<RecruitPwBean> data) {
        super(R.layout.fragment_recruit_pw_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitPwBean item) {
        TextView tvText = helper.getView(R.id.tv_recruit_pw_item_text);
        View viewLine = helper.getView(R.id.view_recruit_pw_item_line);
        tvText.setText(item.getText());
        // Whether the divider shows is decided by each item, not by its position in the list.
        ViewUtils.setIsVisible(viewLine, item.isDividerVisible());
    }
}
