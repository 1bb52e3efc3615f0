/*
 * Holds the locals of a suspended SequenceSource call (iterator, current element, value,
 * serialized data and sequence state) across suspension. invokeSuspend stores the input, sets the
 * sign bit of label, and calls source.resume with this object.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import java.io.Serializable;
import java.util.Iterator;

/**
 * Continuation for the suspending call of {@link SequenceSource}.
 */
public final class SequenceContinuation extends ContinuationImpl {

    public Object input;

    public int label;

    public SequenceState sequence;

    public Iterator iterator;

    public Serializable serialized;

    public Object value;

    public Object element;

    public SequenceSource collection;

    public final SequenceSource source;

    public SequenceContinuation(SequenceSource sequenceImpl, ContinuationImpl continuation) {
        super(continuation);
        this.source = sequenceImpl;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.label |= Integer.MIN_VALUE;
        return this.source.resume(this);
    }
}
