/*
 * Drives the call-to-action button of an app ad through its texts: "打开" (open) when the package is
 * installed, "安装" (install) when the APK is on disk, and "下载" (download) otherwise. While the
 * AppDownloader reports progress, it shows "下载中..." and "安装中...". refreshState picks the first
 * text at construction and the downloader callbacks move it on. onClick uses the same checks to
 * open the app, open the store link, install, or start a download. The downloader is fetched
 * lazily from DownloaderCache and gets this handler as its listener.
 */
package app.download;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;

import core.AdItemBase;
import global.DspGlobals;

import java.io.File;
import java.util.List;

public class AppAdHandler extends AdItemBase implements AppDownloader.DownloadListener {

    public AppDownloader downloader;

    public AppAdHandler(SjmDspAdItemData adItem) {
        super(adItem);
        refreshState();
    }

    /**
     * getLaunchIntentForPackage returns null for a package with no launch activity; the resulting
     * NullPointerException is caught and only logged, like any failure to start.
     */
    public static void launchApp(Activity activity, String packageName) {
        if (packageName == null || packageName.length() <= 0) {
            return;
        }
        try {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            List<ResolveInfo> listApps = activity.getPackageManager().
                    queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // Starting only when an activity resolves the intent avoids ActivityNotFoundException.
            if (listApps != null && listApps.size() > 0) {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openUri(Activity activity, String uri) {
        try {
            // A null or empty uri does nothing; otherwise the uri, a deep link or store link here,
            // is opened only if some activity handles it.
            if (uri == null || uri.equals("")) {
                return;
            } else {
                Intent intent = new Intent();
                intent.setData(Uri.parse(uri));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                List<ResolveInfo> listApps = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (listApps != null && listApps.size() > 0) {
                    activity.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        setState("下载中...");
    }

    @Override
    public void onSuccess(File file) {
        setState("安装");
        DownloaderCache.release(itemData);
    }

    @Override
    public void onInstalling() {
        setState("安装中...");
    }

    @Override
    public void onFailed(String errorMsg) {
        setState("下载");
    }

    @Override
    public void onClick(Activity activity) {
        // Order of choice: an installed app (schema deep link first, launch intent otherwise),
        // then the app_store link, then the built-in download; without a package_name the app
        // always counts as not installed.
        boolean installed = false;
        if (!TextUtils.isEmpty(itemData.adAction.package_name)) {
            installed = isPackageInstalled(activity, itemData.adAction.package_name);
        }

        if (installed) {
            if (!TextUtils.isEmpty(itemData.adAction.schema)) {
                openUri(activity, itemData.adAction.schema);
            } else {
                launchApp(activity, itemData.adAction.package_name);
            }
        } else if (!TextUtils.isEmpty(itemData.adAction.app_store)) {
            openUri(activity, itemData.adAction.app_store);
        } else {
            // Clicks are ignored while the text is "下载中..."; isDownloading also blocks a second
            // request during the permission prompt, before onStart has set that text.
            if ("下载中...".equals(state)) {
                return;
            }
            try {
                if (getDownloader().isDownloaded()) {
                    getDownloader().installApk(null);
                } else {
                    if (!getDownloader().isDownloading()) {
                        getDownloader().requestPermissionAndDownload(activity);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getButtonText() {
        // A null state remains when refreshState found neither an installed package nor an
        // apk_url, and shows "下载".
        if (state == null) {
            return "下载";
        }
        return state;
    }

    public final AppDownloader getDownloader() {
        // Fetched once per handler; setting listener makes the downloader's callbacks update this
        // handler's state.
        if (downloader == null) {
            downloader = DownloaderCache.get(itemData);
            downloader.listener = this;
        }

        return downloader;
    }

    public boolean isPackageInstalled(Activity activity, String packageName) {
        try {
            // A null activity falls back to DspGlobals.context, which refreshState relies on;
            // GET_UNINSTALLED_PACKAGES also matches packages removed with their data kept, and
            // NameNotFoundException means not installed.
            ApplicationInfo info = (activity == null ? DspGlobals.context : activity)
                    .getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            if (info != null) {
                return true;
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final void refreshState() {
        String newState = null;
        boolean installed = false;
        // Checks run in priority order and stop at the first match; the downloader is touched only
        // when apk_url is set, and with neither package_name nor apk_url the state stays as it
        // was.
        if (!TextUtils.isEmpty(itemData.adAction.package_name)) {
            installed = isPackageInstalled(null, itemData.adAction.package_name);


            if (installed) {
                newState = "打开";
                setState(newState);
                return;
            }
        }

        if (!TextUtils.isEmpty(itemData.adAction.apk_url)) {
            installed = getDownloader().isDownloaded();
            if (installed) {
                newState = "安装";
                setState(newState);
                return;
            }
        }

        if (!TextUtils.isEmpty(itemData.adAction.apk_url)) {
            newState = "下载";
            setState(newState);
        }
    }
}
