/*
 * Runs the app's Flutter UI in a fragment-capable activity. Each time the engine is configured, it
 * registers the generated plugin list on that engine.
 */
package cn.xg.advert;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

/**
 * The activity the launcher starts: it hosts the Flutter engine with the app's plugins.
 */
public class MainActivity extends FlutterFragmentActivity {

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
    }
}
