/*
 * Suspendable pointer-gesture handler for an item picker, written as a labelled state machine that
 * stores its locals in fields across suspensions. It waits for a down and, unless a move is
 * already under way, for touch slop. It then chooses a starting item by hit-testing the down
 * position against itemRegions and publishes the selection. While a launched DragProgressTask
 * runs, it turns each horizontal movement of the same pointer into a fractional position, clamped
 * to the range. When the pointer lifts, another pointer presses, or the event is consumed, it
 * cancels the task, reports either the reached index or the original one, and clears the
 * selection.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PopupAnimationCoroutine
extends ComposeLambdaBase
implements TwoArgFunction {
    /**
     * The value of isMoving captured before the slop wait, kept across the label-2 suspension.
     */
    public boolean Z$0;
    /**
     * Whether the gesture ended as a committed selection (1) or not (0). Saved at each label-3
     * suspension and read by the cleanup.
     */
    public int I$1;
    /**
     * Mutable holder of the last whole index published by invokeSuspend$updateValue; it is also
     * handed to DragProgressTask.
     */
    public IntHolder2 L$3;
    /**
     * Mutable holder of the last pointer coordinate used as the base for the next movement delta;
     * it is also handed to DragProgressTask.
     */
    public FloatHolder L$2;
    /**
     * Selected index at gesture start. The cleanup reports it when the gesture is not committed.
     */
    public int I$0;
    /**
     * The launched DragProgressTask. The cleanup always cancels it once the drag phase has begun.
     */
    public TaskHandle L$4;
    /**
     * The down change while waiting for slop, then the drag change whose id identifies the tracked
     * pointer.
     */
    public PointerChange L$1;
    /**
     * The PointerScope; create stores it before the first resume.
     */
    public Object L$0;
    /**
     * Resume point: 0 not started, 1 awaiting the down, 2 awaiting slop, 3 awaiting the next
     * pointer event.
     */
    public int label;
    /**
     * Supplies itemRegions, whose HitArea entries map item indices to touch regions for the
     * initial hit test.
     */
    public final FlowSource $lifecycle;
    /**
     * Context on which the DragProgressTask is launched.
     */
    public final ContextProvider $engine;
    /**
     * Read to obtain the start index, and again for the target index when a move is already in
     * progress.
     */
    public final MutableValue $selectedIndexState;
    /**
     * True while a move is in progress. It skips the slop wait and the hit test, and gates whether
     * a release commits.
     */
    public final MutableValue $isMoving;
    /**
     * Set to true when the drag starts and to false in cleanup.
     */
    public final MutableValue $isSelected$delegate;
    /**
     * Receives the active index as an Integer during the drag and null in cleanup.
     * invokeSuspend$updateValue writes it as indexState.
     */
    public final MutableValue $isSelected;
    /**
     * Fractional picker position; it starts at the target index and is moved by each drag delta.
     */
    public final AnimatableFloat $currentPosition;
    /**
     * Holds a Function1 invoked with true when the drag starts and with false in cleanup.
     */
    public final MutableValue $selectedIndex$delegate;
    /**
     * Holds a Function1 invoked with each newly reached index and with the final index in cleanup.
     */
    public final MutableValue $valueState;
    /**
     * Its last index is the upper clamp bound for the position.
     */
    public final List $range;
    /**
     * Only passed through to DragProgressTask.
     */
    public final MutableValue $scrollSpeed$delegate;
    /**
     * Only passed through to DragProgressTask.
     */
    public final SnapSpec $snapAnimationSpec;
    /**
     * Its numeric value is the divisor that turns a pixel delta into an index delta, read below as
     * itemWidth.
     */
    public final MutableValue $onValueChange$delegate;

    public PopupAnimationCoroutine(FlowSource lifecycle, ContextProvider engine, MutableValue selectedIndexState, MutableValue isMoving, MutableValue isSelectedDelegate, MutableValue isSelected, AnimatableFloat currentPosition, MutableValue selectedIndexDelegate, MutableValue valueState, List range, MutableValue scrollSpeedDelegate, SnapSpec snapAnimationSpec, MutableValue onValueChangeDelegate, ResultSink completion) {
        super(completion);
        this.$lifecycle = lifecycle;
        this.$engine = engine;
        this.$selectedIndexState = selectedIndexState;
        this.$isMoving = isMoving;
        this.$isSelected$delegate = isSelectedDelegate;
        this.$isSelected = isSelected;
        this.$currentPosition = currentPosition;
        this.$selectedIndex$delegate = selectedIndexDelegate;
        this.$valueState = valueState;
        this.$range = range;
        this.$scrollSpeed$delegate = scrollSpeedDelegate;
        this.$snapAnimationSpec = snapAnimationSpec;
        this.$onValueChange$delegate = onValueChangeDelegate;
    }

    /**
     * Clamps target into 0..last index of range and writes it to position. It then rounds the
     * stored value and publishes it only when it differs from currentIndex. For example, with 5
     * items a target of 6.2 becomes 4.0 and -0.3 becomes 0.0. If the rounded index differs from
     * the held one, the holder, indexState and the callback stored in callbackState are all
     * updated with it; otherwise nothing is published.
     */
    public static final void invokeSuspend$updateValue(List range, IntHolder2 currentIndex, AnimatableFloat position, MutableValue indexState, MutableValue callbackState, float target) {
        float clamped = MathUtils.coerceInFloat(target, 0.0F, CollectionUtils.lastIndexOfList(range));
        ValueWrapper config = ItemPicker.defaultConfig;
        position.setValue(clamped);
        int index = UiHelpers.roundToInt(position.getValue());
        if (index != currentIndex.value) {
            currentIndex.value = index;
            indexState.setValue(index);
            ((Function1) callbackState.getValue()).invoke(index);
        }
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        MutableValue onValueChange = this.$onValueChange$delegate;
        MutableValue selectedIndexState = this.$selectedIndexState;
        MutableValue isMoving = this.$isMoving;
        MutableValue isSelected = this.$isSelected;
        MutableValue selectedIndexDelegate = this.$selectedIndex$delegate;
        MutableValue valueState = this.$valueState;
        MutableValue scrollSpeed = this.$scrollSpeed$delegate;
        PopupAnimationCoroutine coroutine = new PopupAnimationCoroutine(this.$lifecycle, this.$engine, selectedIndexState, isMoving, this.$isSelected$delegate, isSelected, this.$currentPosition, selectedIndexDelegate, valueState, this.$range, scrollSpeed, this.$snapAnimationSpec, onValueChange, completion);
        coroutine.L$0 = (ResultSink) scope;
        return coroutine;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        PointerScope pointerScope = (PointerScope) scope;
        return ((PopupAnimationCoroutine) this.create((ResultSink) completion, pointerScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Locals are rebuilt on each resume from the captured fields. Values that must survive
            // a suspension are spilled into the L$, I$ and Z$ fields just before it.
            int state = this.label;
            MutableValue isMoving = this.$isMoving;
            StateValue2 selectedIndexState = this.$selectedIndexState;
            MutableValue valueState = this.$valueState;
            StateValue2 selectedIndexDelegate = this.$selectedIndex$delegate;
            MutableValue isSelected = this.$isSelected;
            MutableValue isSelectedDelegate = this.$isSelected$delegate;
            // commit is not spilled. It is always set and consumed within the same resume, during
            // release handling.
            int commit = 0;
            TaskHandle progressJob;
            Throwable failure;
            int startIndex;
            int committed;
            IntHolder2 currentIndex;
            failed: {
                failedInLoop: {
                    Object event;
                    PointerScope scope;
                    FloatHolder lastX;
                    PointerChange dragChange;
                    resumed: {
                        boolean alreadyMoving;
                        PointerChange down;
                        started: {
                            Object slopResult;
                            Object downResult;
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            // Labels other than 0 to 3 are never stored, so
                                            // resuming with one throws IllegalStateException.
                                            String message = StringDecoders.decode(new byte[]{},
                                                    new byte[]{});
                                            throw new IllegalStateException(message);
                                        }
                                        // Resume from label 3 restores every spilled value. A
                                        // throw from throwIfError here goes to the failure
                                        // cleanup, because the progress task already exists.
                                        committed = this.I$1;
                                        startIndex = this.I$0;
                                        progressJob = this.L$4;
                                        currentIndex = this.L$3;
                                        lastX = this.L$2;
                                        dragChange = this.L$1;
                                        scope = (PointerScope) this.L$0;
                                        try {
                                            ComposeSupport.throwIfError(result);
                                            event = result;
                                            break resumed;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break failed;
                                        }
                                    }
                                    // Resume from label 2: the slop result becomes the drag
                                    // change.
                                    alreadyMoving = this.Z$0;
                                    startIndex = this.I$0;
                                    down = this.L$1;
                                    scope = (PointerScope) this.L$0;
                                    ComposeSupport.throwIfError(result);
                                    slopResult = result;
                                    dragChange = (PointerChange) slopResult;
                                    break started;
                                }
                                // Resume from label 1: the result is the down change.
                                scope = (PointerScope) this.L$0;
                                ComposeSupport.throwIfError(result);
                                downResult = result;
                            } else {
                                ComposeSupport.throwIfError(result);
                                scope = (PointerScope) this.L$0;
                                this.L$0 = scope;
                                this.label = 1;
                                // First suspension. Its result is used as the down PointerChange,
                                // and label 1 is stored before calling so that a suspended return
                                // resumes in the branch above.
                                downResult = DelayHelper.delay(scope, this, 2);
                                if (downResult == suspended) {
                                    return suspended;
                                }
                            }
                            down = (PointerChange) downResult;
                            ValueWrapper config = ItemPicker.defaultConfig;
                            // Snapshot taken before any change, so that an uncommitted gesture can
                            // restore it.
                            startIndex = ((Number) selectedIndexState.getValue()).intValue();
                            alreadyMoving = (Boolean) isMoving.getValue();
                            // When a move is already in progress, the down itself acts as the drag
                            // change and the slop wait is skipped.
                            if (alreadyMoving) {
                                dragChange = down;
                            } else {
                                long pointerId = down.id;
                                this.L$0 = scope;
                                this.L$1 = down;
                                this.I$0 = startIndex;
                                this.Z$0 = alreadyMoving;
                                this.label = 2;
                                // Waits for touch slop on the down pointer's id. Label 2 and the
                                // needed locals are spilled first.
                                slopResult = SlopDetector.awaitSlop(scope, pointerId, this);
                                if (slopResult == suspended) {
                                    return suspended;
                                }
                                dragChange = (PointerChange) slopResult;
                            }
                        }
                        // A null drag change ends the gesture before any state is touched, and no
                        // progress task is launched.
                        if (dragChange == null) {
                            return Unit.INSTANCE;
                        }
                        int targetIndex;
                        if (!alreadyMoving) {
                            // Pick the item whose region contains the initial touch position.
                            Iterator regionIterator = this.$lifecycle.itemRegions.iterator();
                            Object candidate;
                            // Scans the entries in iteration order, so the first region containing
                            // the down position wins; with no match the start index is kept.
                            do {
                                if (!((EntryIterator) regionIterator).hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = ((EntryIterator) regionIterator).next();
                            } while (!((HitArea) ((Map.Entry) candidate).getValue()).contains(down.position));
                            Map.Entry entry = (Map.Entry) candidate;
                            if (entry != null) {
                                targetIndex = ((Number) entry.getKey()).intValue();
                            } else {
                                targetIndex = startIndex;
                            }
                        } else {
                            ValueWrapper config = ItemPicker.defaultConfig;
                            targetIndex = ((Number) selectedIndexState.getValue()).intValue();
                        }
                        lastX = new FloatHolder();
                        // Base coordinate for deltas: the float stored in the upper 32 bits of the
                        // packed position.
                        lastX.value = Float.intBitsToFloat((int) (dragChange.position >> 32));
                        currentIndex = new IntHolder2();
                        currentIndex.value = targetIndex;
                        ValueWrapper config = ItemPicker.defaultConfig;
                        Boolean active = Boolean.TRUE;
                        // The selection is published before the progress task starts: active flag,
                        // index, position, then the two callbacks.
                        isSelectedDelegate.setValue(active);
                        isSelected.setValue(new Integer(targetIndex));
                        this.$currentPosition.setValue(targetIndex);
                        ((Function1) selectedIndexDelegate.getValue()).invoke(active);
                        ((Function1) valueState.getValue()).invoke(new Integer(targetIndex));
                        // Consuming the drag change marks it as handled for other pointer
                        // handlers.
                        dragChange.consume();
                        MutableValue scrollSpeed = this.$scrollSpeed$delegate;
                        AnimatableFloat position = this.$currentPosition;
                        List range = this.$range;
                        SnapSpec snapSpec = this.$snapAnimationSpec;
                        // The task shares the lastX and currentIndex holders with this loop, so
                        // updates made here are visible to it.
                        DragProgressTask task = new DragProgressTask(lastX, range, isMoving, scrollSpeed, snapSpec, position, currentIndex, isSelected, valueState, null);
                        progressJob = Launcher.launch(this.$engine, null, task, 3);
                        committed = 0;
                        try {
                            EventPass pass = EventPass.Initial;
                            // State is spilled with label 3 before awaiting the next event on the
                            // Initial pass.
                            this.L$0 = scope;
                            this.L$1 = dragChange;
                            this.L$2 = lastX;
                            this.L$3 = currentIndex;
                            this.L$4 = progressJob;
                            this.I$0 = startIndex;
                            this.I$1 = committed;
                            this.label = 3;
                            event = scope.awaitEvent(pass, this);
                            if (event == suspended) {
                                return suspended;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failedInLoop;
                        }
                    }
                    // One iteration per pointer event. Every throwable from here on is kept in
                    // failure and leads, by breaking out, to the cleanup that rethrows it.
                    eventLoop: while (true) {
                        PointerEventData pointerEvent;
                        try {
                            pointerEvent = (PointerEventData) event;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        Object changes;
                        try {
                            changes = pointerEvent.changes;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        Iterator changeIterator;
                        try {
                            changeIterator = ((Iterable) changes).iterator();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        // Looks for the change with the tracked pointer's id. If there is none,
                        // match stays null and the gesture stops normally.
                        changeLoop: while (true) {
                            boolean hasMore;
                            try {
                                hasMore = changeIterator.hasNext();
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            Object match;
                            if (hasMore) {
                                PointerChange candidate;
                                try {
                                    match = changeIterator.next();
                                    candidate = (PointerChange) match;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                boolean sameId;
                                try {
                                    sameId = ComposeSupport.sameLong(candidate.id, dragChange.id);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                if (!sameId) {
                                    continue;
                                }
                            } else {
                                match = null;
                            }
                            finished: {
                                stopped: {
                                    PointerChange change;
                                    long changePosition;
                                    try {
                                        change = (PointerChange) match;
                                        // A missing or already consumed change ends the gesture
                                        // through the normal cleanup.
                                        if (change == null) {
                                            break stopped;
                                        }
                                        changePosition = change.position;
                                        if (change.isConsumed()) {
                                            break stopped;
                                        }
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break;
                                    }
                                    Object allChanges;
                                    try {
                                        allChanges = pointerEvent.changes;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break;
                                    }
                                    // Stop when another pointer is still pressed.
                                    othersChecked: {
                                        // An empty change list skips the scan for other pointers.
                                        if (allChanges != null) {
                                            boolean isEmpty;
                                            try {
                                                isEmpty = ((Collection) allChanges).isEmpty();
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break;
                                            }
                                            if (isEmpty) {
                                                break othersChecked;
                                            }
                                        }
                                        Iterator otherIterator;
                                        try {
                                            otherIterator = ((Iterable) allChanges).iterator();
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                        while (true) {
                                            boolean hasOther;
                                            try {
                                                hasOther = otherIterator.hasNext();
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break changeLoop;
                                            }
                                            if (!hasOther) {
                                                break;
                                            }
                                            try {
                                                PointerChange other = (PointerChange) otherIterator.next();
                                                if (!ComposeSupport.sameLong(other.id, dragChange.id) && other.pressed) {
                                                    break stopped;
                                                }
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break changeLoop;
                                            }
                                        }
                                    }
                                    boolean pressed;
                                    try {
                                        pressed = change.pressed;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break;
                                    }
                                    // Divisor for the pixel-to-index conversion.
                                    StateValue2 itemWidth = this.$onValueChange$delegate;
                                    if (!pressed) {
                                        boolean released;
                                        try {
                                            released = BandsScreen.isReleased(change);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                        // A release commits only if isMoving is still true at that
                                        // moment; otherwise the gesture reverts to the start
                                        // index.
                                        if (released) {
                                            try {
                                                ValueWrapper config = ItemPicker.defaultConfig;
                                                if ((Boolean) isMoving.getValue()) {
                                                    commit = 1;
                                                }
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break;
                                            }
                                        }
                                        releaseHandled: {
                                            if (commit != 0) {
                                                try {
                                                    List range = this.$range;
                                                    AnimatableFloat position = this.$currentPosition;
                                                    ValueWrapper config = ItemPicker.defaultConfig;
                                                    float current = position.getValue();
                                                    // Applies the last movement delta before committing.
                                                    // With lastX 100, a new coordinate 160, a divisor of
                                                    // 40 and a current position of 2.0, the target is
                                                    // 2.0 + 60/40 = 3.5.
                                                    invokeSuspend$updateValue(range, currentIndex, position, isSelected, valueState,
                                                            (Float.intBitsToFloat((int) (changePosition >> 32)) - lastX.value)
                                                            / ((Number) itemWidth.getValue()).floatValue() + current);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break releaseHandled;
                                                }
                                            }
                                            try {
                                                change.consume();
                                                // Records the commit decision and takes the normal
                                                // cleanup, which returns Unit.
                                                committed = commit;
                                                break finished;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                            }
                                        }
                                        // Reached only after a failure during the release update
                                        // or the consume. The commit decision is kept and the
                                        // failure cleanup runs.
                                        committed = commit;
                                        break;
                                    }
                                    try {
                                        List range = this.$range;
                                        AnimatableFloat position = this.$currentPosition;
                                        ValueWrapper config = ItemPicker.defaultConfig;
                                        float current = position.getValue();
                                        int xBits = (int) (changePosition >> 32);
                                        // While pressed, each event moves the position by the
                                        // coordinate delta divided by the divisor. The base
                                        // coordinate is advanced afterwards, so the next delta is
                                        // measured from this event.
                                        invokeSuspend$updateValue(range, currentIndex, position, isSelected, valueState,
                                                (Float.intBitsToFloat(xBits) - lastX.value)
                                                / ((Number) itemWidth.getValue()).floatValue() + current);
                                        lastX.value = Float.intBitsToFloat(xBits);
                                        change.consume();
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break;
                                    }
                                    try {
                                        EventPass pass = EventPass.Initial;
                                        this.L$0 = scope;
                                        this.L$1 = dragChange;
                                        this.L$2 = lastX;
                                        this.L$3 = currentIndex;
                                        this.L$4 = progressJob;
                                        this.I$0 = startIndex;
                                        this.I$1 = committed;
                                        this.label = 3;
                                        // Spills state again and waits for the next event. An
                                        // immediate result loops straight to the top of eventLoop.
                                        event = scope.awaitEvent(pass, this);
                                        if (event == suspended) {
                                            return suspended;
                                        }
                                        continue eventLoop;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                    }
                                    break;
                                }
                            }
                            // Normal end: cancel the progress task, then report the final index.
                            progressJob.cancel(null);
                            ValueWrapper config = ItemPicker.defaultConfig;
                            Function1 valueCallback = (Function1) valueState.getValue();
                            // Example: a gesture that starts at 1, reaches 3 and is released while
                            // moving reports 3; any other ending reports 1.
                            int finalIndex = committed != 0 ? currentIndex.value : startIndex;
                            valueCallback.invoke(new Integer(finalIndex));
                            Function1 selectionCallback = (Function1) selectedIndexDelegate.getValue();
                            Boolean inactive = Boolean.FALSE;
                            // Deselection order: the callback is invoked with false, the active
                            // flag is cleared, and the index is set to null.
                            selectionCallback.invoke(inactive);
                            isSelectedDelegate.setValue(inactive);
                            isSelected.setValue(null);
                            return Unit.INSTANCE;
                        }
                        break;
                    }
                }
            }
            // Failure end: the same cleanup as the normal end runs before the captured throwable
            // is rethrown.
            progressJob.cancel(null);
            ValueWrapper config = ItemPicker.defaultConfig;
            Function1 valueCallback = (Function1) valueState.getValue();
            int finalIndex = committed != 0 ? currentIndex.value : startIndex;
            valueCallback.invoke(new Integer(finalIndex));
            Function1 selectionCallback = (Function1) selectedIndexDelegate.getValue();
            Boolean inactive = Boolean.FALSE;
            selectionCallback.invoke(inactive);
            isSelectedDelegate.setValue(inactive);
            isSelected.setValue(null);
            throw failure;
        } catch (Throwable unchecked) {
            // Every throwable, including the rethrown failure, leaves the method unchanged through
            // sneakyThrow.
            throw sneakyThrow(unchecked);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
