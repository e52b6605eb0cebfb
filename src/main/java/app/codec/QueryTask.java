/*
 * Runs a subclass's transform inside a callback given to the session's runner. The value it sets
 * is wrapped, together with the supplier, in a QueryResult.
 */
package app.codec;

import callback.Callback;
import callback.ResultEvent;

import session.Session;
import session.Supplier;

public abstract class QueryTask {

    public QueryResult execute(Supplier<Session> supplier, Object input) throws Exception {
        class ResultHolder implements Callback {
            public Object result;

            @Override
            public void run(ResultEvent event) throws Exception {
                // transform receives the input captured from execute. If the session says the
                // value requires a string, the value is replaced by its toString().
                result = transform(input);
                if (supplier.get().requiresString(result)) {
                    result = result.toString();
                }
            }
        }

        ResultHolder holder = new ResultHolder();
        supplier.get().getRunner().run(holder);

        // holder.result is read as soon as run returns. It holds the transformed value only if the
        // runner has called the callback by then; otherwise it is still null.
        return new QueryResult<>(supplier, holder.result);
    }
    
    public abstract Object transform(Object input) throws Exception;

    @Override
    public String toString() {
        // A subclass named MyTask prints as "(MyTask)". An anonymous subclass has an empty simple
        // name and prints "()".
        return "(" + getClass().getSimpleName() + ")";
    }
}
