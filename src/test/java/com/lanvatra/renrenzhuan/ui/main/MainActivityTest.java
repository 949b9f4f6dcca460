/*
 * Tests the main screen for a signed-in seeded user. Each bottom tab shows its own fragment and
 * hides the others, and back needs two presses to close. Signing out from settings clears the
 * token and returns to WeChat sign-in. A newer server version raises an update dialog whose
 * buttons either open the download or launch nothing.
 */
package com.lanvatra.renrenzhuan.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lanvatra.renrenzhuan.AppTestCase;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseFragment;
import com.lanvatra.renrenzhuan.ui.home.HomeFragment;
import com.lanvatra.renrenzhuan.ui.mine.MineFragment;
import com.lanvatra.renrenzhuan.ui.recruit.RecruitFragment;
import com.lanvatra.renrenzhuan.ui.settings.SettingsActivity;
import com.lanvatra.renrenzhuan.ui.wxlogin.WXLoginActivity;
import com.lanvatra.renrenzhuan.util.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestCase {

    private MainActivity startMain() {
        signIn("wx-zhangsan");
        return start(MainActivity.class);
    }

    @Test
    public void tabsShowTheirFragmentAndHideTheOthers() {
        MainActivity activity = startMain();
        // Starts away from home, which is shown first, so every click changes the visible
        // fragment.
        int[] tabs = {R.id.rb_main_recruit, R.id.rb_main_mine, R.id.rb_main_home};
        Class<?>[] shown = {RecruitFragment.class, MineFragment.class, HomeFragment.class};
        assertFalse(activity.findFragment(HomeFragment.class).isHidden());
        for (int i = 0; i < tabs.length; i++) {
            click(activity.findViewById(tabs[i]));
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only BaseFragment instances are checked. Hidden must be true exactly when the
                // fragment's class is not the tab's class, and the message names the fragment that
                // fails.
                if (f instanceof BaseFragment) assertEquals(f.toString(), f.getClass() != shown[i], f.isHidden());
            }
        }
    }

    @Test
    public void backOnceHintsTwiceCloses() {
        MainActivity activity = startMain();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(activity.getString(R.string.main_hint_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The same event is sent again with no clock advance in between, so the second press
        // follows the first immediately.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsSignOutRemovesTokenAndOpensWeChatSignIn() {
        MainActivity activity = startMain();
        SettingsActivity settings = start(SettingsActivity.class);
        click(settings.findViewById(R.id.tv_settings_sign_out));
        // After signing out, the stored token reads back as an empty string.
        assertEquals("", SpUtils.getString(activity, "token"));
        // Both settings and main must be finishing, not just the screen that was clicked.
        assertTrue(settings.isFinishing() && activity.isFinishing());
        assertStarted(activity, WXLoginActivity.class);
    }

    @Test
    public void newerServerVersionOffersUpdateThatOpensTheDownloadOrCancels() {
        startMain();
        // With the server's seeded version no dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
        String url = "http://api.app.example/download/renrenzhuan-1.1.0.apk";
        // Only activities started after this call see the newer version.
        server.setVersion(2, "1.1.0", url);
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            // A fresh activity each round gives each button its own dialog, and getLatestDialog
            // returns the one just shown.
            MainActivity activity = start(MainActivity.class);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("新版本 1.1.0 已发布，是否立即更新？", text(dialog.getWindow().getDecorView(), android.R.id.message));
            click(dialog.getButton(button));
            assertFalse(dialog.isShowing());
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Positive must launch an intent whose data is the download URL; negative must launch
            // nothing.
            assertEquals(button == DialogInterface.BUTTON_POSITIVE ? url : null, next == null ? null : next.getDataString());
        }
    }
}
