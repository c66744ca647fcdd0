// Plain stand-in for the plug-in SDK: it has nothing to show; each call is logged under the tag "SXPluginSDK".
package com.sunx.sxpluginsdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

public class SXPluginSDK
{
    private static void log(String text) { Log.i("SXPluginSDK", text); }

    public static void Init(Activity activity, UnityPlayer player) { log("Init " + activity + " " + player); }
    public static void onStart() { log("onStart"); }
    public static void onResume() { log("onResume"); }
    public static void onPause() { log("onPause"); }
    public static void onStop() { log("onStop"); }
    public static void onDestroy() { log("onDestroy"); }
    public static void onActivityResult(int requestCode, int resultCode, Intent data) { log("onActivityResult " + requestCode + " " + resultCode + " " + data); }
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
    }

    /** Nothing is open to close, so the press is never consumed. */
    public static boolean onBackPressed() { log("onBackPressed"); return false; }
}
