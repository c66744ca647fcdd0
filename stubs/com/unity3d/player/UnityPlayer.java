// Plain stand-in for the Unity engine's player view: no engine runs here; each call is logged under the tag "UnityPlayer".
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
    public UnityPlayer(Context context) { super(context); setFocusableInTouchMode(true); }

    private static void log(String text) { Log.i("UnityPlayer", text); }

    public void quit() { log("quit"); }
    public void pause() { log("pause"); }
    public void resume() { log("resume"); }
    public void start() { log("start"); }
    public void stop() { log("stop"); }
    public void lowMemory() { log("lowMemory"); }
    public void configurationChanged(Configuration newConfig) { log("configurationChanged " + newConfig.orientation); }
    public void windowFocusChanged(boolean hasFocus) { log("windowFocusChanged " + hasFocus); }

    /** The stand-in engine takes every event that it is given. */
    public boolean injectEvent(InputEvent event) { log("injectEvent " + event); return true; }
}
