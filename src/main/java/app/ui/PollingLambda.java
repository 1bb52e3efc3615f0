/*
 * Plays a progress sequence as a resumable suspend lambda. When enabled with a positive interval,
 * it shows the indicator, launches a frame loop, calls awaitSettled with 0, animates progress to 1
 * with a 3200 tween, hides the indicator, calls awaitSettled with 0 again and then runs
 * onFinished. When disabled it only hides the indicator and calls awaitSettled with 0. label
 * records which suspension point to resume after, and savedValue holds first the scope and then
 * the frame loop's Job.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PollingLambda extends ArityLambda implements TwoArgFunction {
    public int label;
    public Object savedValue;
    public final boolean enabled;
    public final long interval;
    public final StateStore progress;
    public final ValueProvider4 onFinished;
    public final MutableValue visible;
    public final AnimatableFloat frameProgress;

    public PollingLambda(boolean enabled, long interval, StateStore progress, ValueProvider4 onFinished, MutableValue visible, AnimatableFloat frameProgress, ResultSink completion) {
        super(2, completion);
        this.enabled = enabled;
        this.interval = interval;
        this.progress = progress;
        this.onFinished = onFinished;
        this.visible = visible;
        this.frameProgress = frameProgress;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        PollingLambda pollLoop = new PollingLambda(this.enabled, this.interval, this.progress, this.onFinished, this.visible, this.frameProgress, completion);
        pollLoop.savedValue = value;
        return pollLoop;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        ContextProvider scope = (ContextProvider) p1;
        return ((PollingLambda) create((ResultSink) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeAt = this.label;
        StateStore progress = this.progress;
        MutableValue visible = this.visible;
        Job frameJob;
        // Labels: 0 is the start, 1 to 3 follow the three progress steps of the enabled path, 4
        // follows the reset of the disabled path, and any other label throws.
        if (resumeAt == 0) {
            ComposeSupport.throwIfError(result);
            ContextProvider coroutineScope = (ContextProvider) this.savedValue;
            boolean enabled = this.enabled;
            // interval is only compared with zero: enabled with an interval of 0 returns at once
            // without touching visible or progress.
            if (!enabled || this.interval <= 0L) {
                if (!enabled) {
                    visible.setValue(Boolean.FALSE);
                    Float f = new Float(0.0f);
                    this.label = 4;
                    if (progress.awaitSettled(this, f) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                return Unit.INSTANCE;
            }
            visible.setValue(Boolean.TRUE);
            frameJob = CoroutineBuilders.launch(coroutineScope, null, new FrameLoopCoroutine(this.frameProgress, null), 3);
        } else if (resumeAt >= 1 && resumeAt <= 3) {
            // On resume the frame loop Job comes back from savedValue, which is set again before
            // each suspension.
            frameJob = (Job) this.savedValue;
        } else if (resumeAt == 4) {
            ComposeSupport.throwIfError(result);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        // the frame loop is cancelled whenever the sequence ends, normally or by failure
        try {
            // A resume at label N skips the steps before N: at label 2 the result is checked, then
            // only the hide and reset steps run before onFinished.
            if (resumeAt == 0) {
                Float f = new Float(0.0f);
                this.savedValue = frameJob;
                this.label = 1;
                if (progress.awaitSettled(this, f) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } else {
                ComposeSupport.throwIfError(result);
            }
            if (resumeAt <= 1) {
                Float f2 = new Float(1.0f);
                TweenSpec animationSpec = BandBuilder.tween(3200, 0, MotionDefaults.STANDARD, 2);
                this.savedValue = frameJob;
                this.label = 2;
                if (StateStore.launchLatest(progress, f2, animationSpec, null, null, this, 12) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            if (resumeAt <= 2) {
                visible.setValue(Boolean.FALSE);
                Float f3 = new Float(0.0f);
                this.savedValue = frameJob;
                this.label = 3;
                if (progress.awaitSettled(this, f3) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // onFinished runs inside the try, so a failure there still cancels the frame loop
            // before it propagates.
            this.onFinished.invoke();
        } catch (Throwable th) {
            frameJob.cancel(null);
            throw th;
        }
        frameJob.cancel(null);
        return Unit.INSTANCE;
    }
}
