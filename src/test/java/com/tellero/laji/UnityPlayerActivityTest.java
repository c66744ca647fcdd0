/*
 * Robolectric tests that launch UnityPlayerActivity and check its effects through log entries,
 * which the SXPluginSDK and UnityPlayer classes write as one line per call, and through the shown
 * toast. launch() resolves the activity from the package's launcher intent and runs it through
 * setup, and each test then drives callbacks on it. calls() turns the log into ordered "tag
 * message" strings, so lifecycle order can be compared as a list. The fixed subList offsets assume
 * launch writes exactly five entries: Init, then onStart, start, onResume and resume.
 */
package com.tellero.laji;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest
{
    /** Starts the activity that the launcher intent names, as Android does. */
    @SuppressWarnings("unchecked")
    static ActivityController<UnityPlayerActivity> launch() throws Exception {
        // The class comes from the manifest's launcher entry rather than being named here; with no
        // launcher entry the intent is null and the next line throws.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Class<?> named = Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible in order, so every
        // launch-time log entry exists once this returns.
        return Robolectric.buildActivity((Class<UnityPlayerActivity>) named, intent).setup();
    }

    /** What reached the stand-ins, in order. */
    static List<String> calls() {
        // matches() needs the whole tag to equal one of the two names, so entries from other tags
        // such as ShiXueTool are dropped.
        return ShadowLog.getLogs().stream().filter(item -> item.tag.matches("SXPluginSDK|UnityPlayer")).map(item -> item.tag + " " + item.msg).toList();
    }

    @Test public void launchSetsUpThePlayerAndTheSdk() throws Exception {
        UnityPlayerActivity activity = launch().get();
        assertEquals(BuildConfig.VERSION_NAME, activity.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0).versionName);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        UnityPlayer content = (UnityPlayer) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content.isFocused());
        // A view's toString begins with its class name, "{" and its identity hash in hex, which
        // identifies this exact player instance; the rest varies, hence startsWith.
        String init = "SXPluginSDK Init " + activity + " com.unity3d.player.UnityPlayer{" + Integer.toHexString(System.identityHashCode(content));
        assertTrue(calls().stream().anyMatch(call -> call.startsWith(init)));
        // An entry named AndroidManifest.xml shows that the package file was opened and listed
        // during launch.
        assertTrue(ShadowLog.getLogsForTag("ShiXueTool").stream().anyMatch(item -> item.msg.equals("AndroidManifest.xml")));
    }

    @Test public void launchShowsTheLongToast() throws Exception {
        launch();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        // The toast's plain text equals only the third part's content, because the other three
        // parts add empty font elements.
        assertEquals("\u55ef\u55ef=\u035e\u035f\u035f\u035e(\ua4aa\u15dc\ua4aa \u2027\u0323\u0325\u0307)\u5367\u2501=\u035e\u035f\u035f\u035e(\u014e\u25ca\u014e \u2027\u0323\u0325\u0307)\u2501\u64e6!!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test public void lifecycleReachesTheSdkThenThePlayer() throws Exception {
        launch().pause().stop().destroy();
        // Index 0 is the Init entry, so entries 1 to 10 are five pairs, each with the SDK call
        // before the player call; destroy reaches the player as quit.
        assertEquals(List.of("SXPluginSDK onStart", "UnityPlayer start", "SXPluginSDK onResume", "UnityPlayer resume", "SXPluginSDK onPause", "UnityPlayer pause",
                "SXPluginSDK onStop", "UnityPlayer stop", "SXPluginSDK onDestroy", "UnityPlayer quit"), calls().subList(1, 11));
    }

    @Test public void inputGoesToThePlayerAndItsAnswerIsReturned() throws Exception {
        UnityPlayerActivity activity = launch().get();
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        // This key event, with a repeat count of 2, is the third of five events, and each one is
        // expected to reach injectEvent once.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2)));
        assertTrue(activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        assertTrue(activity.onGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 0, 0, 0)));
        assertEquals(5, calls().stream().filter(call -> call.startsWith("UnityPlayer injectEvent")).count());
    }

    @Test public void backFinishesWhenTheSdkLeavesIt() throws Exception {
        UnityPlayerActivity activity = launch().get();
        // The SDK returns false for back, so the press falls through and the activity finishes.
        activity.onBackPressed();
        assertTrue(calls().contains("SXPluginSDK onBackPressed"));
        assertTrue(activity.isFinishing());
    }

    @Test public void resultsReachTheSdk() throws Exception {
        UnityPlayerActivity activity = launch().get();
        Intent data = new Intent("result");
        activity.onActivityResult(7, Activity.RESULT_OK, data);
        activity.onRequestPermissionsResult(8, new String[] {"android.permission.CAMERA"}, new int[] {0});
        // Entries 0 to 4 come from launch, so these two follow them; RESULT_OK prints as -1.
        assertEquals(List.of("SXPluginSDK onActivityResult 7 -1 " + data, "SXPluginSDK onRequestPermissionsResult 8 [android.permission.CAMERA] [0]"), calls().subList(5, 7));
    }

    @Test public void newIntentReplacesTheIntent() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The same object is returned, so the activity stores the new intent with setIntent rather
        // than keeping the launch intent.
        assertSame(intent, launch().newIntent(intent).get().getIntent());
    }

    @Test public void systemChangesReachThePlayer() throws Exception {
        ActivityController<UnityPlayerActivity> controller = launch();
        UnityPlayerActivity activity = controller.get();
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Getting the same instance back means the activity handled the change without being
        // recreated; landscape logs as orientation 2.
        assertSame(activity, controller.configurationChange(config).get());
        activity.onLowMemory();
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        activity.onWindowFocusChanged(true);
        // Only two lowMemory entries come before the focus entry, so TRIM_MEMORY_RUNNING_LOW adds
        // nothing while RUNNING_CRITICAL does.
        assertEquals(List.of("UnityPlayer configurationChanged 2", "UnityPlayer lowMemory", "UnityPlayer lowMemory", "UnityPlayer windowFocusChanged true"), calls().subList(5, 9));
    }
}
