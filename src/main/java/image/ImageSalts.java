/*
 * A lone public static int field, default 0.
 */
package image;

public class ImageSalts {
    public static int SALT;
}
