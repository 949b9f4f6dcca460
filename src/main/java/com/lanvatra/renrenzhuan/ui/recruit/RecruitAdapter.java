/*
 * Binds each recruited-friend entry to a row of the fragment_recruit_item layout, filling in the
 * avatar, nickname, level, amount and a collapsible contact panel. Whether the panel is open is
 * stored on the bean itself, so a host that flips that flag and refreshes the row gets the redrawn
 * state. Taps on the expand, WeChat and phone icons are reported to the host as child clicks.
 */
package com.lanvatra.renrenzhuan.ui.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.bean.RecruitFriendsBean;
import com.lanvatra.renrenzhuan.image.ImageLoader;
import com.lanvatra.renrenzhuan.util.StringUtils;

import java.util.List;

public class RecruitAdapter extends BaseQuickAdapter<RecruitFriendsBean.ListBean, BaseViewHolder> {

    /**
     * Holds the same list reference that is handed to the base adapter.
     */
    private List<RecruitFriendsBean.ListBean> mDatas;

    public RecruitAdapter(@Nullable List<RecruitFriendsBean.ListBean> data) {
        super(R.layout.fragment_recruit_item, data);
        mDatas = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitFriendsBean.ListBean recruitFriendsBean) {
        ImageView ivAvatar = helper.getView(R.id.iv_recruit_item_avatar);
        TextView tvNickname = helper.getView(R.id.tv_recruit_item_nickname);
        TextView tvFriendLevel = helper.getView(R.id.tv_recruit_item_friend_level);
        TextView tvTributeAmount = helper.getView(R.id.tv_recruit_item_tribute_amount);
        ImageView ivExpand = helper.getView(R.id.iv_recruit_item_expand);
        RelativeLayout rlContactInformation = helper.getView(R.id.rl_recruit_item_contact_information);
        TextView tvWeChat = helper.getView(R.id.tv_recruit_item_wechat);
        TextView tvPhone = helper.getView(R.id.tv_recruit_item_phone);

        // Registers these icons as child-click targets, so taps on them go to the adapter's
        // item-child listener instead of the row's click.
        helper.addOnClickListener(R.id.iv_recruit_item_expand, R.id.iv_recruit_item_wechat, R.id.iv_recruit_item_phone);

        ImageLoader.load(mContext, recruitFriendsBean.getHead_imgurl(), ivAvatar);
        tvNickname.setText(recruitFriendsBean.getNickname());
        tvFriendLevel.setText(recruitFriendsBean.getTrans_member_name());
        // A missing or empty amount is shown as "0" rather than a blank field.
        tvTributeAmount.setText(StringUtils.notEmpty(recruitFriendsBean.getAmount()) ? recruitFriendsBean.getAmount() : String.valueOf(0));
        // The arrow and the panel read the same flag, so they always agree. Both states are set
        // explicitly because recycled rows keep their old values.
        ivExpand.setImageResource(recruitFriendsBean.isContactInformationVisible() ? R.drawable.recruit_item_arrow_top : R.drawable.recruit_item_arrow_bottom);
        rlContactInformation.setVisibility(recruitFriendsBean.isContactInformationVisible() ? View.VISIBLE : View.GONE);
        // A bound account fills the formatted WeChat string; otherwise the "unbind" text is shown,
        // and the phone line works the same way.
        tvWeChat.setText(StringUtils.notEmpty(recruitFriendsBean.getAccount()) ? mContext.getString(R.string.recruit_item_wechat, recruitFriendsBean.getAccount()) : mContext.getString(R.string.recruit_item_wechat_unbind));
        tvPhone.setText(StringUtils.notEmpty(recruitFriendsBean.getMobile()) ? mContext.getString(R.string.recruit_item_phone, recruitFriendsBean.getMobile()) : mContext.getString(R.string.recruit_item_phone_unbind));
    }
}
