package com.allen.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers.
 */
public class FileUtils {

    /**
     * The app's folder for saved videos, created when missing.
     */
    public static String getVideoSavePath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "video");
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Copies src to destDir + fileName; destDir ends with a separator. Returns false on failure.
     */
    public static boolean copyFile(File src, String destDir, String fileName) {
        new File(destDir).mkdirs();
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(destDir + fileName)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
