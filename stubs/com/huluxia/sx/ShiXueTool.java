// Small working replacement for the mod tool's set-up: reads the app's own package file and logs its entries under the tag "ShiXueTool".
package com.huluxia.sx;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.zip.ZipFile;

public class ShiXueTool
{
    /** A file that can't be read is logged, not thrown, so start-up goes on. */
    public static void readZipFile(Context context)
    {
        String path = context.getPackageCodePath();
        try (ZipFile zip = new ZipFile(path)) {
            zip.stream().forEach(entry -> Log.i("ShiXueTool", entry.getName()));
        } catch (IOException e) {
            Log.w("ShiXueTool", "cannot read " + path, e);
        }
    }
}
