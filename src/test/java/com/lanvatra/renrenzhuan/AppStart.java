/*
 * Runs the app under Robolectric, starts the splash screen, follows the first activity it
 * launches, and prints that screen's class and visible texts. Signing in is optional and driven by
 * a system property: when set, the token returned by the server's signIn is stored in preferences
 * under "token" before any activity is built. The splash gets two seconds of main-looper time, and
 * the next screen gets two seconds of real time for its network replies.
 */
package com.lanvatra.renrenzhuan;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvatra.renrenzhuan.stub.ApiServer;
import com.lanvatra.renrenzhuan.ui.splash.SplashActivity;
import com.lanvatra.renrenzhuan.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app against the API server stand-in and prints the screen it reaches:
 * mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * (add -Drenrenzhuan.wx-code=wx-zhangsan to start signed in as a seeded user).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        String wxCode = System.getProperty("renrenzhuan.wx-code");
        // Stored before the splash is built, so the token is already present when the app starts.
        if (wxCode != null) SpUtils.putString(app, "token", server.signIn(wxCode));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the paused main looper's clock by two seconds and runs every task that falls
        // due in that window, including delayed posts.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Null when nothing was launched in that time; the splash itself is then printed.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            // The class comes from the intent's component name, and the same intent is passed on,
            // so its extras reach the new activity.
            Class<? extends Activity> clazz = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(clazz, next).setup().get();
            long deadline = System.currentTimeMillis() + 2000;   // let its first requests come back
            // Real time passes here, unlike idleMainLooper: replies arrive on other threads, and
            // idling every 20 ms lets the callbacks they post to the main looper run.
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // One last idle picks up anything posted during the final sleep.
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first walk that prints each non-empty TextView; returning before the children are
     * visited skips hidden views together with their whole subtrees.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
