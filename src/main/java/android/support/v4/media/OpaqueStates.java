/*
 * Keeps a static int base; stateOf and level both return 0, whatever the input.
 */
package android.support.v4.media;

class OpaqueStates {
    static int base;

    static int stateOf(String key) {
        return 0;
    }

    static int level() {
        return 0;
    }
}
