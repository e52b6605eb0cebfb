/*
 * Declares one public static int field, which is zero until something assigns it.
 */
package androidx.window.embedding;

public class EmbeddingTextDecoder {
    public static int value;
}
