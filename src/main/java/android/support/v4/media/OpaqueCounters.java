/*
 * Keeps a static int counter; stateOf and counterValue return 0, and decodeString returns null,
 * whatever the input.
 */
package android.support.v4.media;

class OpaqueCounters {
    static int counter;

    static int stateOf(String key) {
        return 0;
    }

    static int counterValue() {
        return 0;
    }

    static String decodeString(String text) {
        return null;
    }
}
