/*
 * Binds each MineItemBean row of the profile menu into the fragment_mine_item layout: an icon, a
 * title from a string resource and a divider line. The owning fragment supplies the list and
 * refreshes it whenever its items change.
 */
package com.lanvatra.renrenzhuan.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.bean.MineItemBean;
import com.lanvatra.renrenzhuan.util.ViewUtils;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineItemBean, BaseViewHolder> {

    public MineAdapter(@Nullable List<MineItemBean> data) {
        super(R.layout.fragment_mine_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineItemBean item) {
        ImageView ivImg = holder.getView(R.id.iv_mine_item_img);
        TextView tvTitle = holder.getView(R.id.tv_mine_item_title);
        View viewLine = holder.getView(R.id.view_mine_item_line);
        ivImg.setImageResource(item.getImageResId());
        tvTitle.setText(item.getTitleResId());
        // The divider follows each item's own flag, so the item list decides where separators
        // appear.
        ViewUtils.setIsVisible(viewLine, item.isDividerVisible());
    }
}
