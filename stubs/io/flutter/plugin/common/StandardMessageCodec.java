// Stand-in for the Flutter engine's Java side (the engine can't be had here): the standard codec,
// named by platform view factories.
package io.flutter.plugin.common;

/**
 * Encodes nothing, unlike Flutter's.
 */
public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
