/*
 * One public static int, 0 until some other code sets it.
 */
package keys;

public class KeyHolder {
    public static int SEED;
}
