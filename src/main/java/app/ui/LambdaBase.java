package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Base of the app's lambda classes: kotlin's {@code Lambda} with its arity. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }

    /**
     * A composable lambda's call forms: (composer, changed), or as a slot of a scope (scope, composer, changed), where
     * the composer's changed bits follow the scope's three; both hand on to {@link #compose}. Subclasses name
     * TwoArgFunction first again among their own interfaces, as kotlin's {@code Lambda.toString} reads it there.
     */
    public abstract static class Call extends LambdaBase implements TwoArgFunction, TripleFunction {
        protected Call(int arity) {
            super(arity);
        }

        @Override
        public Object apply2(Object composer, Object changed) {
            compose((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            compose((Composer) composer, ((Number) changed).intValue() >> 3);
            return Unit.INSTANCE;
        }

        protected abstract void compose(Composer composer, int changed);
    }

    /**
     * A composable content lambda: skips to its group's end when its inputs are unchanged and the composer may skip;
     * else composes {@link #content}.
     */
    public abstract static class Content extends Call implements TwoArgFunction, TripleFunction {
        protected Content() {
            super(2);
        }

        @Override
        protected final void compose(Composer composer, int changed) {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            content(composer);
        }

        protected abstract void content(Composer composer);
    }
}
