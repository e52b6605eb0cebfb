/*
 * One public static int, default 0.
 */
package keys;

public class XorKeyHolderZ {
    public static int flagKey;
}
