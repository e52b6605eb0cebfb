/*
 * Holds one mutable public static int, key, that any code can read or write through the class.
 */
package ApkFx_Killer_Ads_NoAds;

public class HexXorStringDecoder {
    public static int key;
}
