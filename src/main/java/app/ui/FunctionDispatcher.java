/*
 * Bundles twenty-two two-argument behaviours in one lambda class. invoke chooses among them by
 * switchId and treats whatever this.delegate holds as that case's receiver, cast to the type the
 * case needs. Several cases are composable bodies that take a Composer and a changed-flags int,
 * then either render or skip the group. Others compute column widths, sheet anchors, modifier
 * chains or saved lists, or feed snapshot change sets into a scheduler, tracker or notifier. The
 * constructors only fix switchId and delegate, so a mismatched pair fails with a
 * ClassCastException on the first invoke.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.graphics.RectF;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/** Two-argument lambda whose behaviour is selected by {@link #switchId}. */
public final class FunctionDispatcher extends LambdaBase implements TwoArgFunction {
    /**
     * Selects the branch of invoke. Values 0 through 20 have their own case, and any other value
     * runs the default BiasAlignment2 branch.
     */
    public final int switchId;
    /**
     * Receiver for the selected case. Its runtime type must match the cast that case performs, for
     * example ArrangementStrategy for case 9 or Scheduler for case 14.
     */
    public final Object delegate;

    /**
     * Uses i2 as the branch selector and obj as its delegate.
     */
    public FunctionDispatcher(int i, int i2, Object obj) {
        super(2);
        this.switchId = i2;
        this.delegate = obj;
    }

    public FunctionDispatcher(int i, Object obj) {
        super(2);
        this.switchId = i;
        this.delegate = obj;
    }

    @Override
    public final Object invoke(Object p1, Object arg2) {
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) p1;
                int iIntValue = ((Number) arg2).intValue();
                // Bit 0 of the changed flags, and whether the low two bits differ from 2, decide
                // whether the body runs. Otherwise the group is skipped and its previous output is
                // kept.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ((FrameLayoutBase) this.delegate).render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RectF rectF = (RectF) p1;
                RectF rectF2 = (RectF) arg2;
                // Both rectangles are converted first, so the mode check below compares
                // AudioSessionMetrics rather than RectF.
                AudioSessionMetrics audioSessionMetricsFromRectF = ComposeSupport.fromRectF(rectF);
                AudioSessionMetrics audioSessionMetricsFromRectF2 = ComposeSupport.fromRectF(rectF2);
                boolean matches;
                // Mode 12 accepts any overlap. Every other mode accepts only when the second
                // rectangle contains the first one's center, so a small rect poking over the edge
                // of a large one matches under 12 but not otherwise.
                switch (((Interpolator2) this.delegate).mode) {
                    case 12:
                        matches = audioSessionMetricsFromRectF.overlaps(audioSessionMetricsFromRectF2);
                        break;
                    default:
                        matches = audioSessionMetricsFromRectF2.contains(audioSessionMetricsFromRectF.center());
                        break;
                }
                return matches;
            case 2:
                EnterExitState enterExitState = (EnterExitState) p1;
                EnterExitState enterExitState2 = (EnterExitState) arg2;
                // True only when both states are PostExit and the tween's transition is not
                // seeking.
                return enterExitState == EnterExitState.PostExit && enterExitState2 == EnterExitState.PostExit && !((Tween) this.delegate).transition.isSeeking;
            case 3:
                ChainedElement chainedElement = (ChainedElement) p1;
                ChainedElement chainedElement2 = (Visitable) arg2;
                // An IfElement is replaced by the modifier its three-argument factory builds from
                // NoOpModifier, the delegate composer and 0. That modifier is materialized against
                // the same composer before chaining, while other elements are chained as they are.
                if (chainedElement2 instanceof IfElement) {
                    LambdaBase factory = ((IfElement) chainedElement2).factory;
                    BandBuilder.checkArity(3, factory);
                    Composer outerComposer = (Composer) this.delegate;
                    chainedElement2 = Preconditions.materialize(outerComposer, (ChainedElement) ((TripleFunction) factory).invoke(NoOpModifier.INSTANCE, outerComposer, 0));
                }
                return chainedElement.then(chainedElement2);
            case 4:
                Composer composer2 = (Composer) p1;
                int iIntValue2 = ((Number) arg2).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    throw null;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            case 5:
                Composer composer3 = (Composer) p1;
                ((Number) arg2).intValue();
                // The replace group brackets the resource lookup and is closed by end(false)
                // before returning, so the two calls must stay paired.
                composer3.startReplaceGroup(-1744780674);
                StringResource stringResource = (StringResource) this.delegate;
                composer3.consume(AndroidCompositionLocals_androidKt.o);
                // Resolves the StringResource delegate's resId through the resources of the
                // Context read from the composer.
                String string = ((Context) composer3.consume(AndroidCompositionLocals_androidKt.O)).getResources().getString(stringResource.resId);
                composer3.end(false);
                return string;
            case 6:
                Composer composer4 = (Composer) p1;
                ((Number) arg2).intValue();
                // The incoming changed int is ignored, and the child is rendered with flags from
                // spreadBits(1) instead.
                int iSpreadBits = BandsScreen.spreadBits(1);
                CompositeKeyHash.render((SelectionCallback) this.delegate, composer4, iSpreadBits);
                return Unit.INSTANCE;
            case 7:
                Composer composer5 = (Composer) p1;
                ((Number) arg2).intValue();
                int iSpreadBits2 = BandsScreen.spreadBits(1);
                ((ContentSlot) this.delegate).render(iSpreadBits2, composer5);
                return Unit.INSTANCE;
            case 8:
                Composer composer6 = (Composer) p1;
                int iIntValue3 = ((Number) arg2).intValue();
                if (composer6.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    List children = (List) this.delegate;
                    int size = children.size();
                    // Each child lambda gets its own reusable node. The node is created while the
                    // composer is inserting and reused otherwise. Its key hash is then stored, the
                    // child is invoked with changed flags 0, and end(true) closes the node before
                    // the next child starts.
                    for (int i = 0; i < size; i++) {
                        TwoArgFunction twoArgFunction = (TwoArgFunction) children.get(i);
                        int keyHash = composer6.compoundKeyHash;
                        LayoutNode.Companion.getClass();
                        DefaultLocal constructor = NodeKeys.constructor;
                        composer6.startReusableNode();
                        if (composer6.inserting) {
                            composer6.createNode(constructor);
                        } else {
                            composer6.useNode();
                        }
                        ApplierBlock keyHashSetter = NodeKeys.setCompositeKeyHash;
                        // Store the key hash on a new node or when it changed since the last composition.
                        if (composer6.inserting || !Preconditions.areEqual(composer6.rememberedValue(), keyHash)) {
                            Updater.updateKeyHash(keyHash, composer6, keyHash, keyHashSetter);
                        }
                        twoArgFunction.invoke(composer6, 0);
                        composer6.end(true);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                DensityConverter coordinates = (DensityConverter) p1;
                long jO = ((Constraints) arg2).value;
                // An unbounded width cannot be split into columns, so it is reported through
                // checkArgument before the division below.
                if (Constraints.maxWidth(jO) == Integer.MAX_VALUE) {
                    Checks2.checkArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = Constraints.maxWidth(jO);
                ArrangementStrategy arrangementStrategy = (ArrangementStrategy) this.delegate;
                // Free width is the parent's max width minus the spacing rounded to whole pixels.
                int iOO = maxWidth - coordinates.roundPxToInt(arrangementStrategy.getSpacing());
                // Split the free width over two columns, giving the remainder to the first ones.
                int cellWidth = iOO / 2;
                int remainder = iOO % 2;
                // For 981 free pixels, cellWidth is 490 and remainder is 1, giving widths [491,
                // 490]. For 980, both widths are 490.
                ArrayList cellWidths = new ArrayList<>(2);
                for (int column = 0; column < 2; column++) {
                    cellWidths.add(Integer.valueOf((column < remainder ? 1 : 0) + cellWidth));
                }
                int[] sizes = ListUtils.toIntArray(cellWidths);
                int[] positions = new int[sizes.length];
                // The arrangement writes each column's offset into positions, left to right. Sizes
                // and positions are returned together.
                arrangementStrategy.arrange(coordinates, maxWidth, sizes, LayoutDirection2.Ltr, positions);
                return new ArrayPair(sizes, positions);
            case 10:
                LayoutTarget layoutTarget = (LayoutTarget) p1;
                // The delegate produces the list to save. When a registry exists, every non-null
                // item must pass its canBeSaved check, or an IllegalArgumentException is thrown.
                List list = (List) ((TwoArgFunction) ((LambdaBase) this.delegate)).invoke(layoutTarget, arg2);
                int count = list.size();
                for (int i2 = 0; i2 < count; i2++) {
                    Object item = list.get(i2);
                    if (item != null) {
                        SaveableRegistry registry = layoutTarget.registry;
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw new IllegalArgumentException("item can't be saved");
                        }
                    }
                }
                // An empty list saves as null, and a non-empty one is copied into a new ArrayList.
                return !list.isEmpty() ? new ArrayList<>(list) : null;
            case 11:
                PointerInputChange pointerInputChange = (PointerInputChange) p1;
                ((Listener) this.delegate).onDelta(((Offset) arg2).packedValue);
                return Unit.INSTANCE;
            case 12:
                Composer composer7 = (Composer) p1;
                ((Number) arg2).intValue();
                int iSpreadBits3 = BandsScreen.spreadBits(1);
                ((ComposeDialogLayout) this.delegate).Content(iSpreadBits3, composer7);
                return Unit.INSTANCE;
            case 13:
                long packedValue = ((PackedOffset) p1).packedValue;
                // Hidden is always anchored at the constraint's max height.
                float fOo = Constraints.maxHeight(((Constraints) arg2).value);
                Map anchors = new LinkedHashMap<>();
                SheetValue sheetValue = SheetValue.Hidden;
                anchors.put(sheetValue, Float.valueOf(fOo));
                // The low 32 bits of the packed value give the extent f compared against half the
                // max height below.
                int i3 = (int) (packedValue & 4294967295L);
                float f = i3;
                SheetValue sheetValue2 = SheetValue.PartiallyExpanded;
                // Example with max height 1000 and extent 800. Hidden sits at 1000.
                // PartiallyExpanded sits at 500, because 800 > 500 and partial expansion is not
                // skipped. Expanded sits at max(0, 1000 - 800) = 200. An extent of 0 adds no
                // Expanded anchor.
                if (f > fOo / 2.0f && !((DragState) this.delegate).skipPartiallyExpanded) {
                    anchors.put(sheetValue2, Float.valueOf(fOo / 2.0f));
                }
                SheetValue sheetValue3 = SheetValue.Expanded;
                if (i3 != 0) {
                    anchors.put(sheetValue3, Float.valueOf(Math.max(0.0f, fOo - f)));
                }
                MapDraggableAnchors mapDraggableAnchors = new MapDraggableAnchors(anchors);
                // The target follows the current sheet value. Ordinal 0 maps to Hidden. Ordinals 1
                // and 2 choose PartiallyExpanded, then Expanded, then Hidden, depending on which
                // anchors exist. Any other ordinal throws.
                int iOrdinal = ((SheetValue) ((DragState) this.delegate).sheetState.currentValue.getValue()).ordinal();
                if (iOrdinal == 0) {
                    sheetValue = SheetValue.Hidden;
                } else {
                    if (iOrdinal != 1 && iOrdinal != 2) {
                        throw new UnexpectedBranchException();
                    }
                    sheetValue = anchors.containsKey(sheetValue2) ? sheetValue2 : anchors.containsKey(sheetValue3) ? sheetValue3 : SheetValue.Hidden;
                }
                return new AppLabel(mapDraggableAnchors, sheetValue);
            case 14:
                Set set = (Set) p1;
                StateRecord stateRecord = (StateRecord) arg2;
                Scheduler scheduler = (Scheduler) this.delegate;
                Object waiter;
                // Invalidations are recorded only while the scheduler state is Idle or later in
                // its enum order. The lock covers both the invalidation set and the choice of the
                // next waiter.
                synchronized (scheduler.stateLock) {
                    if (((WorkerState) scheduler.state.getValue()).compareTo(WorkerState.Idle) >= 0) {
                        ObjectSet pendingInvalidations = scheduler.invalidations;
                        // For a set holder, the backing table is walked directly. Each long of
                        // metadata packs eight one-byte slot markers, and a marker below 128 marks
                        // a filled slot whose element sits at group*8 + slot. Groups rejected by
                        // the mask test are skipped whole.
                        if (set instanceof ObjectSetHolder) {
                            ObjectSet heldSet = ((ObjectSetHolder) set).set;
                            Object[] objArr = heldSet.elements;
                            long[] jArr = heldSet.metadata;
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                int i4 = 0;
                                while (true) {
                                    long j = jArr[i4];
                                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // i5 is 8 for every group before the last and 7 for the
                                        // last one (i4 == length), after which the walk stops.
                                        int i5 = 8 - (~(i4 - length) >>> 31);
                                        for (int i6 = 0; i6 < i5; i6++) {
                                            if ((255 & j) < 128) {
                                                Object obj2 = objArr[(i4 << 3) + i6];
                                                // Objects that are not Retainable are always queued.
                                                // Retainable ones are queued only when isReadIn(1)
                                                // holds.
                                                if (!(obj2 instanceof Retainable) || ((Retainable) obj2).isReadIn(1)) {
                                                    pendingInvalidations.add(obj2);
                                                }
                                            }
                                            j >>= 8;
                                        }
                                        if (i5 != 8) {
                                            break;
                                        }
                                    }
                                    if (i4 == length) {
                                        break;
                                    }
                                    i4++;
                                }
                            }
                        } else {
                            for (Object obj3 : set) {
                                if (!(obj3 instanceof Retainable) || ((Retainable) obj3).isReadIn(1)) {
                                    pendingInvalidations.add(obj3);
                                }
                            }
                        }
                        // The next waiter is picked while still holding the lock, and resumed with
                        // Unit only after the lock is released.
                        waiter = scheduler.nextTask();
                    } else {
                        waiter = null;
                    }
                }
                if (waiter != null) {
                    Unit unit = Unit.INSTANCE;
                    ((Trigger) waiter).resume(unit);
                    return unit;
                }
                return Unit.INSTANCE;
            case 15:
                int iIntValue4 = ((Number) p1).intValue();
                ContextElement contextElement = (ContextElement) arg2;
                // Looks up the collector's own context element under the same key as the emitted
                // element, so the running int counts elements that match.
                ContextKey key = contextElement.getKey();
                ContextElement collected = ((Accumulator) this.delegate).collectContext.get(key);
                // For this key, the emitter's job is walked up through ScopedJob parents until it
                // reaches the collector's job or a non-ScopedJob. Ending anywhere but the
                // collector's job means the emission came from another coroutine, which throws.
                if (key == ChatHelper.INSTANCE_14) {
                    Job job = (Job) collected;
                    Job job2 = (Job) contextElement;
                    while (true) {
                        if (job2 == null) {
                            job2 = null;
                            break;
                        }
                        if (job2 == job || !(job2 instanceof ScopedJob)) {
                            break;
                        }
                        job2 = job2.getParent();
                    }
                    if (job2 != job) {
                        String str = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job2 + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
                        throw new IllegalStateException(str.toString());
                    }
                    // A null collector job leaves the count unchanged, and a present one adds one.
                    return job != null ? Integer.valueOf(iIntValue4 + 1) : Integer.valueOf(iIntValue4);
                }
                // For other keys, an element that differs from the collector's yields
                // Integer.MIN_VALUE instead of a count, and an equal element adds one.
                return contextElement != collected ? Integer.valueOf(Integer.MIN_VALUE) : Integer.valueOf(iIntValue4 + 1);
            case 16:
                float fFloatValue = ((Number) p1).floatValue();
                float fFloatValue2 = ((Number) arg2).floatValue();
                Session session = (Session) this.delegate;
                // Starts the session work for the two floats in the session's scope without
                // waiting for it, and returns TRUE at once.
                CoroutineBuilders.launch(session.scope(), null, new SessionWork(session, fFloatValue, fFloatValue2, null), 3);
                return Boolean.TRUE;
            case 17:
                Set set2 = (Set) p1;
                StateRecord stateRecord2 = (StateRecord) arg2;
                // The tracker is told at most once per change set. The first element that is not
                // Retainable, or is Retainable with isReadIn(4), triggers onChanged with the whole
                // set and returns. A set with no such element is ignored.
                if (set2 instanceof ObjectSetHolder) {
                    ObjectSet heldSet2 = ((ObjectSetHolder) set2).set;
                    Object[] objArr2 = heldSet2.elements;
                    long[] jArr2 = heldSet2.metadata;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i7 = 0;
                        while (true) {
                            long j2 = jArr2[i7];
                            if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i8 = 8 - (~(i7 - length2) >>> 31);
                                for (int i9 = 0; i9 < i8; i9++) {
                                    if ((255 & j2) < 128) {
                                        Object obj4 = objArr2[(i7 << 3) + i9];
                                        if (!(obj4 instanceof Retainable) || ((Retainable) obj4).isReadIn(4)) {
                                            ((Tracker) this.delegate).onChanged(set2);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    j2 >>= 8;
                                }
                                if (i8 != 8) {
                                    break;
                                }
                            }
                            if (i7 == length2) {
                                break;
                            }
                            i7++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                Iterable iterable = (Iterable) set2;
                // An empty collection returns before an iterator is created.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return Unit.INSTANCE;
                }
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return Unit.INSTANCE;
                    }
                    Object next = iterator.next();
                    if (!(next instanceof Retainable) || ((Retainable) next).isReadIn(4)) {
                        break;
                    }
                }
                ((Tracker) this.delegate).onChanged(set2);
                return Unit.INSTANCE;
            case 18:
                Set set3 = (Set) p1;
                StateRecord stateRecord3 = (StateRecord) arg2;
                // Appends to pendingChanges without a lock. Null becomes the set itself, a single
                // pending Set becomes a two-element list, and a pending List gets the set
                // appended. Any other pending value raises an error.
                while (true) {
                    Notifier notifier = (Notifier) this.delegate;
                    AtomicReference atomicReference = notifier.pendingChanges;
                    Object obj5 = atomicReference.get();
                    Collection merged;
                    if (obj5 == null) {
                        merged = (Collection) set3;
                    } else if (obj5 instanceof Set) {
                        merged = Lists.of(new Set[]{(Set) obj5, set3});
                    } else {
                        if (!(obj5 instanceof List)) {
                            Errors.raise("Unexpected notification");
                            throw new UnexpectedBranchException();
                        }
                        merged = ListUtils.plus((Collection) obj5, Composables.singletonList(set3));
                    }
                    // The swap is retried while the reference still holds the value the merge was
                    // built from. Once that value changes, the outer loop rebuilds the merge from
                    // the new one, so a concurrent change is not overwritten.
                    do {
                        if (atomicReference.compareAndSet(obj5, merged)) {
                            // A notification task is handed to onChangedExecutor only when
                            // drainChanges reports true.
                            if (Notifier.drainChanges(notifier)) {
                                SwitchLambda3 notification = new SwitchLambda3(9, notifier);
                                notifier.onChangedExecutor.invoke(notification);
                            }
                            return Unit.INSTANCE;
                        }
                    } while (atomicReference.get() == obj5);
                }
            case 19:
                Composer composer8 = (Composer) p1;
                ((Number) arg2).intValue();
                int iSpreadBits4 = BandsScreen.spreadBits(1);
                ((ItemListComposer) this.delegate).composeItems(iSpreadBits4, composer8);
                return Unit.INSTANCE;
            case 20:
                long packedValue2 = ((PackedOffset) p1).packedValue;
                LayoutDirection2 layoutDirection2 = (LayoutDirection2) arg2;
                // The high 32 bits (x) are fixed at 0. The low 32 bits hold the vertical bias's
                // position for the incoming value's low 32 bits, so an extent of 100 becomes
                // align(0, 100).
                return new PackedPoint((((long) 0) << 32) | (((long) ((VerticalBias) this.delegate).align(0, (int) (packedValue2 & 4294967295L))) & 4294967295L));
            default:
                // Other ids delegate to the two-dimensional alignment, passing a zero size, the
                // incoming packed value and the layout direction.
                long packedValue3 = ((PackedOffset) p1).packedValue;
                LayoutDirection2 layoutDirection3 = (LayoutDirection2) arg2;
                return new PackedPoint(((BiasAlignment2) this.delegate).apply(0L, packedValue3, layoutDirection3));
        }
    }

    /**
     * Wraps a two-argument lambda as the save function of case 10.
     */
    public FunctionDispatcher(TwoArgFunction twoArgFunction) {
        super(2);
        this.switchId = 10;
        this.delegate = (LambdaBase) twoArgFunction;
    }

    /**
     * Selects the two-column cell computation of case 9, with the given arrangement as delegate.
     */
    public FunctionDispatcher(GridSpec gridSpec, ArrangementStrategy arrangementStrategy) {
        super(2);
        this.switchId = 9;
        this.delegate = arrangementStrategy;
    }
}
