package app.ui;

import java.net.HttpURLConnection;

import kotlin.Unit;

/**
 * Watches a running HTTP request: it stays suspended for the request's life and disconnects the
 * connection when it is resumed, which happens only when the request's job is cancelled.
 */
public final class HttpConnectionCoroutine extends ArityLambda implements TwoArgFunction {
    public final HttpURLConnection connection;
    public int label;

    public HttpConnectionCoroutine(HttpURLConnection connection, ResultSink completion) {
        super(2, completion);
        this.connection = connection;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        return new HttpConnectionCoroutine(connection, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((HttpConnectionCoroutine) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            Trigger waiter = new Trigger(1, Trigger.intercept(this));
            waiter.initCancellability();
            return waiter.getResult();
        }
        connection.disconnect();
        return Unit.INSTANCE;
    }
}
