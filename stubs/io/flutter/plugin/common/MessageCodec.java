// Stand-in for the Flutter engine's Java side (the engine can't be had here): a codec of channel
// messages. The stand-in messenger passes objects as they are, so nothing is encoded.
package io.flutter.plugin.common;

/**
 * No encode or decode methods, unlike Flutter's.
 */
public interface MessageCodec<T> {
}
