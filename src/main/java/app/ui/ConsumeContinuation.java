/*
 * Continuation frame for ComposeHelpers2.consume: when resumed, it stores the result, sets the
 * sign bit of label and calls consume again with this frame.
 */
package app.ui;

import java.io.Serializable;
import java.util.Iterator;

public final class ConsumeContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Serializable key;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpers2.consume(null, null, this);
    }

    public ConsumeContinuation(ResultSink completion) {
        super(completion);
    }
}
