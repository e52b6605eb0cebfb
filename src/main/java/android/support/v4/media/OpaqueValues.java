/*
 * Keeps a static int value; stateOf returns 0 and refresh does nothing.
 */
package android.support.v4.media;

class OpaqueValues {
    static int value;

    static int stateOf(String key) {
        return 0;
    }

    static void refresh() {
    }
}
