// Stand-in for the Flutter engine's Java side (the engine can't be had here): no Dart runs; the
// engine holds the messenger, the plugins and the platform views, which Dart creates with
// "create" {id, viewType, params} and removes with "dispose" {id} on "flutter/platform_views".
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.Map;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PlatformViewRegistry platformViewRegistry = new PlatformViewRegistry();
    private final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(
                context.getApplicationContext(), dartExecutor, platformViewRegistry));
        dartExecutor.setMessageHandler("flutter/platform_views", (call, result) -> {
            Map<?, ?> args = (Map<?, ?>) call.arguments;
            int id = (Integer) args.get("id");
            if ("create".equals(call.method)) {
                result.success(platformViewRegistry.create(id, (String) args.get("viewType"), args.get("params")) != null ? id : null);
            } else if ("dispose".equals(call.method)) {
                platformViewRegistry.dispose(id);
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
    }

    public PlatformViewRegistry getPlatformViewRegistry() {
        return platformViewRegistry;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /**
     * Only detaches the plugins, unlike Flutter, whose destroy also stops the Dart executor and
     * tears down platform views.
     */
    public void destroy() {
        plugins.removeAll();
    }
}
