package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Defaults of the drag detectors: {@link #DEFAULT} is the callback that does nothing. */
public final class DispatchHelper {
    public static final LambdaBase DEFAULT = new NoOp();

    private DispatchHelper() {
    }

    private static final class NoOp extends LambdaBase implements Function1 {
        NoOp() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            return Unit.INSTANCE;
        }
    }
}
