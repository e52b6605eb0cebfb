// Stand-in for the Flutter engine's Java side (the engine can't be had here): the view factories
// by view type. Dart's "create" call on "flutter/platform_views" makes a view and puts it in the
// host's Flutter view.
package io.flutter.plugin.platform;

import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private final Map<Integer, PlatformView> views = new HashMap<>();
    private ViewGroup flutterView;

    public boolean registerViewFactory(String viewType, PlatformViewFactory factory) {
        return factories.putIfAbsent(viewType, factory) == null;
    }

    public void attach(ViewGroup flutterView) {
        this.flutterView = flutterView;
    }

    /** The new view, or null for an unknown view type or before a host is attached. */
    public PlatformView create(int viewId, String viewType, Object params) {
        PlatformViewFactory factory = factories.get(viewType);
        if (factory == null || flutterView == null) {
            return null;
        }
        PlatformView view = factory.create(flutterView.getContext(), viewId, params);
        views.put(viewId, view);
        // Added with no size or position, unlike Flutter, which lays the view out where its Dart
        // widget is.
        flutterView.addView(view.getView());
        return view;
    }

    public void dispose(int viewId) {
        PlatformView view = views.remove(viewId);
        if (view != null) {
            flutterView.removeView(view.getView());
            view.dispose();
        }
    }
}
