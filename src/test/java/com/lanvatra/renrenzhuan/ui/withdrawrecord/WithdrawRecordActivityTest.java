/*
 * Tests the withdrawal history list. It covers paged loading as the list is scrolled to its end,
 * filtering through a status popup, and a reused row dropping the failure reason of a record it
 * showed earlier. The paging test first adds 11 withdrawals of 1 through the API service, so there
 * are enough records to need further pages.
 */
package com.lanvatra.renrenzhuan.ui.withdrawrecord;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvatra.renrenzhuan.AppTestCase;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.net.api.ApiService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WithdrawRecordActivityTest extends AppTestCase {

    @Test
    public void loadsNextPageOnScrollAndFiltersByPickedStatus() {
        signIn("wx-zhangsan");
        for (int i = 0; i < 11; i++) {
            // blockingFirst waits for each reply, so all 11 records exist before the screen loads
            // its first page.
            RetrofitManager.getInstance().createService(ApiService.class).withdrawImmediately("1", 1).blockingFirst();
        }
        WithdrawRecordActivity activity = start(WithdrawRecordActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv_withdraw_record);
        // Each scroll to the last row triggers one more page load. After two scrolls the adapter
        // holds 17 items, the last being the footer that reads "没有更多了" ("no more").
        for (int i = 0; i < 2; i++) {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            settle();
        }
        assertEquals(17, rv.getAdapter().getItemCount());
        assertEquals("没有更多了|", texts(rv.findViewHolderForAdapterPosition(16).itemView));

        click(activity.findViewById(R.id.tv_withdraw_record_item_select_status));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView statuses = popup.findViewById(R.id.rv_withdraw_record_pw);
        settle();
        assertEquals("全部|提现成功|审核中|提现失败|", texts(statuses));
        // Position 3 is the failed status; the filter leaves two records, checked by their amount
        // and status texts.
        click(statuses.findViewHolderForAdapterPosition(3).itemView);
        settle();
        assertEquals("提现失败", text(activity.getWindow().getDecorView(), R.id.tv_withdraw_record_item_select_status));
        assertEquals(2, rv.getAdapter().getItemCount());
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            rows.append(text(row, R.id.tv_withdraw_record_item_amount)).append(text(row, R.id.tv_withdraw_record_item_status)).append('|');
        }
        assertEquals("20.00元提现失败|1.00元提现失败|", rows.toString());
    }

    @Test
    public void recycledRowShowsNoReasonOfTheRecordItShowedBefore() {
        signIn("wx-zhangsan");
        RecyclerView rv = start(WithdrawRecordActivity.class).findViewById(R.id.rv_withdraw_record);
        RecyclerView.Adapter adapter = rv.getAdapter();
        // Creates and binds one holder by hand: first to record 2, which carries a failure reason,
        // then to record 0. The empty subtitle proves that binding clears the reason rather than
        // keeping the old one.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(2));
        adapter.bindViewHolder(holder, 2);
        assertEquals("提现异常，请联系客服或稍后再试", text(holder.itemView, R.id.tv_withdraw_record_item_subtitle));
        adapter.bindViewHolder(holder, 0);
        assertEquals("", text(holder.itemView, R.id.tv_withdraw_record_item_subtitle));
    }
}
