/*
 * Points the load-more footer at the app's own layout and at the ids of its loading, failed and
 * finished child views; those ids must exist in that layout.
 */
package com.lanvatra.renrenzhuan.widget.recyclerview.brvah;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lanvatra.renrenzhuan.R;

public class BrvahLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more_brvah;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.ll_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.fl_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.fl_load_more_end;
    }
}
