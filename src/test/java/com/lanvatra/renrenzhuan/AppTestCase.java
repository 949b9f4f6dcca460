/*
 * Base for screen tests. Before each test the shared server is reset. A test can sign in by
 * storing a token, start activities, and wait for network work by pumping the paused main looper:
 * settle waits for quiet, await waits for a condition, and click runs the click plus whatever it
 * posted. text, texts and assertStarted read back what a screen shows or launched.
 */
package com.lanvatra.renrenzhuan;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvatra.renrenzhuan.net.RetrofitManager;
import com.lanvatra.renrenzhuan.stub.ApiServer;
import com.lanvatra.renrenzhuan.util.SpUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app's screens against the API server stand-in on 127.0.0.1, seeded anew for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected ApiServer server;

    @Before
    public void resetServer() {
        server = ApiServer.shared();
        server.reset();
    }

    /**
     * Call before starting an activity that should run signed in, since the token is read from
     * preferences under "token".
     */
    protected void signIn(String wxCode) {
        SpUtils.putString(RuntimeEnvironment.getApplication(), "token", server.signIn(wxCode));
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup drives the activity through create, start and resume before settle runs.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until no request is in flight and nothing has come back to it for 300 ms. */
    protected void settle() {
        // Hard ten-second cap; when it passes, the loop simply stops and does not fail the test.
        long end = System.currentTimeMillis() + 10000;
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        main.idle();
        // Needs three rounds in a row in which the looper is idle and no OkHttp call is running.
        // Any busy round resets the count to 0, and each round waits up to 100 ms, so about 300 ms
        // of quiet are required.
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            main.poll(100);
            quiet = main.isIdle() && runningCalls() == 0 ? quiet + 1 : 0;
            main.idle();
        }
    }

    /**
     * Reads the private mRetrofit field of the RetrofitManager singleton by reflection and asks
     * the dispatcher of its OkHttpClient how many calls are running.
     */
    private static int runningCalls() {
        try {
            Field retrofit = RetrofitManager.class.getDeclaredField("mRetrofit");
            retrofit.setAccessible(true);
            Call.Factory calls = ((Retrofit) retrofit.get(RetrofitManager.getInstance())).callFactory();
            return ((OkHttpClient) calls).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field becomes a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Unlike settle, this fails with "timed out" after five seconds. The condition is checked
     * before each 50 ms wait, so one that is already true returns after a single idle.
     */
    protected void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        main.idle();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            main.poll(50);
            main.idle();
        }
    }

    protected void click(View view) {
        view.performClick();
        // Idling after the click makes sure work the click posted to the main looper has run
        // before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void assertStarted(Activity from, Class<?> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Class names are compared, so when nothing was launched the failure reports null as the
        // actual value instead of throwing.
        assertEquals(cls.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** Every shown text under the view, joined by "|". */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // Skips INVISIBLE as well as GONE views, together with everything under them.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews still add a separator: "a", "", "b" gives "a||b|".
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }
}
