/*
 * Declares one unit of work that receives an event and may throw any exception.
 */
package callback;

/**
 * A unit of work that a runner runs.
 */
public interface Callback {

    void run(ResultEvent event) throws Exception;
}
