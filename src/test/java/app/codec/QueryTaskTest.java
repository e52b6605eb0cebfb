/*
 * Checks that QueryTask.execute returns the transform's result unchanged, or as its text when the
 * session requires a string. The session is built here so that its runner calls the callback at
 * once.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import callback.ResultEvent;

import org.junit.Test;

import session.Runner;
import session.Session;

public class QueryTaskTest {

    private static Session session(boolean requiresString) {
        // The runner runs each callback right away, on the calling thread, with a new ResultEvent.
        Runner runner = callback -> callback.run(new ResultEvent());
        return new Session() {
            @Override
            public boolean requiresString(Object result) {
                return requiresString;
            }

            @Override
            public Runner getRunner() {
                return runner;
            }
        };
    }

    private final QueryTask doubling = new QueryTask() {
        @Override
        public Object transform(Object input) {
            return (Integer) input * 2;
        }
    };

    @Test
    public void theTransformRunsInTheSessionAndBecomesTextWhenItMust() throws Exception {
        assertEquals(42, doubling.execute(() -> session(false), 21).getResult());
        // 21 doubled is 42. With requiresString true, the same value comes back as the string
        // "42".
        assertEquals("42", doubling.execute(() -> session(true), 21).getResult());
    }
}
