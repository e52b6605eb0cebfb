// Stand-in for the Flutter engine's Java side (the engine can't be had here): one method call.
package io.flutter.plugin.common;

/**
 * Lacks Flutter's argument(key) lookup helper.
 */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
