/*
 * Binds each home list entry to a recycled row: loads the entry's image from its path, then fills
 * the title and price text only when those values are non-empty.
 */
package com.lanvatra.renrenzhuan.ui.home;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.bean.HomeListBean;
import com.lanvatra.renrenzhuan.image.ImageLoader;
import com.lanvatra.renrenzhuan.util.StringUtils;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeListBean.ListBean, BaseViewHolder> {

    public HomeAdapter(@Nullable List<HomeListBean.ListBean> data) {
        super(R.layout.fragment_home_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean.ListBean item) {
        ImageView iv_home_item_img = helper.getView(R.id.iv_home_item_img);
        TextView tv_home_item_title = helper.getView(R.id.tv_home_item_title);
        TextView tv_home_item_price = helper.getView(R.id.tv_home_item_price);

        ImageLoader.load(mContext, item.getPath(), iv_home_item_img);
        // 复用的行先清空上一条的文字
        tv_home_item_title.setText(null);
        tv_home_item_price.setText(null);

        // An empty type name leaves the title blank, since the text was already cleared above.
        if (StringUtils.notEmpty(item.getTypes_name())) {
            tv_home_item_title.setText(item.getTypes_name());
        }
        // The price is passed as the argument of the home_item_price format string, so an empty
        // price shows nothing rather than a bare template.
        if (StringUtils.notEmpty(item.getPrice())) {
            tv_home_item_price.setText(mContext.getString(R.string.home_item_price, item.getPrice()));
        }
    }

}
