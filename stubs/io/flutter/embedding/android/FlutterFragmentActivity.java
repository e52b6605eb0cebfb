// Stand-in for the Flutter engine's Java side (the engine can't be had here): the host activity
// creates the engine, lets the app configure it and attaches the plugins; its Flutter view draws
// nothing but holds the platform views.
package io.flutter.embedding.android;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragmentActivity extends FragmentActivity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
        FrameLayout flutterView = new FrameLayout(this);
        setContentView(flutterView);
        flutterEngine.getPlatformViewRegistry().attach(flutterView);
        flutterEngine.getPlugins().attachToActivity(this);
    }

    /**
     * Does nothing here, unlike Flutter, whose default registers the generated plugins.
     */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    @Override
    protected void onDestroy() {
        flutterEngine.destroy();
        super.onDestroy();
    }
}
