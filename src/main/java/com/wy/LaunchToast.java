/*
 * Builds an HTML string from four colored font segments and shows it as a long toast. Three
 * segments have empty text, so only their tags reach the message.
 */
package com.wy;

import android.content.Context;
import android.text.Html;
import android.widget.Toast;

public class LaunchToast
{
    public static void show(Context context)
   {
        StringBuffer sb = new StringBuffer();

        sb.append("<font color='#FF81D4FA'>").append("") .append("</font>");
        StringBuffer sb6 = new StringBuffer();
        sb6.append("<font color='#FF81D4FA'>").append("") .append("</font>");

        StringBuffer sb7 = new StringBuffer();
        sb7.append("<font color='#FF81D4FA'>").append("") .append("</font>");
        StringBuffer sb3 = new StringBuffer();
        sb3.append("<font color='#FF81D4FA'>").append("\u55ef\u55ef=\u035e\u035f\u035f\u035e(\ua4aa\u15dc\ua4aa \u2027\u0323\u0325\u0307)\u5367\u2501=\u035e\u035f\u035f\u035e(\u014e\u25ca\u014e \u2027\u0323\u0325\u0307)\u2501\u64e6!!!!").append("</font>");

        // The non-empty segment comes first; the three empty ones add tags but no visible text.
        String message = sb3.toString() + sb6.toString() + sb7.toString() + sb.toString();

        // Html.fromHtml turns the font tags into colored text spans before the toast shows them.
        Toast.makeText(context, Html.fromHtml(message), Toast.LENGTH_LONG).show();
   }
}
