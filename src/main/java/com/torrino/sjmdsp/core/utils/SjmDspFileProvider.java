/*
 * Extends androidx FileProvider so the DSP's files can be shared by content URI, and supplies its
 * authority and its download directory.
 */
package com.torrino.sjmdsp.core.utils;

import android.content.Context;

import androidx.core.content.FileProvider;

import java.io.File;

import global.DspGlobals;

/**
 * Shares the DSP's downloaded APKs with the package installer.
 */
public class SjmDspFileProvider extends FileProvider {

    /** The authority declared in the manifest for the app's package. */
    public static String authority(Context context) {
        // The package name plus a fixed suffix: an app with package a.b gets
        // "a.b.sjmdsp.fileprovider".
        return context.getPackageName() + ".sjmdsp.fileprovider";
    }

    /** Where APKs are downloaded: the app's own external files, with the app context when none is given. */
    public static File getDownloadDir(Context context) {
        // A null context falls back to DspGlobals.context, which SjmSdkLoad.init sets.
        // getExternalFilesDir may return null when storage is unavailable, and a File with a null
        // parent is just the relative name.
        Context base = context != null ? context : DspGlobals.context;
        return new File(base.getExternalFilesDir(null), "sjm_download");
    }
}
