package app.ui;

public abstract class ComposeLambdaBase extends RestrictedCoroutine implements Countable {
    public final int count;

    @Override
    public final int getCount() {
        return this.count;
    }

    public ComposeLambdaBase(ResultSink completion) {
        super(completion);
        this.count = 2;
    }

    /**
     * The step of the state machine under the name some lambdas give it: a subclass overrides this or
     * {@link #invokeSuspend}; each hands on to the other.
     */
    public Object resumeWithResult(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resumeWithResult(result);
    }

    /** A new run of the lambda for {@code completion}, under the name some lambdas give {@code create}. */
    public ResultSink copyWith(ResultSink completion, Object value) {
        return (ResultSink) create((kotlin.coroutines.Continuation) completion, value);
    }

    @Override
    public ResultSink create(ResultSink completion, Object value) {
        return copyWith(completion, value);
    }

    @Override
    public final String toString() {
        if (this.completion == null) {
            ReflectionFactoryHolder.factory.getClass();
            String rendered = Reflection.renderLambdaToString(this);
            Preconditions.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
            return rendered;
        }
        return super.toString();
    }
}
