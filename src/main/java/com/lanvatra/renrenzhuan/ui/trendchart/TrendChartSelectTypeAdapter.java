/*
 * Binds each type entry to a row of a selection list, showing its name and a divider line under
 * every row except the last.
 */
package com.lanvatra.renrenzhuan.ui.trendchart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.bean.HomeListBean;

import java.util.List;

public class TrendChartSelectTypeAdapter extends BaseQuickAdapter<HomeListBean.ListBean, BaseViewHolder> {

    public TrendChartSelectTypeAdapter(@Nullable List<HomeListBean.ListBean> data) {
        super(R.layout.activity_trend_chart_pw_select_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean.ListBean item) {
        TextView tvType = helper.getView(R.id.tv_trend_chart_pw_select_type_item_type);
        View viewLine = helper.getView(R.id.view_trend_chart_pw_select_type_item_line);

        tvType.setText(item.getTypes_name());
        // With five rows, position 4 gives 4 + 1 == 5, so the last divider turns INVISIBLE, which
        // keeps its space in the layout, unlike GONE.
        viewLine.setVisibility(helper.getAdapterPosition() + 1 == getItemCount() ? View.INVISIBLE : View.VISIBLE);
    }
}
