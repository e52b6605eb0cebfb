/*
 * Keeps a static int seed; stateOf returns 0 and toggle does nothing.
 */
package android.support.v4.media;

class OpaqueSwitches {
    static int seed;

    static int stateOf(String key) {
        return 0;
    }

    static void toggle() {
    }
}
