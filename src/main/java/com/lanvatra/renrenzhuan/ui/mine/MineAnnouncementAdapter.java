/*
 * List adapter over MineBean's announcement entries, one row each, that shows a placeholder string
 * when an entry's content is empty. It keeps the caller's list itself rather than a copy, so
 * changes to that list appear after a data-set-changed notification.
 */
package com.lanvatra.renrenzhuan.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.bean.MineBean;
import com.lanvatra.renrenzhuan.util.StringUtils;

import java.util.List;

public class MineAnnouncementAdapter extends BaseAdapter {

    private List<MineBean.ListBean> mDatas;

    public MineAnnouncementAdapter(List<MineBean.ListBean> datas) {
        mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are recycled: a new view is inflated only when none is passed in, but the text
            // is set every time so a reused row never keeps stale content.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_mine_announcement_item, parent, false);
        }
        TextView tvContent = convertView.findViewById(R.id.tv_mine_announcement_item_content);
        String content = mDatas.get(position).getContent();
        tvContent.setText(StringUtils.notEmpty(content) ? content : parent.getContext().getString(R.string.mine_announcement_empty));
        return convertView;
    }
}
