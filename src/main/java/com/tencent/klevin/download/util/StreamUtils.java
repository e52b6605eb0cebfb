/*
 * Stream helpers. The closeQuietly overloads close a stream, skipping null and swallowing any
 * exception from close. copyToFile uses them to copy an input stream into a file and reports
 * success as a boolean.
 */
package com.tencent.klevin.download.util;

import com.tencent.klevin.download.log.KlevinLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

    public static void closeQuietly(InputStream close) {
        if (close != null) {
            try {
                close.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void closeQuietly(OutputStream close) {
        if (close != null) {
            try {
                close.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static boolean copyToFile(InputStream source, File dest) {
        if (source == null || dest == null) {
            return false;
        }
        boolean copied = false;
        OutputStream output = null;
        try {
            // A dest with no parent path makes getParentFile() return null; the resulting
            // NullPointerException is caught below and the method returns false.
            if (dest.getParentFile().exists() || dest.getParentFile().mkdirs()) {
                output = new FileOutputStream(dest);
                byte[] buffer = new byte[4096];
                int n;
                while ((n = source.read(buffer)) > 0) {
                    output.write(buffer, 0, n);
                }
                // Set only after the source is read to its end. A failure midway leaves the partly
                // written file on disk and returns false.
                copied = true;
            }
        } catch (Throwable th) {
            KlevinLogger.errorWithThrowable("KLEVIN_Download", String.format("Exception while copy from InputStream to File %s", dest.getAbsolutePath()), th);
        } finally {
            // The caller's source stream is closed here too, whether or not the copy succeeded.
            closeQuietly(source);
            closeQuietly(output);
        }
        return copied;
    }
}
