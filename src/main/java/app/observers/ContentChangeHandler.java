/*
 * Receives the code and the message that an observer passes along with a change.
 */
package app.observers;

/**
 * Hears the change an observer relays, with the code and message it was made with.
 */
public interface ContentChangeHandler {

    void onContentChanged(int code, String message);
}
