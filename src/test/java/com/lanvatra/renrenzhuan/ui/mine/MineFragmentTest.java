/*
 * Opens the mine tab for seeded users and checks the header figures, the announcement flipper,
 * copying the invite code, and where each menu row leads. mine signs in, starts main, selects the
 * tab and waits until the list has eight children and the header shows a nickname. menu clicks
 * every row after the header and records its title, its target activity and any web extras.
 */
package com.lanvatra.renrenzhuan.ui.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvatra.renrenzhuan.AppTestCase;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tall screen so every menu row is laid out and findViewHolderForAdapterPosition can return it.
 */
@Config(qualifiers = "h2000dp")
public class MineFragmentTest extends AppTestCase {

    private MainActivity mine(String wxCode) {
        signIn(wxCode);
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.rb_main_mine));
        RecyclerView rv = main.findViewById(R.id.rv_mine);
        // Both must hold before returning: eight children in the list and a non-empty nickname.
        await(() -> rv.getChildCount() == 8 && text(rv, R.id.tv_mine_header_nickname).length() > 0);
        return main;
    }

    private String menu(MainActivity main) {
        RecyclerView rv = main.findViewById(R.id.rv_mine);
        StringBuilder sb = new StringBuilder();
        // Starts at 1, skipping the header at position 0.
        for (int i = 1; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            click(row);
            Intent next = shadowOf(main).getNextStartedActivity();
            // The regex drops everything up to the last dot, so ".ui.withdraw.WithdrawActivity"
            // becomes "WithdrawActivity".
            sb.append(text(row, R.id.tv_mine_item_title)).append('>').append(next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            // Only rows whose intent has a "url" extra add a title and URL.
            if (next.hasExtra("url")) sb.append(' ').append(next.getStringExtra("title")).append(' ').append(next.getStringExtra("url"));
            sb.append('|');
        }
        return sb.toString();
    }

    @Test
    public void headerAnnouncementsMenuAndInviteCodeFromServer() {
        MainActivity main = mine("wx-zhangsan");
        View header = main.getWindow().getDecorView();
        assertEquals("张三", text(header, R.id.tv_mine_header_nickname));
        assertEquals("13800001111", text(header, R.id.tv_mine_header_phonenumber));
        assertEquals("邀请码：ZS1001", text(header, R.id.tv_mine_header_invite_code));
        assertEquals("1.25", text(header, R.id.tv_mine_header_income_today));
        assertEquals("0.60", text(header, R.id.tv_home_header_income_yestertoday));
        assertEquals("25.80", text(header, R.id.tv_mine_header_account_balance));
        AdapterViewFlipper flipper = main.findViewById(R.id.avf_mine_header_announcement);
        assertEquals(3, flipper.getAdapter().getCount());
        // Right after loading, the current view shows the first of the three announcements.
        assertEquals("新用户首次提现1元秒到账|", texts(flipper.getCurrentView()));

        click(header.findViewById(R.id.tv_mine_header_invite_code));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ZS1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请码：ZS1001 已复制到剪贴板", ShadowToast.getTextOfLatestToast());

        assertEquals("立即提现>WithdrawActivity|收益明细>IncomeBreakdownActivity|提现记录>WithdrawRecordActivity|"
                + "我的上级>SuperiorInfoActivity|关于我们>AboutUsActivity|联系我们>CommonWebActivity "
                + "联系我们 http://api.app.example/contacUs.html|设置>SettingsActivity|", menu(main));
        // A second seeded user, signed in afresh, gets an invite-code row before About Us; the
        // first user's exact menu string has no such row.
        assertTrue(menu(mine("wx-lisi")).contains("|填写邀请码>FillinInvitationCodeActivity|关于我们"));
    }
}
