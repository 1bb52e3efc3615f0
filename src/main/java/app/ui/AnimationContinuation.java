/*
 * Holds the suspended state of AnimationRunner.run between resumptions: the value it resumed with,
 * a label word, and the runner that invokeSuspend calls back into.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class AnimationContinuation extends ContinuationImpl {
    public int label;
    public final AnimationRunner flow;
    public Object result;
    public Function1 action;

    public AnimationContinuation(AnimationRunner runner, ContinuationImpl completion) {
        super(completion);
        this.flow = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call to run as a resumption with this continuation
        // rather than a first call.
        this.label |= Integer.MIN_VALUE;
        Object objL = this.flow.run(null, 0.0f, null, this);
        return objL;
    }
}
