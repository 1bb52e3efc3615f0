package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * How content changes: built with two palette colours it is the move between them; invoked as the
 * transition spec of animated content it gives the enter (fade in) and exit (fade out) of the change.
 */
public final class TransitionSpec extends LambdaBase implements ValueProvider4, Function1 {
    public final Object from;
    public final Object to;
    public final int kind;

    public TransitionSpec(Object from, Object to, int kind) {
        super(1);
        this.from = from;
        this.to = to;
        this.kind = kind;
    }

    public TransitionSpec(int kind) {
        this(null, null, kind);
    }

    @Override
    public final Object invoke() {
        return new TransitionSpecPair(EnterExitTransitions.fadeIn(null, 1), EnterExitTransitions.fadeOut(null, 1), this.kind);
    }

    @Override
    public final Object invoke(Object scope) {
        return invoke();
    }
}
