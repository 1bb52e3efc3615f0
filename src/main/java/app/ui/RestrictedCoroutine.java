/*
 * Base for coroutines tied to the empty context. The constructor rejects a completion whose
 * context is not EmptyCoroutineContext2.EMPTY, but it accepts a null completion, and getTypeInfo
 * always reports that empty context.
 */
package app.ui;

public abstract class RestrictedCoroutine extends ContinuationBase {
    public RestrictedCoroutine(ResultSink completion) {
        super(completion);
        if (completion != null && completion.getTypeInfo() != EmptyCoroutineContext2.EMPTY) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CompositionRef getTypeInfo() {
        return EmptyCoroutineContext2.EMPTY;
    }
}
