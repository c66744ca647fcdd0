/*
 * Hosts a Unity player as the whole screen of an Android activity and forwards lifecycle, input,
 * memory and focus events to it. Before the window is set up, onCreate runs two static startup
 * hooks. A plugin SDK is then initialized with the player and gets most lifecycle callbacks before
 * the superclass call. The other callbacks that use mUnityPlayer assume onCreate has already
 * created it.
 */
package com.tellero.laji;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.sunx.sxpluginsdk.SXPluginSDK;
import com.unity3d.player.UnityPlayer;
import com.wy.zcActivity;

public class UnityPlayerActivity extends Activity
{
    protected UnityPlayer mUnityPlayer;

	/// Create Unity player and set it as the content view
	@Override protected void onCreate(Bundle icicle) {
		// Both startup hooks run before super.onCreate, so they see the activity before its window
		// exists; the second one shows the launch toast.
		zcActivity.Begin(UnityPlayerActivity.this);//初始化
		com.wy.Activity.Begin(this);
		// Must come before setContentView, since Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(icicle);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		// Focus lets key events reach the player view without a touch first.
		mUnityPlayer.requestFocus();

		// Runs last because the SDK is handed the player, which must already exist.
		SXPluginSDK.Init(this,mUnityPlayer);
	}

	@Override protected void onNewIntent(Intent intent) {
    	// Replace the stored intent so later reads see the newest one.
      	setIntent(intent);
    }

	@Override protected void onDestroy() {
		SXPluginSDK.onDestroy();
		// The player is shut down before the superclass tears the activity down.
		mUnityPlayer.quit();
		super.onDestroy();

		}

	@Override protected void onPause() {
		// Order is SDK, superclass, then player; onResume keeps the same order.
		SXPluginSDK.onPause();
		super.onPause();
		mUnityPlayer.pause();
		}

	// Resume Unity
	@Override protected void onResume() {
		SXPluginSDK.onResume();
		super.onResume();
		mUnityPlayer.resume();
		}

	@Override public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
    mUnityPlayer.configurationChanged(newConfig);
  	}

	// Low Memory Notifications
	@Override public void onLowMemory() {
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}
	@Override
	protected void onStart() {
		SXPluginSDK.onStart();
		super.onStart();
		// The player starts after the superclass has started.
		mUnityPlayer.start();
	}

	@Override
	protected void onStop() {
		SXPluginSDK.onStop();
		super.onStop();
		mUnityPlayer.stop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The SDK sees every activity result first; the superclass still gets it afterwards.
		SXPluginSDK.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		SXPluginSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onBackPressed() {
		// A true return means the SDK consumed the press; otherwise the default handling, which
		// usually finishes the activity, runs.
		if (SXPluginSDK.onBackPressed()) return;
		super.onBackPressed();
	}

	@Override public void onTrimMemory(int level) {
	    super.onTrimMemory(level);
	    // Only the critical level is passed to the player; milder trim levels go to the superclass
	    // alone.
	    if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
	        mUnityPlayer.lowMemory();
	    }
	}

	// Pass any events not handled by (unfocused) views straight to UnityPlayer
	@Override public boolean dispatchKeyEvent(KeyEvent event) {
        // Multi-key events go straight to the player; all others take normal dispatch, which can
        // reach onKeyDown or onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}
	/**
	 * The player's return value tells Android whether the event was consumed.
	 */
	@Override public boolean onKeyUp(int keyCode, KeyEvent event)     { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onKeyDown(int keyCode, KeyEvent event)   { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onTouchEvent(MotionEvent event)          { return mUnityPlayer.injectEvent(event); }
	/*API12*/ public boolean onGenericMotionEvent(MotionEvent event)  { return mUnityPlayer.injectEvent(event); }

	@Override public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}


}
