/*
 * Provides the withdrawal-record filter options as a fixed in-memory list and forwards paged
 * record queries to ApiService.withdrawRecord.
 */
package com.lanvatra.renrenzhuan.ui.withdrawrecord;

import com.lanvatra.renrenzhuan.bean.WithdrawRecordBean;
import com.lanvatra.renrenzhuan.bean.WithdrawRecordPwBean;
import com.lanvatra.renrenzhuan.net.BaseResponse;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.api.ApiService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WithdrawRecordModel implements WithdrawRecordContract.IModel {

    @Override
    public List<WithdrawRecordPwBean> getStatusList() {
        List<WithdrawRecordPwBean> datas = new ArrayList<>();
        // Each entry pairs a label with the status value sent to the server. "0" (All) is the
        // value the presenter leaves out of the request, and comma-joined codes such as "3,5" are
        // sent as one string.
        datas.add(new WithdrawRecordPwBean("全部", "0"));
        datas.add(new WithdrawRecordPwBean("提现成功", "3,5"));
        datas.add(new WithdrawRecordPwBean("审核中", "1"));
        datas.add(new WithdrawRecordPwBean("提现失败", "2,4", false));
        return datas;
    }

    @Override
    public Observable<BaseResponse<WithdrawRecordBean>> getList(Map<String, Object> params) {
        return RetrofitManager.getInstance().createService(ApiService.class).withdrawRecord(params);
    }
}
