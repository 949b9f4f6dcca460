/*
 * Robolectric tests of the splash screen's permission gate. With all four permissions granted, the
 * screen finishes after a delay and routes according to sign-in state. With one permission
 * refused, a dialog appears whose buttons either leave the app or open its settings. Granting goes
 * through the application shadow before launch. Refusal is simulated by feeding a result straight
 * into the RxPermissions helper fragment the activity adds, so that fragment must already be
 * attached when the activity has started.
 */
package com.lanvatra.renrenzhuan.ui.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lanvatra.renrenzhuan.AppTestCase;
import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.ui.main.MainActivity;
import com.lanvatra.renrenzhuan.ui.wxlogin.WXLoginActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestCase {

    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Grants every permission before launch so the request resolves as granted. It then advances
     * the main looper by 1.5 seconds so the splash's delayed step runs. The isFinishing check
     * proves that step ran before the caller inspects where it went.
     */
    private SplashActivity startGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        SplashActivity activity = start(SplashActivity.class);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void grantedGoesToWeChatSignInWithoutTokenAndToMainWithOne() {
        // The same startGranted call leads to the WeChat sign-in screen before signIn and to the
        // main screen after it, so the routing depends only on that stored state.
        assertStarted(startGranted(), WXLoginActivity.class);
        signIn("wx-zhangsan");
        assertStarted(startGranted(), MainActivity.class);
    }

    @Test
    public void refusedPermissionShowsDialogWhoseButtonsExitOrOpenSettings() {
        // Runs the whole flow once per button, each time on a fresh activity, because clicking
        // either button finishes the activity.
        for (int button : new int[]{R.id.tv_dialog_request_permissions_negative, R.id.tv_dialog_request_permissions_positive}) {
            SplashActivity activity = start(SplashActivity.class);
            Fragment asker = activity.getSupportFragmentManager().findFragmentByTag(RxPermissions.TAG);
            // Only the second entry, READ_PHONE_STATE, is denied, which is enough to raise the
            // dialog.
            int[] results = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED,
                    PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
            // Calls the helper fragment's result callback directly, simulating the system's answer
            // to the permission request.
            asker.onRequestPermissionsResult(42, PERMISSIONS, results);
            settle();
            // The dialog is looked up under the tag "SplashActivity", so renaming that tag in the
            // activity breaks this lookup.
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SplashActivity");
            View view = dialog.getDialog().findViewById(button);
            click(view);
            assertTrue(activity.isFinishing());
            // Both buttons finish the activity, so the only thing that tells them apart is the
            // action of the next started intent.
            assertEquals(button == R.id.tv_dialog_request_permissions_positive
                    ? Settings.ACTION_APPLICATION_DETAILS_SETTINGS : "android.content.pm.action.REQUEST_PERMISSIONS",
                    shadowOf(activity).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void refusedPermissionDialogRestoredAfterRotationClosesOnItsButton() {
        // Built through an ActivityController rather than start, so the test can recreate the
        // activity and then read the new instance from controller.get().
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Fragment asker = controller.get().getSupportFragmentManager().findFragmentByTag(RxPermissions.TAG);
        // Here the first permission, coarse location, is the one refused.
        asker.onRequestPermissionsResult(42, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        settle();
        // recreate runs the configuration-change path, destroying the activity and building a new
        // one from its saved state.
        controller.recreate();
        settle();
        // the dialog restored from the old activity (the new one asks again and shows its own)
        DialogFragment restored = (DialogFragment) controller.get().getSupportFragmentManager().getFragments().get(1);
        click(restored.getDialog().findViewById(R.id.tv_dialog_request_permissions_negative));
        // isAdded being false shows the restored dialog removed itself from the new activity's
        // fragment manager after the click.
        assertFalse(restored.isAdded());
    }
}
