// Stand-in for the APKFx packer's class init hook: the packer's native library can't be had, so
// this does nothing.
package APKFxxxxx0.hidden;

public class Hidden0 {

    public static void special_clinit_0_00(Class<?> type) {
    }
}
