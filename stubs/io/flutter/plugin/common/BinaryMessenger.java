// Stand-in for the Flutter engine's Java side (the engine can't be had here): the messenger that
// carries method calls between the Java side and whatever plays the Dart side.
package io.flutter.plugin.common;

/**
 * Carries MethodCall objects, not encoded ByteBuffers as in Flutter.
 */
public interface BinaryMessenger {

    /** Sends a call to the other side's handler for the channel; a missing handler answers notImplemented. */
    void send(String channel, MethodCall call, MethodChannel.Result reply);

    /** Takes the calls the other side sends on the channel; null removes the handler. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
