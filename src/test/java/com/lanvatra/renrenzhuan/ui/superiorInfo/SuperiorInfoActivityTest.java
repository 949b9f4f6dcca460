/*
 * Tests the superior-info screen and the invitation-code screen that binds a superior, using the
 * data each signIn account sees. For the binding test, the test object subscribes itself to
 * EventBus so the SuperiorInfoEvent posted on success lands in mEvent. Registration has to happen
 * before the confirm clicks and is undone before the assertions.
 */
package com.lanvatra.renrenzhuan.ui.superiorInfo;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lanvatra.renrenzhuan.AppTestCase;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.event.SuperiorInfoEvent;
import com.lanvatra.renrenzhuan.ui.fillininvitationcode.FillinInvitationCodeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SuperiorInfoActivityTest extends AppTestCase {

    /**
     * The last SuperiorInfoEvent received while registered; it stays null if none is posted, which
     * makes the later isSuccess call throw.
     */
    private SuperiorInfoEvent mEvent;

    @Subscribe
    public void onEvent(SuperiorInfoEvent event) {
        mEvent = event;
    }

    /**
     * Waits until the nickname field is filled, since the profile arrives asynchronously. It then
     * compares every text in the window joined with '|', labels and button captions included.
     */
    private void assertSuperiorWangwu(SuperiorInfoActivity activity) {
        await(() -> text(activity.getWindow().getDecorView(), R.id.tv_superior_nickname).length() > 0);
        assertEquals("我的上级|昵称：王五|等级：钻石会员|手机号：13900002222|拨打|微信号：wangwu_wx|复制|",
                texts(activity.getWindow().getDecorView()));
    }

    @Test
    public void showsSuperiorDialsAndCopiesWeChatId() {
        signIn("wx-zhangsan");
        SuperiorInfoActivity activity = start(SuperiorInfoActivity.class);
        assertSuperiorWangwu(activity);

        // The dial button asks for confirmation first; only the positive button sends an
        // ACTION_DIAL intent with a tel: URI, which opens the dialler without placing a call.
        click(activity.findViewById(R.id.tv_superior_phone_number_dial));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900002222", dial.getDataString());

        // Copying puts the bare WeChat id into the clipboard's first item and announces it in a
        // toast.
        click(activity.findViewById(R.id.tv_superior_wechat_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wangwu_wx", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("微信号 wangwu_wx 已复制到剪贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fillInInvitationCodeRefusesEmptyAndUnknownThenBindsSuperior() {
        signIn("wx-lisi");
        FillinInvitationCodeActivity activity = start(FillinInvitationCodeActivity.class);
        EditText input = activity.findViewById(R.id.et_fillin_invitation_code);
        // Each row pairs an input with its expected toast. A lone space counts as empty ("please
        // enter the invitation code"), an unknown code is refused ("code does not exist"), and a
        // known code succeeds.
        String[][] cases = {{" ", "请输入邀请码"}, {"XX0000", "邀请码不存在"}, {"WW1003", "邀请码填写成功"}};
        EventBus.getDefault().register(this);
        for (String[] c : cases) {
            input.setText(c[0]);
            click(activity.findViewById(R.id.tv_fillin_invitation_code_confirm));
            // await is needed because the toast follows a server answer. Matching each case's own
            // message also keeps the previous case's toast from passing.
            await(() -> c[1].equals(ShadowToast.getTextOfLatestToast()));
            // Only the last, successful case finishes the screen; the refusals leave it open for
            // another try.
            assertEquals(c == cases[2], activity.isFinishing());
        }
        EventBus.getDefault().unregister(this);
        assertTrue(mEvent.isSuccess());
        // On success the screen also starts SuperiorInfoActivity, and opening that intent shows
        // the newly bound superior, the same profile the first test expects.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuperiorInfoActivity.class.getName(), next.getComponent().getClassName());
        assertSuperiorWangwu(start(SuperiorInfoActivity.class, next));
    }
}
