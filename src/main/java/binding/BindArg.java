/*
 * Pairs a column key with the value bound to its placeholder; neither field can change after
 * construction.
 */
package binding;

/**
 * A value bound to a SQL placeholder, with the column it is for.
 */
public class BindArg {
    public final String key;
    public final Object value;

    public BindArg(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
