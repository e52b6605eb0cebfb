/*
 * Pairs a session's Runner with a check, per result, of whether that result must be text.
 */
package session;

/**
 * Where a query runs: its runner, and whether its results must be text.
 */
public interface Session {

    boolean requiresString(Object result);

    Runner getRunner();
}
