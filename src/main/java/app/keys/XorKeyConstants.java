package app.keys;

public class XorKeyConstants {
    public static int value;
}
