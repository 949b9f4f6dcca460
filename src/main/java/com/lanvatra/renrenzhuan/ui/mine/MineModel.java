/*
 * Supplies the mine screen's data. Superior info and user info come from ApiService, created
 * through RetrofitManager. The menu is a list built locally, where each entry pairs a drawable, a
 * string and an Activity class to open. Only one slot in that list changes, based on the two flags
 * from the superior-info lookup.
 */
package com.lanvatra.renrenzhuan.ui.mine;

import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.bean.MineBean;
import com.lanvatra.renrenzhuan.bean.MineItemBean;
import com.lanvatra.renrenzhuan.bean.SuperiorInfoBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.api.ApiService;
import com.lanvatra.renrenzhuan.ui.aboutus.AboutUsActivity;
import com.lanvatra.renrenzhuan.ui.commonweb.CommonWebActivity;
import com.lanvatra.renrenzhuan.ui.fillininvitationcode.FillinInvitationCodeActivity;
import com.lanvatra.renrenzhuan.ui.incomebreakdown.IncomeBreakdownActivity;
import com.lanvatra.renrenzhuan.ui.settings.SettingsActivity;
import com.lanvatra.renrenzhuan.ui.superiorInfo.SuperiorInfoActivity;
import com.lanvatra.renrenzhuan.ui.withdraw.WithdrawActivity;
import com.lanvatra.renrenzhuan.ui.withdrawrecord.WithdrawRecordActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MineModel implements MineContract.IModel {
    @Override
    public Observable<BaseResponse<SuperiorInfoBean>> getSuperiorInfo() {
        // The Observable is returned unsubscribed; MinePresenter runs it through
        // RetrofitManager.request.
        return RetrofitManager.getInstance().createService(ApiService.class).superiorInfo();
    }

    @Override
    public List<MineItemBean> getItems(boolean isSuccess, boolean hasData) {
        List<MineItemBean> items = new ArrayList<>();
        items.add(new MineItemBean(R.drawable.mine_withdraw_immediately, R.string.mine_withdraw_immediately, WithdrawActivity.class));
        items.add(new MineItemBean(R.drawable.mine_income_breakdown, R.string.mine_income_breakdown, IncomeBreakdownActivity.class));
        items.add(new MineItemBean(R.drawable.mine_withdraw_record, R.string.mine_withdraw_record, WithdrawRecordActivity.class));
        // An extra entry is added only when the lookup succeeded, so the list has six entries on
        // failure and seven on success. For example, isSuccess=true and hasData=false puts
        // FillinInvitationCodeActivity at index 3, between the withdraw record and about us
        // entries.
        if (isSuccess) {
            if (hasData) {
                // Both branches reuse the invite-code icon; only the label and the target Activity
                // differ.
                items.add(new MineItemBean(R.drawable.mine_fill_in_invite_code, R.string.mine_superior_info, SuperiorInfoActivity.class));
            }else {
                items.add(new MineItemBean(R.drawable.mine_fill_in_invite_code, R.string.mine_fill_in_invite_code, FillinInvitationCodeActivity.class));
            }
        }
        items.add(new MineItemBean(R.drawable.mine_about_us, R.string.mine_about_us, AboutUsActivity.class));
        items.add(new MineItemBean(R.drawable.mine_contact_us, R.string.mine_contact_us, CommonWebActivity.class));
        // This is the only entry in this list built with the extra boolean argument, passed as
        // false.
        items.add(new MineItemBean(R.drawable.mine_settings, R.string.mine_settings, false, SettingsActivity.class));
        return items;
    }

    @Override
    public Observable<BaseResponse<MineBean>> getUserInfo() {
        // The literal 15 is handed unchanged to ApiService.mine.
        return RetrofitManager.getInstance().createService(ApiService.class).mine(15);
    }


}
