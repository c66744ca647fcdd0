/*
 * Startup hook that passes the context to an external helper's readZipFile.
 */
package com.wy;

import android.content.Context;

import com.huluxia.sx.ShiXueTool;

public class zcActivity
{
    public static void Begin(Context context)
    {
        ShiXueTool.readZipFile(context);
    }
}
