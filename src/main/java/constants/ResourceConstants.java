/*
 * One public static int field at its default of 0.
 */
package constants;

public class ResourceConstants {
    public static int MASK;
}
