/*
 * An immutable pair of ints, first and second, set once in the constructor.
 */
package app.pair;

/**
 * Two ints, as the app hands them to a DSP ad.
 */
public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
