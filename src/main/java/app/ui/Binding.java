package app.ui;

import android.view.Choreographer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * The frame clock of a context ({@code MonotonicFrameClock}): {@link #invoke} suspends until the
 * next frame and resumes with what {@code onFrame} returns for that frame's time. Made on a
 * Choreographer it waits for the Choreographer's next frame; made on another clock it is the
 * pausable clock of a window: while its {@link #latch} is closed (the window stopped) the callers
 * wait at it, then take the other clock's next frame. Made on a recomposer's clock ({@link Scheduler#clock}) it is
 * the clock its compositions' effects see (Compose's Recomposer.effectCoroutineContext + broadcastFrameClock):
 * {@code onFrame} runs in the recomposer's frame, before that frame's recomposition.
 */
public final class Binding extends ContextElementBase {
    public final Choreographer choreographer;
    public final FrameDispatcher dispatcher;
    public final Binding frameClock;
    public final Object latch;
    public final Scheduler.FrameClock recomposerClock;

    public Binding(Choreographer choreographer, FrameDispatcher dispatcher) {
        super(FrameClocks.KEY);
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
        this.frameClock = null;
        this.latch = null;
        this.recomposerClock = null;
    }

    public Binding(Scheduler.FrameClock recomposerClock) {
        super(FrameClocks.KEY);
        this.choreographer = null;
        this.dispatcher = null;
        this.frameClock = null;
        this.latch = null;
        this.recomposerClock = recomposerClock;
    }

    public Binding(Binding frameClock) {
        super(FrameClocks.KEY);
        this.choreographer = null;
        this.dispatcher = null;
        this.frameClock = frameClock;
        this.latch = new Latch();
        this.recomposerClock = null;
    }

    public void pause() {
        ((Latch) this.latch).closeLatch();
    }

    /** {@code withFrameNanos}: the result of {@code onFrame} for the next frame's time. */
    public Object awaitFrame(Function1 onFrame, Continuation continuation) {
        return invoke(onFrame, continuation);
    }

    public Object withFrameNanos(Function1 onFrame, Continuation continuation) {
        return invoke(onFrame, continuation);
    }

    /** {@code withFrameNanos} under the names ListItemEffectContinuation ({@code dispatch}) and FrameSpeedCoroutine ({@code delay}) call it. */
    public Object dispatch(Function1 onFrame, Continuation continuation) {
        return invoke(onFrame, continuation);
    }

    public Object delay(Function1 onFrame, Continuation continuation) {
        return invoke(onFrame, continuation);
    }

    /** {@code withFrameNanos} under the name VolumeSyncLoop calls it. */
    public Object await(Function1 onFrame, Continuation continuation) {
        return invoke(onFrame, continuation);
    }

    public Object invoke(Function1 onFrame, Continuation continuation) {
        if (this.frameClock != null) {
            return awaitThenFrame(onFrame, continuation);
        }
        Trigger trigger = new Trigger(1, Trigger.intercept(continuation));
        trigger.initCancellability();
        Choreographer.FrameCallback callback = frameTimeNanos -> {
            Object result;
            try {
                result = onFrame.invoke(frameTimeNanos);
            } catch (Throwable exception) {
                result = Failures.create(exception);
            }
            trigger.resumeWith(result);
        };
        if (this.recomposerClock != null) {
            Function1 awaiter = frameTimeNanos -> {
                callback.doFrame((Long) frameTimeNanos);
                return kotlin.Unit.INSTANCE;
            };
            this.recomposerClock.awaitFrame(awaiter);
            trigger.invokeOnCancellation((Function1) cause -> {
                this.recomposerClock.remove(awaiter);
                return kotlin.Unit.INSTANCE;
            });
            return trigger.getResult();
        }
        this.choreographer.postFrameCallback(callback);
        trigger.invokeOnCancellation((Function1) cause -> {
            this.choreographer.removeFrameCallback(callback);
            return kotlin.Unit.INSTANCE;
        });
        return trigger.getResult();
    }

    /** The pausable clock: waits at the latch (label 1), then for the other clock's frame (label 2). */
    private Object awaitThenFrame(Function1 onFrame, Continuation continuation) {
        BindingContinuation frame;
        if (continuation instanceof BindingContinuation && (((BindingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (BindingContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new BindingContinuation(this, ContinuationBase.asSink(continuation));
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0: {
                frame.owner = onFrame;
                frame.flow = this;
                frame.label = 1;
                Latch gate = (Latch) this.latch;
                Trigger trigger = null;
                synchronized (gate.lock) {
                    if (!gate.isOpen) {
                        trigger = new Trigger(1, Trigger.intercept(frame));
                        gate.awaiters.add(trigger);
                    }
                }
                if (trigger != null) {
                    Trigger waiter = trigger;
                    waiter.initCancellability();
                    waiter.invokeOnCancellation((Function1) cause -> {
                        synchronized (gate.lock) {
                            gate.awaiters.remove(waiter);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                    if (waiter.getResult() == suspended) {
                        return suspended;
                    }
                }
            }
            // fall through: the latch is open
            case 1: {
                ResultChecks.throwOnFailure(frame.result);
                frame.label = 2;
                Object result = frame.flow.frameClock.invoke(frame.owner, frame);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            }
            case 2:
                ResultChecks.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
