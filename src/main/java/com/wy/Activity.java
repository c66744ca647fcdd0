/*
 * Startup hook that only shows the launch toast for the given context.
 */
package com.wy;

import android.content.Context;

public class Activity
{
    public static void Begin(Context context)
    {
    	LaunchToast.show(context);
    }
}
