/*
 * Generic no-argument factory interface returning one value of type T.
 */
package session;

public interface Supplier<T> {

    T get();
}
