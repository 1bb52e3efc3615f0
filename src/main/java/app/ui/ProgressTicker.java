/*
 * Drives a looping progress value from frame times as a resumable coroutine. invoke builds a fresh
 * copy carrying the enabled flag and runs invokeSuspend on it. That run records the first frame's
 * time. On each later frame it writes the elapsed fraction of a 6.8e9 cycle into
 * progressHolder.progress, then waits 32 before awaiting the next frame, until the clock's scope
 * is no longer active. The state and startTime fields carry the position across suspensions, so
 * each resume must continue the same instance.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ProgressTicker extends ArityLambda implements TwoArgFunction {
    /**
     * The first frame's time, saved before each suspension so a resume can rebuild the cycle
     * position.
     */
    public long startTime;
    /**
     * Copied from the invoke argument. When false, the run ends before any frame is awaited.
     */
    public boolean enabled;
    /**
     * Resume label: 0 is a fresh start, 1 waits for the first frame, 2 waits for a later frame,
     * and 3 is inside the 32 delay.
     */
    public int state;
    /**
     * Checked with isActive before each later frame wait. Once it is inactive, the loop ends
     * normally.
     */
    public final ContextProvider clock;
    public final SelectionSet progressHolder;

    public ProgressTicker(ContextProvider contextProvider, SelectionSet selectionSet, ResultSink resultSink) {
        super(2, resultSink);
        this.clock = contextProvider;
        this.progressHolder = selectionSet;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        ProgressTicker progressTicker = new ProgressTicker(this.clock, this.progressHolder, resultSink);
        progressTicker.enabled = ((Boolean) obj).booleanValue();
        return progressTicker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean enabledValue = (Boolean) obj;
        enabledValue.booleanValue();
        // Returns COROUTINE_SUSPENDED while waiting, or Unit once the loop ends.
        return ((ProgressTicker) create((ResultSink) obj2, enabledValue)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * While enabled and active, sets the progress on every frame to the position within a 6.8 s cycle,
     * pausing 32 ms between frames; resets it to -1 when finished or failed.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The labelled blocks below act as jumps. A resume with state 1, 2 or 3 continues
            // right after the suspension that set it, while state 0 starts fresh.
            int i = this.state;
            CompositionRef compositionRef = this.context;
            SelectionSet selectionSet = this.progressHolder;
            finished: {
                Throwable failure;
                failed: {
                    suspended: {
                        long j;
                        Object frameTime;
                        onFrame: {
                            afterDelay: {
                                Object firstFrameTime;
                                if (i != 0) {
                                    if (i != 1) {
                                        if (i != 2) {
                                            if (i != 3) {
                                                // Any other state value is invalid and raises
                                                // IllegalStateException.
                                                throw new IllegalStateException(StringDecoders.decode(new byte[]{},
                                                        new byte[]{}));
                                            }
                                            j = this.startTime;
                                            try {
                                                // Resuming after the delay rethrows a failed result,
                                                // or else continues at the active check and the next
                                                // frame wait.
                                                ComposeSupport.throwIfError(obj);
                                                break afterDelay;
                                            } catch (Throwable th) {
                                                failure = th;
                                                break failed;
                                            }
                                        }
                                        j = this.startTime;
                                        try {
                                            // Resuming from a frame wait takes the result as the
                                            // new frame time.
                                            ComposeSupport.throwIfError(obj);
                                            frameTime = obj;
                                            break onFrame;
                                        } catch (Throwable th) {
                                            failure = th;
                                            break failed;
                                        }
                                    }
                                    try {
                                        ComposeSupport.throwIfError(obj);
                                        firstFrameTime = obj;
                                    } catch (Throwable th) {
                                        failure = th;
                                        break failed;
                                    }
                                } else {
                                    ComposeSupport.throwIfError(obj);
                                    if (!this.enabled) {
                                        break finished;
                                    }
                                    try {
                                        FrameLambda frameLambda = new FrameLambda(10);
                                        this.state = 1;
                                        Preconditions.checkNotNull(compositionRef);
                                        firstFrameTime = BandSetFactory.frameClock(compositionRef).awaitFrame(frameLambda, this);
                                        if (firstFrameTime == coroutineSingletons) {
                                            break suspended;
                                        }
                                    } catch (Throwable th) {
                                        failure = th;
                                        break failed;
                                    }
                                }
                                try {
                                    // The first frame's time becomes the cycle start j, so
                                    // progress begins near 0.
                                    j = ((Number) firstFrameTime).longValue();
                                } catch (Throwable th) {
                                    failure = th;
                                    break failed;
                                }
                            }
                            try {
                                if (!CoroutineBuilders.isActive(this.clock)) {
                                    break finished;
                                }
                                FrameLambda frameLambda = new FrameLambda(10);
                                // startTime and state are stored before awaiting, because the call
                                // may suspend and return here later through state 2.
                                this.startTime = j;
                                this.state = 2;
                                Preconditions.checkNotNull(compositionRef);
                                frameTime = BandSetFactory.frameClock(compositionRef).awaitFrame(frameLambda, this);
                                if (frameTime == coroutineSingletons) {
                                    break suspended;
                                }
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                        }
                        try {
                            do {
                                // Elapsed time wraps at 6.8e9 and is scaled into 0..1. For a frame
                                // 10.2e9 after the start, 10.2e9 % 6.8e9 = 3.4e9, which gives 0.5.
                                float f = ((((Number) frameTime).longValue() - j) % 6800000000L) / 6.8E9f;
                                selectionSet.progress.setValue(f);
                                this.startTime = j;
                                this.state = 3;
                                // If the delay suspends, the loop exits and COROUTINE_SUSPENDED is
                                // returned, and the later resume arrives with state 3.
                                if (Composables.delay(32L, this) == coroutineSingletons) {
                                    break;
                                }
                                if (!CoroutineBuilders.isActive(this.clock)) {
                                    break finished;
                                }
                                FrameLambda frameLambda = new FrameLambda(10);
                                this.startTime = j;
                                this.state = 2;
                                Preconditions.checkNotNull(compositionRef);
                                frameTime = BandSetFactory.frameClock(compositionRef).awaitFrame(frameLambda, this);
                            } while (frameTime != coroutineSingletons);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                    }
                    try {
                        // Reached only when a wait suspended. The caller resumes this instance
                        // later.
                        return coroutineSingletons;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                // A failure resets progress to -1 before it propagates.
                selectionSet.progress.setValue(-1.0f);
                throw failure;
            }
            // A disabled start or an inactive clock also resets progress to -1, then completes
            // with Unit.
            selectionSet.progress.setValue(-1.0f);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Checked throwables are rethrown unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
