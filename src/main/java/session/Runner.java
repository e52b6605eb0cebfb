/*
 * One unit of session work that reports through a Callback and may throw any exception.
 */
package session;

import callback.Callback;

/**
 * Runs a session's work.
 */
public interface Runner {

    void run(Callback callback) throws Exception;
}
