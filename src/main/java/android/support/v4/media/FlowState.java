/*
 * Keeps a static int counter; stateOf and tick both return 0, whatever the input.
 */
package android.support.v4.media;

class FlowState {
    static int counter;

    static int stateOf(String key) {
        return 0;
    }

    static int tick() {
        return 0;
    }
}
