/*
 * Keeps a static int flag; stateOf returns 0 and touch does nothing.
 */
package android.support.v4.media;

class OpaqueFlags {
    static int flag;

    static int stateOf(String key) {
        return 0;
    }

    static void touch() {
    }
}
