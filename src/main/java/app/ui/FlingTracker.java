/*
 * Runs a suspendable pointer gesture as a resumable state machine: it gets the first down change,
 * notes its position, the time and the current progress, then handles each following pointer event
 * for that pointer id. Once the pointer has moved more than threshold from where it went down, it
 * reports the drag as active, consumes the changes, and turns each move into a progress step. The
 * step mixes upward motion with motion around the point (centerX, centerY), and the progress, kept
 * within 0 to 1, goes to the offset callback. On release it reports the drag as inactive, or, when
 * no drag began, a press under 400 ms that stayed within threshold fires the dismiss provider. The
 * locals are written to fields before every suspension and read back on resume, so stateIndex and
 * those fields must always agree.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Collection;
import java.util.Iterator;

public final class FlingTracker extends ComposeLambdaBase implements TwoArgFunction {
    /**
     * 0 means not started, 1 means waiting on the first down change, and 2 means waiting on the
     * next pointer event, with the locals below already stored.
     */
    public int stateIndex;
    public float progress;
    public long startTime;
    public long startPosition;
    /**
     * Stored as an int because it is spilled as a local: 0 while no drag has begun, 1 once the
     * threshold has been crossed.
     */
    public int dragging;
    /**
     * Packed Offset of the previous event, used to take the per-event movement delta.
     */
    public long lastPosition;
    public PointerInputChange currentPoint;
    public Object scope;
    public final float threshold;
    public final float centerX;
    public final float centerY;
    public final float maxDistance;
    public final float sensitivity;
    /**
     * Read as a Number that gives the starting progress, both at the down and again when a drag
     * begins.
     */
    public final MutableValue velocityState;
    /**
     * Holds a nullable Function1 that receives TRUE when a drag begins and FALSE when it ends.
     */
    public final MutableValue activeState;
    /**
     * Holds the Function1 that receives each new clamped progress value.
     */
    public final MutableValue offsetState;
    /**
     * Holds a nullable ValueProvider4 that is invoked for a short press that did not move far.
     */
    public final MutableValue dismissState;

    public FlingTracker(float f, float f2, float f3, float f4, float f5, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, ResultSink resultSink) {
        super(resultSink);
        this.threshold = f;
        this.centerX = f2;
        this.centerY = f3;
        this.maxDistance = f4;
        this.sensitivity = f5;
        this.velocityState = mutableValue;
        this.activeState = mutableValue2;
        this.offsetState = mutableValue3;
        this.dismissState = mutableValue4;
    }

    @Override
    public final ResultSink copyWith(ResultSink completion, Object obj) {
        // The copy shares the same settings and state holders but has fresh progress fields, and
        // the second argument becomes its scope.
        FlingTracker flingTracker = new FlingTracker(this.threshold, this.centerX, this.centerY, this.maxDistance, this.sensitivity, this.velocityState, this.activeState, this.offsetState, this.dismissState, completion);
        flingTracker.scope = (ResultSink) obj;
        return flingTracker;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        CoroutineOwner coroutineOwner = (CoroutineOwner) p1;
        // Each call runs on its own copy, so two gestures never share spilled state.
        return ((FlingTracker) copyWith((ResultSink) p2, coroutineOwner)).resumeWithResult(Unit.INSTANCE);
    }

    @Override
    public final Object resumeWithResult(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Picks the resume point: 0 runs from the start, 1 continues after the first down
            // change, and 2 continues with a newly arrived pointer event.
            int i = this.stateIndex;
            StateValue2 progressSource = this.velocityState;
            StateValue2 activeSource = this.activeState;
            Throwable error;
            int isDragging;
            failed: {
                long lastPos;
                long started;
                long startPos;
                PointerInputChange down;
                CoroutineOwner coroutineOwner;
                Object eventResult;
                float current;
                awaitFirst: {
                    Object downResult;
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                // Any other index is not a valid resume point, so it fails at
                                // once.
                                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                            }
                            // Restores every local that was stored before the dispatch that
                            // suspended.
                            current = this.progress;
                            isDragging = this.dragging;
                            lastPos = this.lastPosition;
                            started = this.startTime;
                            startPos = this.startPosition;
                            down = this.currentPoint;
                            coroutineOwner = (CoroutineOwner) this.scope;
                            try {
                                ComposeSupport.throwIfError(obj);
                                eventResult = obj;
                                break awaitFirst;
                            } catch (Throwable th) {
                                error = th;
                                break failed;
                            }
                        }
                        coroutineOwner = (CoroutineOwner) this.scope;
                        ComposeSupport.throwIfError(obj);
                        downResult = obj;
                    } else {
                        ComposeSupport.throwIfError(obj);
                        coroutineOwner = (CoroutineOwner) this.scope;
                        // The index is set before the call, so a suspension resumes in the state-1
                        // branch, where the down change arrives as obj.
                        this.scope = coroutineOwner;
                        this.stateIndex = 1;
                        downResult = DelayHelper.delay(coroutineOwner, this, 2);
                        if (downResult == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // The down position starts both the distance check and the per-event delta,
                    // and the progress is captured here so that steps build on it.
                    down = (PointerInputChange) downResult;
                    lastPos = down.position;
                    started = System.currentTimeMillis();
                    current = ((Number) progressSource.getValue()).floatValue();
                    isDragging = 0;
                    startPos = lastPos;
                    try {
                        // All locals are stored and the index set to 2 before dispatching, because
                        // a suspended dispatch resumes through the restore branch.
                        this.scope = coroutineOwner;
                        this.currentPoint = down;
                        this.startPosition = startPos;
                        this.startTime = started;
                        this.lastPosition = lastPos;
                        this.dragging = isDragging;
                        this.progress = current;
                        this.stateIndex = 2;
                        eventResult = coroutineOwner.dispatch(CoroutineSource.Main, this);
                        if (eventResult == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                }
                eventLoop: while (true) {
                    PointerInputEvent pointerInputEvent;
                    PointerInputChange change;
                    try {
                        pointerInputEvent = (PointerInputEvent) eventResult;
                        // A change whose id matches the first down pointer is the tracked one;
                        // when none matches, change stays null and the gesture ends.
                        Iterator it = ((Iterable) pointerInputEvent.changes).iterator();
                        // find the change belonging to the pointer that went down first
                        while (true) {
                            Object candidate;
                            if (it.hasNext()) {
                                candidate = it.next();
                                if (!ComposeSupport.sameLong(((PointerInputChange) candidate).id, down.id)) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            change = (PointerInputChange) candidate;
                            break;
                        }
                    } catch (Throwable th) {
                        error = th;
                        break;
                    }
                    float threshold = this.threshold;
                    finished: {
                        // If no change was found, control skips to the end-of-gesture handling
                        // below.
                        if (change != null) {
                            notPressed: {
                                float distance;
                                long position;
                                try {
                                    // A released tracked pointer skips the movement handling and
                                    // reaches the pressed check, which finds nothing still
                                    // pressed, so the gesture ends.
                                    if (!change.pressed) {
                                        break notPressed;
                                    }
                                    position = change.position;
                                    // Distance is measured from the down position and not from the
                                    // last event, so slow moves that add up still cross the
                                    // threshold.
                                    distance = Offset.getDistance(Offset.minus(position, startPos));
                                } catch (Throwable th) {
                                    error = th;
                                    break eventLoop;
                                }
                                // For example, with a threshold of 10 a pointer 12 px from its
                                // down point starts the drag. The progress is read again because
                                // the active callback may have changed it.
                                if (isDragging == 0 && distance > threshold) {
                                    isDragging = 1;
                                    try {
                                        Function1 function1 = (Function1) activeSource.getValue();
                                        if (function1 != null) {
                                            function1.invoke(Boolean.TRUE);
                                        }
                                        current = ((Number) progressSource.getValue()).floatValue();
                                        isDragging = 1;
                                    } catch (Throwable th) {
                                        error = th;
                                        break eventLoop;
                                    }
                                }
                                if (isDragging != 0) {
                                    try {
                                        change.consume();
                                        // An Offset packs x as float bits in the high 32 bits and
                                        // y in the low 32 bits.
                                        int xBits = (int) (position >> 32);
                                        float deltaX = Float.intBitsToFloat(xBits) - Float.intBitsToFloat((int) (lastPos >> 32));
                                        int yBits = (int) (position & 4294967295L);
                                        float deltaY = Float.intBitsToFloat(yBits) - Float.intBitsToFloat((int) (lastPos & 4294967295L));
                                        float fromCenterX = Float.intBitsToFloat(xBits) - this.centerX;
                                        float fromCenterY = Float.intBitsToFloat(yBits) - this.centerY;
                                        // The distance from the center, used both to normalize the
                                        // rotation and to choose the blend below.
                                        float radius = (float) Math.sqrt((fromCenterY * fromCenterY) + (fromCenterX * fromCenterX));
                                        // movement around the center, in the rotation direction
                                        float tangential = radius > 1.0f ? ((fromCenterX * deltaY) + ((-fromCenterY) * deltaX)) / radius : 0.0f;
                                        // Screen y grows downward, so the negated delta is
                                        // positive for an upward move.
                                        float upward = -deltaY;
                                        float maxDistance = this.maxDistance;
                                        float combined;
                                        // At or beyond maxDistance the blend is fixed at 18%
                                        // upward and 82% rotation. Inside it, a weight w =
                                        // radius/maxDistance gives (1 − 0.82w)·upward +
                                        // 0.82w·rotation. For example, radius 50 with maxDistance
                                        // 100 gives 0.59·upward + 0.41·rotation, and w = 1 meets
                                        // the outer formula.
                                        if (radius >= maxDistance) {
                                            combined = (upward * 0.18f) + (tangential * 0.82f);
                                        } else {
                                            float weight = MathUtils.coerceInFloat(radius / maxDistance, 0.0f, 1.0f);
                                            combined = ((1.0f - (weight * 0.82f)) * upward) + (0.82f * weight * tangential);
                                        }
                                        // For example, a combined value of 6 with sensitivity 100
                                        // gives 6/300 = 0.02 of progress.
                                        float step = combined / (this.sensitivity * 3.0f);
                                        // Steps this small are ignored, so the offset callback is
                                        // not fired for jitter.
                                        if (Math.abs(step) > 5.0E-5f) {
                                            // The result is clamped to 0 to 1, so a large step at
                                            // 0.99 stops at 1.
                                            current = MathUtils.coerceInFloat(current + step, 0.0f, 1.0f);
                                            ((Function1) this.offsetState.getValue()).invoke(Float.valueOf(current));
                                        }
                                    } catch (Throwable th) {
                                        error = th;
                                        break eventLoop;
                                    }
                                }
                                // Updated while not dragging too, so the first drag step measures
                                // only the latest move and not all the movement since the down.
                                lastPos = position;
                            }
                            Iterator pressedIt;
                            try {
                                Object changes = pointerInputEvent.changes;
                                // An event with no changes ends the gesture at once.
                                if (changes != null && ((Collection) changes).isEmpty()) {
                                    break finished;
                                }
                                pressedIt = ((Iterable) changes).iterator();
                            } catch (Throwable th) {
                                error = th;
                                break;
                            }
                            // keep waiting for events while the tracked pointer is still pressed
                            while (true) {
                                PointerInputChange other;
                                long otherId;
                                try {
                                    if (!pressedIt.hasNext()) {
                                        break;
                                    }
                                    other = (PointerInputChange) pressedIt.next();
                                    otherId = other.id;
                                } catch (Throwable th) {
                                    error = th;
                                    break eventLoop;
                                }
                                try {
                                    // Only a still-pressed change for the tracked pointer keeps
                                    // the gesture going; if no change qualifies, the loop ends and
                                    // control falls through to the end handling.
                                    if (!ComposeSupport.sameLong(otherId, down.id) || !other.pressed) {
                                        continue;
                                    }
                                } catch (Throwable th) {
                                    error = th;
                                    break eventLoop;
                                }
                                try {
                                    // Same store-then-dispatch step as after the down, and a value
                                    // returned at once is handled straight away by the event loop.
                                    this.scope = coroutineOwner;
                                    this.currentPoint = down;
                                    this.startPosition = startPos;
                                    this.startTime = started;
                                    this.lastPosition = lastPos;
                                    this.dragging = isDragging;
                                    this.progress = current;
                                    this.stateIndex = 2;
                                    eventResult = coroutineOwner.dispatch(CoroutineSource.Main, this);
                                    if (eventResult == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                    continue eventLoop;
                                } catch (Throwable th) {
                                    error = th;
                                    break eventLoop;
                                }
                            }
                        }
                    }
                    // A drag that was started is always reported as ended once the pointer is
                    // released or lost.
                    if (isDragging != 0) {
                        Function1 function1 = (Function1) activeSource.getValue();
                        if (function1 != null) {
                            function1.invoke(Boolean.FALSE);
                        }
                    }
                    if (isDragging == 0) {
                        long elapsed = System.currentTimeMillis() - started;
                        float distance = Offset.getDistance(Offset.minus(lastPos, startPos));
                        // For example, a press of 150 ms that moved 3 px with a threshold of 10
                        // counts as a tap and fires the dismiss provider, while a press of 500 ms
                        // does not.
                        if (elapsed < 400L && distance < threshold) {
                            ValueProvider4 valueProvider4 = (ValueProvider4) this.dismissState.getValue();
                            if (valueProvider4 != null) {
                                valueProvider4.invoke();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            // A failure partway through still reports an active drag as ended before the error is
            // rethrown.
            if (isDragging != 0) {
                Function1 function1 = (Function1) activeSource.getValue();
                if (function1 != null) {
                    function1.invoke(Boolean.FALSE);
                }
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, without wrapping it or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
