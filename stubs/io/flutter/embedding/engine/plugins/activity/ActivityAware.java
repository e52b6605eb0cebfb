// Stand-in for the Flutter engine's Java side (the engine can't be had here): a plugin that is
// told of the host activity.
package io.flutter.embedding.engine.plugins.activity;

/**
 * Lacks Flutter's config-change reattach and detach callbacks.
 */
public interface ActivityAware {

    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
