package app.ui;

import android.graphics.Paint;
import android.text.Layout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared helpers: snapshot states as the app makes them (mutable, derived, remembered), flows of
 * state reads, interpolation, and ellipsis measuring of a text layout.
 */
public abstract class StateFactory {

    // ---- mutable states ------------------------------------------------------------------------

    /**
     * The main screen's loading indicator ({@link LoadingIndicator#show}, called there with 80 and the
     * changed flags 54) under the name its restart (AnimationAction kind 0, flags 55) calls it by.
     */
    public static void render(float size, int changed, Composer composer, ChainedElement modifier) {
        LoadingIndicator.show((int) size, changed, composer, modifier);
    }

    /** A mutable state that recomposes its readers when set to a value not equal to the last. */
    public static BooleanState mutableStateOf(Object value) {
        return new BooleanState(value, DefaultValues.MODE_B);
    }

    public static BooleanState createState(Object value) {
        return mutableStateOf(value);
    }

    public static BooleanState newState(Object value) {
        return mutableStateOf(value);
    }

    public static BooleanState create(Object value) {
        return mutableStateOf(value);
    }

    /** The icon of the bottom tab {@link UnavailableState} (id 3): its art is lost, so the plain placeholder ({@link Icons#defaultIcon}). */
    public static ParagraphStyleKey create() {
        return Icons.defaultIcon();
    }

    /**
     * A preferences data store by name (androidx's {@code preferencesDataStore(name, corruptionHandler)}):
     * a corrupt file is replaced by what {@code corruptionHandler} makes; no migrations; its own IO scope.
     */
    public static DataStoreDelegate create(String name, FactoryWrapper corruptionHandler) {
        return new DataStoreDelegate(name, new ActionHolder(corruptionHandler.factory), context -> EmptyList.INSTANCE,
                CoroutineBuilders.scopeOf(ScopeProvider.plus(Dispatchers.IO, SupervisorFactory.create())));
    }

    public static DataStoreDelegate createDelegate(String name, FactoryWrapper corruptionHandler) {
        return create(name, corruptionHandler);
    }

    private static HostState headphonesIcon;

    /** The warning mark (Filled.Warning) the top bar shows beside its actions. */
    public static ParagraphStyleKey getIcon() {
        return AppIcons.dialogIcon();
    }

    /** The icon of a wired or USB output slot (headphones), built once. */
    public static HostState defaultIcon() {
        if (headphonesIcon == null) {
            headphonesIcon = IconCacheVolume.asHostState(Icons.build("Filled.Headphones", Icons.HEADPHONES, false));
        }
        return headphonesIcon;
    }

    /** The default limiter settings (the view model's and the settings sanitizer's starting value). */
    public static CompressorParams createDefault() {
        return CompressorParams.DEFAULT;
    }

    /** {@link #createDefault()} under the name the settings sanitizer calls it by. */
    public static CompressorParams createDefaultState() {
        return createDefault();
    }

    /** {@link #createDefault()} under the name the settings parser calls it by. */
    public static CompressorParams defaultCompressor() {
        return createDefault();
    }

    /** A mutable state of {@code value} (a function is held as the value: the pager's page-count lambda). */
    public static BooleanState stateOf(Object value) {
        return mutableStateOf(value);
    }

    /**
     * A state whose value is {@code calculation}'s result; reading it runs the calculation, so the
     * reader depends on the states the calculation reads.
     */
    public static StateValue2 derivedStateOf(ValueProvider4 calculation) {
        return new Derived(calculation);
    }

    /** A state flow of the view model as a state the composition reads (its collectAsState, starting from its value). */
    public static MutableValue derivedState(StateValue3 source, Composer composer) {
        return createState(source, source.getValue(), null, composer, 0, 2);
    }

    public static StateValue2 derivedState(ValueProvider4 calculation) {
        return derivedStateOf(calculation);
    }

    private static final class Derived implements StateValue2 {
        private final ValueProvider4 calculation;

        Derived(ValueProvider4 calculation) {
            this.calculation = calculation;
        }

        @Override
        public Object getValue() {
            return calculation.invoke();
        }

        @Override
        public String toString() {
            return "DerivedState(value=" + getValue() + ")";
        }
    }

    /**
     * Compose's rememberUpdatedState, as the first commit's callers read it (animateValue its spec and finished
     * listener, the popup its content): the remembered state holds the latest {@code value}.
     */
    public static MutableValue rememberState(Object value, Composer composer) {
        MutableValue state = rememberMutable(value, composer);
        state.setValue(value);
        return state;
    }

    /** A state remembered by the composable, made with {@code initial} the first time, then set only by its writers. */
    public static MutableValue rememberMutable(Object initial, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof MutableValue)) {
            remembered = mutableStateOf(initial);
            composer.updateRememberedValue(remembered);
        }
        return (MutableValue) remembered;
    }

    /** A remembered state that always holds the latest {@code value}. */
    public static MutableValue rememberUpdated(Object value, Composer composer) {
        return States.rememberUpdatedState(value, composer);
    }

    public static MutableValue createState(Function1 value, Composer composer) {
        return States.rememberUpdatedState(value, composer);
    }

    // ---- flows of state ---------------------------------------------------------------------------

    /** A flow of what {@code block} returns, again each time a state it read changes. */
    public static DecayStateHolder create(ValueProvider4 block) {
        return new DecayStateHolder(block);
    }

    public static DecayStateHolder observe(ValueProvider4 block) {
        return create(block);
    }

    public static DecayStateHolder createDecayHolder(ValueProvider4 block) {
        return create(block);
    }

    /**
     * The latest value of {@code flow} as a state, starting with {@code initial}, remembered. A kotlinx flow, and a flow of
     * the app's other than a state holder (a view model's read-only view of one, ModeState), is collected in a coroutine of
     * the composition's effect scope.
     */
    public static StateValue2 collectAsState(Object flow, Object initial, Object context, Composer composer, int changed, int defaults) {
        Object producer = flow instanceof kotlinx.coroutines.flow.Flow ? (Function2) (scope, continuation) -> ((kotlinx.coroutines.flow.Flow) flow)
                .collect((value, next) -> {
                    ((MutableValue) scope).setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation)
                : flow instanceof CollectableFlow && !(flow instanceof StateHolder5) ? (Function2) (scope, continuation) -> ((CollectableFlow) flow)
                .collect((value, next) -> {
                    ((MutableValue) scope).setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, (ResultSink) continuation) : new CollectInto(flow);
        return produceState(initial, flow, null, producer, composer, changed);
    }

    /** collectAsState under the name the screens call it, read as the remembered state it is. */
    public static MutableValue createState(Object flow, Object initial, Object context, Composer composer, int changed, int defaults) {
        return (MutableValue) collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** A kotlinx state flow's collectAsState(): it starts from the flow's value. */
    public static StateValue2 collectState(Object flow, Composer composer) {
        return collectAsState(flow, ((kotlinx.coroutines.flow.StateFlow) flow).getValue(), null, composer, 0, 0);
    }

    /**
     * A remembered state that {@code producer} fills: it is launched in the composition's effect
     * scope with the state as its receiver, again when {@code key1} or {@code key2} changes.
     */
    public static StateValue2 produceState(Object initial, Object key1, Object key2, Object producer, Composer composer, int changed) {
        MutableValue state = rememberMutable(initial, composer);
        boolean invalid = composer.changed(key1) | composer.changed(key2);
        Object job = composer.rememberedValue();
        if (invalid || job == SharedHolder.sharedInstance) {
            composer.updateRememberedValue(new LaunchedProducer(producer, state, composer.getApplyCoroutineContext()));
        }
        return state;
    }

    /**
     * Starts a producer once remembered, with the state as its argument: a flow collection, or a suspend block
     * ({@code ProduceStateScope.() -> Unit}) launched in the composition's effect scope.
     */
    private static final class LaunchedProducer implements ScopeObserver {
        private final Object producer;
        private final MutableValue state;
        private final CompositionRef context;
        /** What stops the producer: the flow collection's stop, or the launched block's cancel. */
        private Object stop;

        LaunchedProducer(Object producer, MutableValue state, CompositionRef context) {
            this.producer = producer;
            this.state = state;
            this.context = context;
        }

        @Override
        public void onStart() {
            if (producer instanceof Function1) {
                stop = ((Function1) producer).invoke(state);
            } else if (producer instanceof Function2) {
                LazyJobHolder scope = new LazyJobHolder(context);
                stop = (Runnable) scope::cancelOrMark;
                CoroutineBuilders.launch(scope, null, (Function2) (coroutine, continuation) -> ((Function2) producer)
                        .invoke(new ContextualState(state, ((ContextProvider) coroutine).getContext()), continuation), 3);
            }
        }

        /** Stops the producer when it leaves (a flow collection, or the launched block). */
        @Override
        public void dispose() {
            if (stop instanceof Runnable) {
                ((Runnable) stop).run();
            }
        }

        @Override
        public void cancel() {
        }
    }

    /** Collects a flow into the state it is given. */
    private static final class CollectInto implements Function1 {
        private final Object flow;

        CollectInto(Object flow) {
            this.flow = flow;
        }

        @Override
        public Object invoke(Object state) {
            if (flow instanceof StateHolder5) {
                return ((StateHolder5) flow).collect(value -> {
                    ((MutableValue) state).setValue(value);
                    return kotlin.Unit.INSTANCE;
                });
            }
            if (flow instanceof StateValue2) {
                ((MutableValue) state).setValue(((StateValue2) flow).getValue());
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    // ---- interpolation ------------------------------------------------------------------------------

    public static float lerpFloat(float start, float stop, float fraction) {
        return (1.0f - fraction) * start + fraction * stop;
    }

    public static int lerpInt(float fraction, int start, int stop) {
        return Math.round(start + (stop - start) * fraction);
    }

    // ---- text layout ----------------------------------------------------------------------------

    /** Where the ellipsis of {@code line} starts, in pixels from the line's left. */
    public static float getEllipsisStart(Layout layout, int line, Paint paint) {
        return layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line));
    }

    /** The width of the ellipsis character in {@code paint}. */
    public static float getEllipsisWidth(Layout layout, int line, Paint paint) {
        return paint.measureText("\u2026");
    }

    /** The bounds of {@code coordinates} in the root, cut to each ancestor's (Compose's boundsInRoot). */
    public static LayoutBounds bounds(ColorSpace2 coordinates) {
        float left = Float.NEGATIVE_INFINITY, top = Float.NEGATIVE_INFINITY, right = Float.POSITIVE_INFINITY, bottom = Float.POSITIVE_INFINITY;
        for (ColorSpace2 at = coordinates; at != null; at = at.duplicate()) {
            long topLeft = at.toSrgbLong(0L);
            long size = at.getWhitePoint();
            float x = Float.intBitsToFloat((int) (topLeft >> 32));
            float y = Float.intBitsToFloat((int) topLeft);
            left = Math.max(left, x);
            top = Math.max(top, y);
            right = Math.min(right, x + (int) (size >> 32));
            bottom = Math.min(bottom, y + (int) size);
        }
        return right < left || bottom < top ? new LayoutBounds(0.0f, 0.0f, 0.0f, 0.0f) : new LayoutBounds(left, top, right, bottom);
    }

    /** {@link #bounds} as the Rect type LayoutAction's visibility check reads. */
    public static AudioSessionMetrics boundsOf(ColorSpace2 coordinates) {
        LayoutBounds b = bounds(coordinates);
        return new AudioSessionMetrics(b.left, b.top, b.right, b.bottom);
    }

    /** Compose's Modifier.padding(PaddingValues) (OptionPickerContent's header padding). */
    public static ChainedElement paddedModifier(ChainedElement modifier, PaddingProvider padding) {
        return androidx.compose.foundation.layout.o.ooo(modifier, padding);
    }

    // ---- text segment finding (Compose's SegmentFinder, merged here) ----------------------------
    // A subclass answers under one pair of names (the character BreakIterator one: nextBoundary /
    // previousBoundary; the API 29 grapheme one: following / preceding); each pair falls to the other.

    /** The boundary after {@code offset}, or -1 (BreakIterator.DONE). */
    public int nextBoundary(int offset) {
        return following(offset);
    }

    /** The boundary before {@code offset}, or -1 (BreakIterator.DONE). */
    public int previousBoundary(int offset) {
        return preceding(offset);
    }

    public int following(int offset) {
        return nextBoundary(offset);
    }

    public int preceding(int offset) {
        return previousBoundary(offset);
    }

    /** The line (row when vertical, else column) of a lazy grid's visible item {@code i} (LazyGridAnimateScrollScope.lineOf). */
    public static int lineIndexOf(boolean isVertical, FlexLine layoutInfo, int i) {
        FlexItem item = (FlexItem) layoutInfo.visibleItems.get(i);
        return isVertical ? item.row : item.column;
    }
}
