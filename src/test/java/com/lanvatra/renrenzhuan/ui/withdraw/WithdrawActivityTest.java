/*
 * Tests the withdrawal screen for two signed-in accounts. One has a bound phone and can withdraw a
 * tapped amount; the other has none, so the server refuses its request. amount reads the label of
 * one option row, which exists only while that row is laid out in the list.
 */
package com.lanvatra.renrenzhuan.ui.withdraw;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvatra.renrenzhuan.AppTestCase;
import com.lanvatra.renrenzhuan.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class WithdrawActivityTest extends AppTestCase {

    private static TextView amount(WithdrawActivity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.rv_withdraw);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_withdraw_amount_item);
    }

    @Test
    public void showsBalanceAmountsBindStateAndWithdrawsTheTappedAmount() {
        signIn("wx-zhangsan");
        WithdrawActivity activity = start(WithdrawActivity.class);
        assertEquals("25.80元", text(activity.getWindow().getDecorView(), R.id.tv_withdraw_balance));
        assertEquals("1元|5元|10元|20元|50元|100元|", texts(activity.findViewById(R.id.rv_withdraw)));
        assertEquals("提现手机号：13800001111", text(activity.getWindow().getDecorView(), R.id.tv_withdraw_phone_number));
        click(activity.findViewById(R.id.tv_withdraw_bind));
        assertEquals("已绑定手机号", ShadowToast.getTextOfLatestToast());

        // Tapping the second option (5元) selects it: its label turns white while the first option
        // keeps the unselected colour. settle lets the adapter rebind before the colours are read.
        click(amount(activity, 1));
        settle();
        assertEquals(Color.WHITE, amount(activity, 1).getCurrentTextColor());
        assertEquals(0xFFF44336, amount(activity, 0).getCurrentTextColor());
        click(activity.findViewById(R.id.tv_withdraw_withdraw_immediately));
        // The screen closes once the request succeeds. A fresh instance then shows the balance
        // lowered by exactly the chosen amount: 25.80 − 5 = 20.80.
        await(activity::isFinishing);
        assertEquals("提现申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals("20.80元", text(start(WithdrawActivity.class).getWindow().getDecorView(), R.id.tv_withdraw_balance));
    }

    @Test
    public void refusedWithdrawalShowsServerMessageAndStays() {
        signIn("wx-lisi");
        WithdrawActivity activity = start(WithdrawActivity.class);
        // This account shows the 去绑定 ("go bind") link instead of a number. Tapping withdraw brings
        // the server's request to bind a phone first, and the screen stays open.
        assertEquals("去绑定", text(activity.getWindow().getDecorView(), R.id.tv_withdraw_bind));
        click(activity.findViewById(R.id.tv_withdraw_withdraw_immediately));
        await(() -> "请先绑定手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
