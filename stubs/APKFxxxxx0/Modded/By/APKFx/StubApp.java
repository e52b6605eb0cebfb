// Stand-in for the APKFx packer's native registration: the packer's native library, which held
// the method bodies, can't be had (the bodies are written in Java), so this registers nothing.
package APKFxxxxx0.Modded.By.APKFx;

public class StubApp {

    public static void registerNativesForClass(int index, Class<?> type) {
    }
}
