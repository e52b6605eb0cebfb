/*
 * Keeps a static int counter; stateOf and tick return 0, and decode returns null, whatever the
 * input.
 */
package android.support.v4.media;

class StringCipher {
    static int counter;

    static int stateOf(String key) {
        return 0;
    }

    static int tick() {
        return 0;
    }

    static String decode(String text) {
        return null;
    }
}
