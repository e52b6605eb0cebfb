package app.keyholder;

public class KeyHolderZ {
    public static int seed;
}
