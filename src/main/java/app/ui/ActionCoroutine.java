/*
 * Runs one of two plain actions as a two-argument coroutine lambda: either a ChatRepository's run
 * or an ActionSubject's act on two MutableValues. Each constructor fills one form and leaves the
 * other form's fields null. In create and invokeSuspend, a non-null subject is what selects the
 * second form.
 */
package app.ui;

import kotlin.Unit;

public final class ActionCoroutine extends SuspendLambda implements TwoArgFunction {
    public final ChatRepository controller;
    /** The second form (ActionTask kind 0): the subject acted on with the task's two states. */
    public final ActionSubject subject;
    public final MutableValue state;
    public final MutableValue target;

    public ActionCoroutine(ChatRepository controller, ResultSink completion) {
        super(2, completion);
        this.controller = controller;
        this.subject = null;
        this.state = null;
        this.target = null;
    }

    public ActionCoroutine(ActionSubject subject, MutableValue state, MutableValue target, ResultSink completion) {
        super(2, completion);
        this.controller = null;
        this.subject = subject;
        this.state = state;
        this.target = target;
    }

    /**
     * Makes a new instance of the same form, bound to the new completion; the incoming value is
     * not stored.
     */
    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        if (this.subject != null) {
            return new ActionCoroutine(this.subject, this.state, this.target, completion);
        }
        return new ActionCoroutine(this.controller, completion);
    }

    /**
     * Builds a copy for the given completion and runs it at once with Unit. The scope argument is
     * only cast, and because the body never suspends, Unit is returned directly.
     */
    @Override
    public final Object apply2(Object value, Object completion) {
        ContextProvider scope = (ContextProvider) value;
        ActionCoroutine copy = (ActionCoroutine) create((ResultSink) completion, scope);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in the resumed result before either action runs.
        ComposeSupport.throwIfError(result);
        if (this.subject != null) {
            this.subject.act(this.state, this.target);
            return Unit.INSTANCE;
        }
        this.controller.run();
        return Unit.INSTANCE;
    }
}
