/*
 * Downloads an ad's APK into the download directory and hands it to ApkInstaller.
 * requestPermissionAndDownload asks for storage permission, then beginDownload runs a
 * FileDownloader whose callbacks come back here. Each callback updates the downloading and
 * downloaded flags, reports an event through AdEventLogger and forwards to the optional
 * DownloadListener. A finished download is installed at once, and isDownloaded and installApk also
 * find an APK already on disk at the resolved path.
 */
package app.download;

import android.app.Activity;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;
import com.torrino.sjmdsp.core.utils.SjmDspFileProvider;

import event.AdEventLogger;

import global.DspGlobals;

import util.PermissionHelper;
import util.ToastHelper;

import java.io.File;
import java.io.IOException;

import sjm.xuitls.ex.HttpException;

public class AppDownloader implements net.FileDownloader.Callback {

    public SjmDspAdItemData adItem;
    public DownloadListener listener;
    public net.FileDownloader downloadTask;
    /**
     * Set as soon as a download is requested, including while the permission prompt is open;
     * cleared on success, failure or denied permission.
     */
    public boolean downloading = false;
    /**
     * Once true it is not re-checked on disk until installApk finds the file missing.
     */
    public boolean downloaded = false;

    public interface DownloadListener {
        void onStart();

        void onSuccess(File file);

        void onInstalling();

        void onFailed(String errorMsg);
    }

    public AppDownloader(SjmDspAdItemData adItem) {
        this.adItem = adItem;
    }

    public final void beginDownload() {
        // The FileDownloader is built once per instance and started again on each attempt; a path
        // resolveApkPath rejects is reported through onFailure with a null exception.
        if (downloadTask == null) {
            String apkPath = resolveApkPath();
            if (apkPath == null) {
                downloading = false;
                onFailure(null, "invalid apk file name");
                return;
            }
            downloadTask = new net.FileDownloader(adItem.adAction.apk_url, apkPath, this);
        }
        downloadTask.start();
    }

    private String resolveApkPath() {
        String dir = String.valueOf(SjmDspFileProvider.getDownloadDir(null));
        String apkPath = dir + "/" + adItem.adAction.apk_file_name + ".apk";
        try {
            // The path is accepted only if its canonical form stays inside the canonical download
            // directory; the added separator keeps /dl from matching /dl2/x.apk, and a name like
            // ../x that resolves outside yields null.
            String base = new File(dir).getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            if (!new File(apkPath).getCanonicalPath().startsWith(base)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return apkPath;
    }

    public boolean fileExists(String path) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isDownloaded() {
        if (!downloaded) {
            String apkPath = resolveApkPath();
            downloaded = apkPath != null && fileExists(apkPath);
        }

        return downloaded;
    }

    //    安装应用
    public void installApk(File file) {
        // A null file means the APK at the resolved path; if that file is gone, downloaded is
        // cleared so the next isDownloaded looks at disk again.
        if (file == null) {
            String apkPath = resolveApkPath();
            if (apkPath == null) {
                downloaded = false;
                return;
            }
            file = new File(apkPath);
        }
        if (file.exists()) {
            ApkInstaller.install(DspGlobals.context, adItem, file);

            if (listener != null) {
                listener.onInstalling();
            }
        } else {
            downloaded = false;
        }
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void requestPermissionAndDownload(Activity activity) {
        // Marked before the asynchronous permission result so a second click cannot start another
        // request meanwhile.
        downloading = true;
        PermissionHelper.requestStoragePermission(DspGlobals.context, new PermissionHelper.Callback() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    AppDownloader.this.beginDownload();
                } else {
                    AppDownloader.this.downloading = false;
                    AdEventLogger.report(adItem, "EVENT_DOWNLOAD_FAIL", "onFailure:NoStoragePermission");
                }
            }
        });
    }


    @Override
    public void onProgress(long current, long total, boolean done) {

    }

    @Override
    public void onStart() {
        if (listener != null) {
            listener.onStart();
        }
        AdEventLogger.report(adItem, "EVENT_DOWNLOAD_START", "onStart");
        ToastHelper.show("开始下载");
    }

    @Override
    public void onSuccess(File file) {
        downloading = false;
        if (listener != null) {
            listener.onSuccess(file);
        }
        AdEventLogger.report(adItem, "EVENT_DOWNLOAD_SUCCESS", "onSuccess");

        // Install starts right after a non-null file arrives, so the listener sees onSuccess
        // followed by onInstalling.
        if (file != null) {
            downloaded = true;
            installApk(file);
        }
    }

    @Override
    public void onFailure(HttpException e, String errorMsg) {
        // Also reached from beginDownload for a rejected path, with e null.
        downloading = false;
        if (listener != null) {
            listener.onFailed(errorMsg);
        }
        AdEventLogger.report(adItem, "EVENT_DOWNLOAD_FAIL", "onFailure:" + errorMsg);
    }
}
