/*
 * Links the Flutter method channel "flutter_dlna" to a DLNA controller built on Cling.
 * onMethodCall maps each method name to one action and replies with a fixed string, or with
 * notImplemented. "init" must come first: startDiscovery starts the Cling service and, once it
 * connects, creates the player and registers the listener that fills devices and sends id/name
 * maps back as "search_callback". selectDevice, setVideo and startPlayback then use that player,
 * list and MediaInfo in turn. dispose stops all of it.
 */
package dlna.plugin;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xht.flutter.flutter_dlna.screening.DLNAPlayer;
import com.xht.flutter.flutter_dlna.screening.bean.DeviceInfo;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import action.ActionCall;

import listener.ControlCallback;
import listener.DeviceSearchListener;
import listener.ServiceConnectionListener;

import manager.ClingManager;

import media.MediaInfo;

/**
 * 嵌入Flutter的DlnaPlugin,本质是调用 Cling库实现 DLNA的播放
 */
public class DlnaPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ControlCallback {

    /**
     * Created on attach; the search listener also uses it to call back into Flutter.
     */
    public MethodChannel channel;

    public Context context;

    // Plugin lifecycle methods.
    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        // The Dart side must use the same channel name.
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_dlna");
        channel.setMethodCallHandler(this);
        context = flutterPluginBinding.getApplicationContext();
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // Only the handler is cleared here; dispose is not called, so the Cling service keeps
        // running.
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Each branch replies as soon as its action method returns, before any async work ends;
        // "init" succeeds before onConnected has run.
        if (call.method.equals("init")) {
            // 初始化  连接Cling服务
            startDiscovery();
            result.success("Android dlna init,use Cling ");
        } else if (call.method.equals("startSearchWithTimer")) {
            // 开始搜索
            startSearch();
            result.success("Android dlna startSearchWithTimer,use Cling ");
        } else if (call.method.equals("stopSearchWithTimer")) {
            //停止搜索
            stopSearch();
            result.success("Android dlna stopSearchWithTimer,use Cling ");
        } else if (call.method.equals("setDevice")) {
            // 设置设备
            selectDevice(call.arguments.toString());
            result.success("Android dlna set device,use Cling ");
        } else if (call.method.equals("setVideoNameAndUrl")) {
            // 设置视频的名字和路径
            ArrayList<String> info = (ArrayList<String>) call.arguments;

            // The list must hold the name at index 0 and the URL at index 1; a shorter list throws
            // IndexOutOfBoundsException.
            setVideo(info.get(0), info.get(1));
            result.success("Android dlna setVideoNameAndUrl,use Cling ");
        } else if (call.method.equals("startPlay")) {
            startPlayback();
            result.success("Android dlna startPlay,use Cling ");
        } else if (call.method.equals("stop")) {
            //停止播放
            stopPlayback();
            result.success("Android dlna stop,use Cling ");
        } else if (call.method.equals("destroy")) {
            dispose();
            result.success("Android dlna destroy,use Cling ");
        } else {
            result.notImplemented();
        }
    }

    public static final String logTag = "a";// 日志标签

    /**
     * This stays null until the service connects, and selectDevice, startPlayback and stopPlayback
     * dereference it, so calling them earlier throws NullPointerException.
     */
    public DLNAPlayer player;
    public DeviceSearchListener searchListener; // 搜索设备监听器
    /**
     * Each callback replaces its contents; selectDevice searches it by UDN.
     */
    public final List<DeviceInfo> devices = new ArrayList<>();// 暂存搜索到的设备列表
    /**
     * This stays null until setVideo runs, and startPlayback needs it.
     */
    public MediaInfo videoInfo; // 视频地址等信息


    /**
     * The listener is unregistered before the service is destroyed. The fields keep their
     * references, so "init" must run again to get a working player.
     */
    public void dispose() {
        if (player != null) {
            player.destroy();
        }
        ClingManager.getInstance().unregisterDeviceListener(searchListener); // 取消设备状态监听
        ClingManager.getInstance().destroy(); // 停止Cling服务
        devices.clear(); // 清空设备列表
    }


    // 入口：开启Cling服务，连接后监听设备列表
    public final void startDiscovery() {
        // Starting the service is asynchronous; the player and listener exist only after
        // onConnected fires.
        ClingManager.getInstance().startService(context, new ServiceConnectionListener() {
            @Override
            public void onConnected() {
                DlnaPlugin.this.player = new DLNAPlayer(context);
                ClingManager.getInstance().unregisterDeviceListener(searchListener); // 再次 init 时换掉旧的监听器
                searchListener = new DeviceSearchListener() {
                    @Override
                    public void onDevicesFound(List<DeviceInfo> deviceInfos) {
                        // A null report is ignored and the earlier device list is kept.
                        if (deviceInfos == null) {
                            return;
                        }
                        // Clearing and then adding makes devices match the latest report exactly;
                        // an empty report empties it.
                        devices.clear();
                        devices.addAll(deviceInfos);// 更新本地设备列表
                        // 调用 Flutter 方法。"search_callback"相对Flutter 是回调，相对Android，就是调用Flutter的方法
                        List<Map<String, Object>> result = new ArrayList<>();
                        for (DeviceInfo deviceInfo : deviceInfos) {
                            HashMap<String, Object> item = new HashMap<>();
                            // The id is the UDN identifier string, the same key that selectDevice
                            // matches on.
                            item.put("id", deviceInfo.getDevice().getIdentity().getUdn().getIdentifierString()); // 设备唯一ID
                            item.put("name", deviceInfo.getName()); // 设备名称
                            result.add(item);
                        }
                        // Each map carries "id" and "name", so Flutter gets one entry per device.
                        channel.invokeMethod("search_callback", result);
                    }
                };
                ClingManager.getInstance().registerDeviceListener(searchListener); // 监听设备
            }

            @Override
            public void onDisconnected() {
            }
        });
    }

    //选择 播放设备 device
    public final void selectDevice(String id) {
        // The search is linear and connects to the first match only. An unknown id does nothing
        // and Flutter still gets success; a null id throws NullPointerException.
        for (DeviceInfo devInfo : devices) {
            if (id.equals(devInfo.getDevice().getIdentity().getUdn().getIdentifierString())) {
                player.connect(devInfo);
                break;
            }
        }
    }

    public final void setVideo(String title, String url) {
        videoInfo = new MediaInfo();
        // A null or empty title leaves the new MediaInfo with no id, name or URI, yet it still
        // replaces the old one.
        if (!TextUtils.isEmpty(title)) {
            // Flag 2 is Base64.NO_WRAP, so no line break is added: the title "abc" gives "YWJj".
            String videoID = Base64.encodeToString(title.getBytes(), 2);
            videoInfo.setMediaId(videoID);
            videoInfo.setMediaName(title);
            videoInfo.setUri(url);
        }
    }

    public final void startPlayback() {

        // Any current playback is stopped first; its outcome goes to this class's empty callback.
        player.stop(DlnaPlugin.this); // 停止播放
        videoInfo.setMediaType(2);
        player.setDataSource(videoInfo); // 设置播放信息
        // The play result is dropped; Flutter has already been told success.
        player.play(new ControlCallback() {
            @Override
            public void onSuccess(@Nullable ActionCall cling) {

            }

            @Override
            public void onFailure(@Nullable ActionCall cling, int code, @Nullable String msg) {

            }
        }); // 开始播放
    }

    public final void stopPlayback() {
        player.stop(DlnaPlugin.this); // 停止播放
    }

    //开始搜索 设备列表
    public final void startSearch() {
        ClingManager.getInstance().registerDeviceListener(searchListener); // stopSearch 之后重新监听设备
        ClingManager.getInstance().searchDevices(); // 开始搜索设备
    }

    // 停止搜索  设备列表
    public final void stopSearch() {
        // After this the device list stops updating until startSearch registers the listener again.
        ClingManager.getInstance().unregisterDeviceListener(searchListener); // 取消设备状态监听
        ClingManager.getInstance().stopSearch(); // 停止搜索设备
    }



    /**
     * These empty handlers receive the outcome of each player.stop call, so that outcome is
     * dropped.
     */
    @Override
    public void onSuccess(@Nullable ActionCall cling) {

    }

    @Override
    public void onFailure(@Nullable ActionCall cling, int code, @Nullable String msg) {

    }
}
