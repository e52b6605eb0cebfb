/*
 * Pairs a query's result with the supplier of the session it ran in; both are fixed at
 * construction and have no null checks.
 */
package app.codec;

import session.Session;
import session.Supplier;

/**
 * A query's result with the session supplier it ran in.
 */
public class QueryResult<T> {
    private final Supplier<Session> supplier;
    private final T result;

    public QueryResult(Supplier<Session> supplier, T result) {
        this.supplier = supplier;
        this.result = result;
    }

    public Supplier<Session> getSupplier() {
        return supplier;
    }

    public T getResult() {
        return result;
    }
}
