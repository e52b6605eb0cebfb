/*
 * Tests how AppAdHandler and its item view act on an app download ad. A missing app is fetched
 * from a local AdServer, saved in the download directory and handed to the package installer
 * through a content URI. A failed download can be started again, an installed app is launched, and
 * a store link is opened. Button labels are followed through a TextWatcher because each step
 * changes them. DownloaderCache.release runs after each test so that the item's downloader does
 * not reach the next test.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrino.sjmdsp.adCore.model.SjmDspAdItemData;
import com.torrino.sjmdsp.core.utils.SjmDspFileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.render.AdItemView;

import cn.xg.advert.DartSide;
import server.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AppAdHandlerTest {
    /**
     * These bytes are only compared after the download and never parsed, so they need not form a
     * real archive.
     */
    private static final byte[] APK = "PK-not-really-an-apk".getBytes();
    private DartSide app;
    private AdServer server;
    private ShadowApplication application;
    private final SjmDspAdItemData item = new SjmDspAdItemData();

    @Before
    public void setUp() throws Exception {
        app = new DartSide();
        server = new AdServer();
        application = shadowOf(RuntimeEnvironment.getApplication());
        item.adAction.package_name = "com.sky.garden";
        item.adAction.apk_url = server.url("/garden.apk");
        // The file name has no extension; the saved file checked below is garden.apk.
        item.adAction.apk_file_name = "garden";
    }

    @After
    public void tearDown() {
        server.close();
        DownloaderCache.release(item);
    }

    @Test
    public void anAppNotInstalledIsDownloadedOverHttpAndHandedToTheInstaller() throws Exception {
        server.answer("/garden.apk", APK);
        ViewGroup view = (ViewGroup) AdItemView.create(app.activity, item, null);
        // The fourth child of the created view is the action button whose label changes.
        TextView button = (TextView) view.getChildAt(3);
        // The list starts with the label shown before any click, so it holds the whole sequence.
        List<String> shown = new ArrayList<>(List.of(button.getText().toString()));
        button.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            public void afterTextChanged(Editable text) {
                shown.add(text.toString());
            }
        });
        view.performClick();
        // The download runs off the main thread, so await keeps running the main looper until the
        // installing label appears.
        DartSide.await(() -> shown.contains("安装中..."));
        // The labels run download, downloading, install, installing.
        assertEquals(List.of("下载", "下载中...", "安装", "安装中..."), shown);

        File apk = new File(SjmDspFileProvider.getDownloadDir(null), "garden.apk");
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
        Intent installer = application.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        // The installer gets a view intent with the apk MIME type and a content URI rather than a
        // file URI.
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("content", installer.getData().getScheme());

        // Deleting the saved file means the next click has to download again.
        assertTrue(apk.delete());
        shown.clear();
        view.performClick();
        view.performClick();
        DartSide.await(() -> shown.contains("安装中..."));
        // Two clicks in a row give a single download, so each label appears once. The list starts
        // at downloading because the watcher records only changes made after the clear.
        assertEquals(List.of("下载中...", "安装", "安装中..."), shown);
    }

    @Test
    public void aFailedDownloadCanBeRetried() throws Exception {
        AdServer gone = new AdServer();
        item.adAction.apk_url = gone.url("/garden.apk");
        // The server is closed before any request, so the download fails.
        gone.close();
        AppAdHandler handler = new AppAdHandler(item);
        handler.onClick(app.activity);
        DartSide.await(() -> !handler.getDownloader().isDownloading());
        // After the failure, the button is back at the download label.
        assertEquals("下载", handler.getButtonText());

        handler.onClick(app.activity);
        // A second click starts downloading again, so a failed download does not block a retry.
        assertTrue(handler.getDownloader().isDownloading());
        DartSide.await(() -> !handler.getDownloader().isDownloading());
    }

    @Test
    public void anInstalledAppIsOpenedAndAStoreItemOpensTheStore() {
        PackageInfo garden = new PackageInfo();
        garden.packageName = "com.sky.garden";
        // Registers the package and gives it one activity that answers both the launcher intent
        // and market links, so both clicks below resolve.
        shadowOf(app.activity.getPackageManager()).installPackage(garden);
        ComponentName main = new ComponentName("com.sky.garden", "com.sky.garden.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.activity.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.activity.getPackageManager()).addIntentFilterForActivity(main, launcher);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("market");
        shadowOf(app.activity.getPackageManager()).addIntentFilterForActivity(main, view);

        AppAdHandler handler = new AppAdHandler(item);
        // An installed package makes the button read open.
        assertEquals("打开", handler.getButtonText());
        handler.onClick(app.activity);
        // The click starts the package's launcher activity.
        assertEquals(main, shadowOf(app.activity).getNextStartedActivity().getComponent());

        item.adAction.package_name = "com.other.game";
        item.adAction.app_store = "market://details?id=com.other.game";
        // com.other.game is not installed, so the handler opens the app_store link, which resolves
        // through the market filter added above.
        new AppAdHandler(item).onClick(app.activity);
        assertEquals("market://details?id=com.other.game", shadowOf(app.activity).getNextStartedActivity().getDataString());
    }
}
