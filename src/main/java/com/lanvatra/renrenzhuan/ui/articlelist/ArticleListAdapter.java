/*
 * Recycler adapter that renders each article entry with the activity_article_list_item layout,
 * loading its image through ImageLoader and setting its title text. The list passed in may be
 * null, as the annotation allows.
 */
package com.lanvatra.renrenzhuan.ui.articlelist;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.bean.ArticleListBean;
import com.lanvatra.renrenzhuan.image.ImageLoader;

import java.util.List;

public class ArticleListAdapter extends BaseQuickAdapter<ArticleListBean.ListBean, BaseViewHolder> {
    public ArticleListAdapter(@Nullable List<ArticleListBean.ListBean> data) {
        super(R.layout.activity_article_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleListBean.ListBean item) {
        ImageView ivImg = helper.getView(R.id.iv_article_list_item_img);
        TextView tvTitle = helper.getView(R.id.tv_article_list_item_title);

        // convert runs on every bind, recycled rows included, so both the image and the title are
        // reset each time.
        ImageLoader.load(mContext, item.getImg(), ivImg);
        tvTitle.setText(item.getTitle());
    }
}
