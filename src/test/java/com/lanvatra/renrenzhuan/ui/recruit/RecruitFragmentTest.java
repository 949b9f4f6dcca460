/*
 * Tests the recruit tab for a seeded user: the header's contribution and friend counts, friend
 * rows filtered by period and level through popup lists, a row's contact details with copy and
 * dial actions, sharing the invite link through the shadowed WeChat API, load-more insertion, and
 * the invite dialog after recreation. openRecruit keeps the ActivityController so a test can
 * recreate the activity. rows reads the friends that sit between the header at position 0 and the
 * footer at the last position.
 */
package com.lanvatra.renrenzhuan.ui.recruit;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatra.renrenzhuan.AppTestCase;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.ShadowWXAPIFactory;
import com.lanvatra.renrenzhuan.bean.RecruitFriendsBean;
import com.lanvatra.renrenzhuan.ui.main.MainActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

// tall screen: the header, every row and the load-more footer get laid out
@Config(qualifiers = "h1000dp")
public class RecruitFragmentTest extends AppTestCase {

    /**
     * Kept so recreate can rebuild this same activity as a configuration change would.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private RecyclerView rv;

    private void openRecruit() {
        signIn("wx-zhangsan");
        // Built directly instead of through start so the controller is kept; settle is then called
        // by hand.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        click(activity.findViewById(R.id.rb_main_recruit));
        // A second settle waits for the requests the recruit tab makes after it is selected.
        settle();
        rv = activity.findViewById(R.id.rv_recruit);
    }

    private View row(int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rows() {
        StringBuilder sb = new StringBuilder();
        // Skips the header and the load-more footer: with three friends the count is 5, and
        // positions 1 to 3 are read.
        for (int i = 1; i < rv.getAdapter().getItemCount() - 1; i++) {
            sb.append(text(row(i), R.id.tv_recruit_item_nickname)).append(' ').append(text(row(i), R.id.tv_recruit_item_tribute_amount)).append('|');
        }
        return sb.toString();
    }

    /**
     * Clicks a header selector, clicks the given position in the list of the popup it opened, then
     * settles so the refreshed list is in place.
     */
    private void choose(int selector, int position) {
        click(rv.findViewById(selector));
        // Taken from the application's latest popup window, so this must come straight after the
        // click that opened it.
        RecyclerView pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_recruit_pw);
        click(pw.findViewHolderForAdapterPosition(position).itemView);
        settle();
    }

    @Test
    public void showsContributionsAndFriendsFilteredByPeriodAndLevelAndLoadMoreEnds() {
        openRecruit();
        assertEquals("0.45|0.20|2.30|2|1", text(rv, R.id.tv_recruit_header_contribution_today) + "|" + text(rv, R.id.tv_recruit_header_contribution_yestertoday)
                + "|" + text(rv, R.id.tv_recruit_header_contribution_total) + "|" + text(rv, R.id.tv_recruit_header_friend_first_level)
                + "|" + text(rv, R.id.tv_recruit_header_friend_second_level));
        assertEquals("赵六 0.30|孙七 0.10|周八 0.05|", rows());
        // With three friends the footer is at position 4, and its end view must be visible.
        assertEquals(View.VISIBLE, row(4).findViewById(R.id.fl_load_more_end).getVisibility());

        // Position 2 of the period popup is the month option, as the label check below confirms.
        choose(R.id.tv_recruit_header_select_period, 2);
        assertEquals("本月进贡", text(rv, R.id.tv_recruit_header_select_period));
        assertEquals("赵六 1.00|孙七 1.10|周八 0.20|", rows());
        // Level position 2 leaves only the one second-level friend.
        choose(R.id.tv_recruit_header_select_friend_level, 2);
        assertEquals("周八 0.20|", rows());
        choose(R.id.tv_recruit_header_select_friend_level, 1);
        assertEquals("一级好友", text(rv, R.id.tv_recruit_header_select_friend_level));
        assertEquals("赵六 1.00|孙七 1.10|", rows());
        // With two friends the footer moves up to position 3.
        assertEquals(View.VISIBLE, row(3).findViewById(R.id.fl_load_more_end).getVisibility());
    }

    @Test
    public void rowExpandsToContactsWhoseWeChatIsCopiedAndPhoneDialled() {
        openRecruit();
        click(row(1).findViewById(R.id.iv_recruit_item_expand));
        // Settles after expanding so the row is rebound with its contact section visible.
        settle();
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.rl_recruit_item_contact_information).getVisibility());
        assertEquals("微信号：zhaoliu_wx", text(row(1), R.id.tv_recruit_item_wechat));

        click(row(1).findViewById(R.id.iv_recruit_item_wechat));
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("zhaoliu_wx", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("微信号 zhaoliu_wx 已复制到剪贴板", ShadowToast.getTextOfLatestToast());

        click(row(1).findViewById(R.id.iv_recruit_item_phone));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirms the dial prompt; the dialog must close and a dial intent with a tel: URI must
        // follow.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // Joins action and data so one assert checks both.
        assertEquals(Intent.ACTION_DIAL + " tel:13700003333", dial.getAction() + " " + dial.getData());
    }

    @Test
    public void invitingNowSharesTheServersInviteLinkToWeChatFriends() {
        openRecruit();
        // SENT is static, so earlier requests are cleared and the share can be read at index 0.
        ShadowWXAPIFactory.SENT.clear();
        click(activity.findViewById(R.id.tv_recruit_inviting_now));
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_dialog_inviting_now_wechat_friends));
        assertFalse(dialog.isShowing());
        SendMessageToWX.Req req = (SendMessageToWX.Req) ShadowWXAPIFactory.SENT.get(0);
        // WXSceneSession sends the share to a chat session rather than the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        // The shared link carries the invite code of the signed-in user.
        assertEquals("http://api.app.example/invite?code=ZS1001", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }

    @Test
    public void loadMoreAnnouncesEveryFriendOfThePage() {
        openRecruit();
        // A one-element array so the anonymous observer can add to the count.
        int[] inserted = {0};
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        RecruitFragment fragment = activity.findFragment(RecruitFragment.class);
        // Calls the callback directly with two empty beans; the insertions reported to the adapter
        // must add up to exactly two items.
        fragment.onGetFriendsList(Arrays.asList(new RecruitFriendsBean.ListBean(), new RecruitFriendsBean.ListBean()), true, true, true);
        assertEquals(2, inserted[0]);
    }

    @Test
    public void inviteDialogRestoredAfterRotationClosesOnCancel() {
        openRecruit();
        click(activity.findViewById(R.id.tv_recruit_inviting_now));
        settle();
        // recreate destroys and rebuilds the activity as a rotation would; the latest dialog
        // afterwards must still close on cancel.
        controller.recreate();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_dialog_inviting_now_cancel));
        assertFalse(dialog.isShowing());
    }
}
