/*
 * Drives a FloatTransform once per delay tick for as long as its scope stays active, passing it
 * the elapsed time scaled by a fixed rate. It is a resumable state machine: label records where to
 * continue, and state and lastTime carry the transform and the previous tick's time across
 * suspensions. Each delay's resumed value is read as a long time, and only differences between two
 * such times are used.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FrameSpeedCoroutine extends SuspendLambda implements TwoArgFunction {
    public long lastTime;
    public Object state;
    public int label;
    public final ContextProvider scope13;

    public FrameSpeedCoroutine(ContextProvider scope, ResultSink completion) {
        super(2, completion);
        this.scope13 = scope;
    }

    /**
     * The value becomes the FloatTransform that the copy drives; the scope is shared with this
     * instance.
     */
    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        FrameSpeedCoroutine copy = new FrameSpeedCoroutine(this.scope13, completion);
        copy.state = value;
        return copy;
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object value, Object completion) {
        FloatTransform hs = (FloatTransform) value;
        return ((FrameSpeedCoroutine) this.create((ResultSink) completion, hs)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        RunContext context = this.context;
        FloatTransform fs;
        long lastTime;
        // Label 0 waits one tick only to get a starting time. Label 1 resumes that first wait, and
        // label 2 resumes a loop wait and applies the step that wait covered.
        switch (this.label) {
            case 0:
                ComposeSupport.throwIfError($result);
                fs = (FloatTransform) this.state;
                ValueFormatter delayMillis = new ValueFormatter(10);
                this.state = fs;
                this.label = 1;
                Checks.checkNotNull(context);
                $result = BandSetFactory.forContext(context).delay(delayMillis, this);
                if ($result == suspendMarker) {
                    return suspendMarker;
                }
                lastTime = ((Number) $result).longValue();
                break;
            case 1:
                fs = (FloatTransform) this.state;
                ComposeSupport.throwIfError($result);
                lastTime = ((Number) $result).longValue();
                break;
            case 2:
                long previousTime = this.lastTime;
                fs = (FloatTransform) this.state;
                ComposeSupport.throwIfError($result);
                lastTime = ((Number) $result).longValue();
                fs.transform(((lastTime - previousTime) / 1.0E9f) * 35.0f);
                break;
            default:
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        // Each pass saves its state before the delay, so a resume at label 2 can finish the step;
        // a delay that returns at once is handled inline.
        while (true) {
            if (!CoroutineBuilders.isActive(this.scope13)) {
                return Unit.INSTANCE;
            }
            ValueFormatter delayMillis2 = new ValueFormatter(10);
            this.state = fs;
            this.lastTime = lastTime;
            this.label = 2;
            Checks.checkNotNull(context);
            Object frameTime = BandSetFactory.forContext(context).delay(delayMillis2, this);
            if (frameTime == suspendMarker) {
                break;
            }
            long lastTime2 = ((Number) frameTime).longValue();
            // The time difference is divided by 1e9 and multiplied by 35, so a gap of 16,000,000
            // gives 0.016 × 35 = 0.56.
            fs.transform(((lastTime2 - lastTime) / 1.0E9f) * 35.0f);
            lastTime = lastTime2;
        }
        return suspendMarker;
    }
}
