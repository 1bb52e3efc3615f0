package app.ui;

import kotlin.Pair;
import kotlin.Unit;

public final class ResultPair2 implements TwoArgFunction {
    public final WindowSnapshot state;
    public final ResultContract result;
    /** Kind 0, the assistant settings' model fetch's end (RequestAction): its busy flag, and the state that takes (found, text). */
    public final MutableValue busy;
    public final MutableValue fetched;

    public ResultPair2(WindowSnapshot state, ResultContract result) {
        super();
        this.state = state;
        this.result = result;
        this.busy = null;
        this.fetched = null;
    }

    public ResultPair2(MutableValue busy, MutableValue fetched, int kind) {
        this.state = null;
        this.result = null;
        this.busy = busy;
        this.fetched = fetched;
    }

    /** The fetch ended: not busy, and (whether models were found, the models one a line or the failure's text) kept to show. */
    @Override
    public final Object apply2(Object found, Object text) {
        this.busy.setValue(Boolean.FALSE);
        this.fetched.setValue(new Pair(found, text));
        return Unit.INSTANCE;
    }
}
