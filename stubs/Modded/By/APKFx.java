// Stand-in for the APKFx packer's native registration: the packer's native library, which holds
// the bodies it would register, can't be had, so this registers nothing.
package Modded.By;

public class APKFx {

    public static void classes7Init0(int index) {
    }
}
