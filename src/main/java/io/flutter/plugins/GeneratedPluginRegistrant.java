/*
 * Adds the DLNA plugin and then the Flutter bridge plugin to the engine's plugin registry, and the
 * engine attaches each plugin as it is added.
 */
package io.flutter.plugins;

import app.bridge.FlutterBridgePlugin;
import dlna.plugin.DlnaPlugin;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's plugins with the engine, as Flutter's tooling generates it.
 */
public final class GeneratedPluginRegistrant {

    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new DlnaPlugin());
        flutterEngine.getPlugins().add(new FlutterBridgePlugin());
    }
}
