/*
 * A single public static int, 0 until some other code sets it.
 */
package constants;

public class KeyConstants {
    public static int salt;
}
