/*
 * One static method that always returns -1.
 */
package guard;

public class GuardConstants {
    public static int xorConstant() {
        return -1;
    }
}
