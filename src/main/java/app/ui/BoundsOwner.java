package app.ui;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The state of a lazy list (Compose's {@code LazyListState}): the first visible item and how far it
 * is scrolled ({@link #cell}, also {@link #scrollPosition}), the last measured layout
 * ({@link #getLayoutInfo()}), and the scroll that the next measure has to consume.
 */
public class BoundsOwner implements ScrollSpec {
    /** Saves a list state as its first visible item and offset, and restores it from them. */
    public static final BoundsHolder2 KEY = ComposeSupport.createWrapperLayout(
            (Function2) (scope, state) -> Arrays.asList(((BoundsOwner) state).cell.row.getValue(), ((BoundsOwner) state).cell.column.getValue()),
            (Function1) saved -> new BoundsOwner(((Number) ((List) saved).get(0)).intValue(), ((Number) ((List) saved).get(1)).intValue()));
    public static final BoundsHolder2 holder = KEY;

    /** An int observed as state. */
    public static final class IntCell {
        private final IntStateValue state;

        IntCell(int value) {
            this.state = new IntStateValue(value);
        }

        public int getValue() {
            return state.getIntValue();
        }

        public int getIntValue() {
            return state.getIntValue();
        }

        /** {@link #getIntValue()} under the name the grid's readers call (LineProvider). */
        public int intValue() {
            return state.getIntValue();
        }

        public void setValue(int value) {
            state.setValue(value);
        }
    }

    /** The first visible item ({@link #row}) and its scroll offset in pixels ({@link #column}). */
    public static final class Position {
        public final IntCell row;
        public final IntCell column;
        public final IntCell indexState;
        public final IntCell offsetState;

        Position(int index, int offset) {
            this.row = new IntCell(index);
            this.column = new IntCell(offset);
            this.indexState = row;
            this.offsetState = column;
        }
    }

    public final Position cell;
    public final Position scrollPosition;
    /** The last measured layout. */
    public final MutableValue layoutInfoState = new BooleanState(null, DefaultValues.NEVER_EQUAL);
    /** The measured lines, for readers of the grid's lines. */
    public OptionalValue lines;
    /** Scroll (pixels) that the next measure has to consume. */
    public float scrollToBeConsumed;
    /** Asks the list to measure again; set by the list's layout. */
    public Runnable remeasurement;
    /** Whether the list is laid out from its end. */
    public boolean flipped;
    private boolean scrolling;
    /** The visible range of the last measure: first and last visible index, orientation, size. */
    public int start;
    public int end;
    public Orientation orientation = Orientation.Vertical;
    public long mainAxisSize;
    /** The key of the first visible item at the last measure: the list keeps that item first when items move. */
    public Object firstVisibleKey;
    /** Whether the last measure left more to show forward (towards the end) and backward. */
    public boolean canScrollForward;
    public boolean canScrollBackward;
    /** The fling running now, if any. */
    private android.view.Choreographer.FrameCallback fling;

    public BoundsOwner(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.cell = new Position(firstVisibleItemIndex, firstVisibleItemScrollOffset);
        this.scrollPosition = this.cell;
    }

    public final GridLayoutInfo getLayoutInfo() {
        return (GridLayoutInfo) layoutInfoState.getValue();
    }

    public final BoundsOwner getRange() {
        return this;
    }

    public final long getMainAxisSize() {
        return mainAxisSize;
    }

    public final boolean isFlipped() {
        return flipped;
    }

    /** Puts item {@code index} first, scrolled to its start, and measures again. */
    public final void applyDelay(int index) {
        cell.row.setValue(index);
        cell.column.setValue(0);
        scrollToBeConsumed = 0.0f;
        if (remeasurement != null) {
            remeasurement.run();
        }
    }

    /** Scrolls to item {@code index}. */
    public static Object scrollToIndex(BoundsOwner owner, int index, Continuation continuation) {
        return owner.measure(InputMode.Default, new FrameDelayCoroutine(owner, index, null), continuation);
    }

    /** Runs {@code block} as a scroll of this list; the scroll ends when the block returns, resumes its caller or throws. */
    public final Object measure(InputMode mode, TwoArgFunction block, Continuation continuation) {
        scrolling = true;
        Object result;
        try {
            result = block.apply2(null, new ContinuationImpl(continuation) {
                @Override
                public Object invokeSuspend(Object outcome) {
                    scrolling = false;
                    return outcome;
                }
            });
        } catch (Throwable e) {
            scrolling = false;
            throw e;
        }
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        scrolling = false;
        return Unit.INSTANCE;
    }

    /** Whether a scroll of this list runs now ({@code isScrollInProgress}). */
    @Override
    public boolean isFinished() {
        return scrolling;
    }

    @Override
    public Object animate(InputMode inputMode, TwoArgFunction block, ContinuationImpl continuation) {
        return measure(inputMode, block, continuation);
    }

    /**
     * Flings at {@code velocity} pixels a second (the sign of a drag's delta), as the platform's scroller does
     * ({@link FlingMath}: its friction and the screen's {@code density}): each frame takes the way the fling went
     * since the last, until it comes to rest or the list has no more to show that way.
     */
    public final void fling(float velocity, float density) {
        stopFling();
        FlingEstimate estimate = new FlingMath(android.view.ViewConfiguration.getScrollFriction(), density).flingInfo(velocity);
        if (estimate.duration <= 0L) {
            return;
        }
        android.view.Choreographer choreographer = android.view.Choreographer.getInstance();
        fling = new android.view.Choreographer.FrameCallback() {
            private long start = -1L;
            private float done;

            @Override
            public void doFrame(long frameTimeNanos) {
                if (fling != this) {
                    return;
                }
                start = start < 0L ? frameTimeNanos : start;
                long elapsed = Math.min((frameTimeNanos - start) / 1_000_000L, estimate.duration);
                float delta = estimate.position(elapsed) - done;
                done += delta;
                transform(delta);
                if (elapsed < estimate.duration && (velocity < 0.0f ? canScrollForward : canScrollBackward)) {
                    choreographer.postFrameCallback(this);
                } else {
                    fling = null;
                }
            }
        };
        choreographer.postFrameCallback(fling);
    }

    /** Ends the fling running now (a finger touched the list). */
    public final void stopFling() {
        fling = null;
    }

    /** Takes a scroll of {@code delta} pixels for the next measure; all of it is consumed. */
    @Override
    public float transform(float delta) {
        scrollToBeConsumed -= delta;
        if (remeasurement != null) {
            remeasurement.run();
        }
        return delta;
    }
}
