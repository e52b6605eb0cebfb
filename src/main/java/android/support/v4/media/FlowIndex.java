/*
 * Package-private holder of a static int counter, with two static helpers, stateOf and tick.
 */
package android.support.v4.media;

class FlowIndex {
    static int counter;

    static int stateOf(String key) {
        return 0;
    }

    static void tick() {
    }
}
