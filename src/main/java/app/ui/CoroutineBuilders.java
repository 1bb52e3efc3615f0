package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.PorterDuff;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starting coroutines and running blocks in scopes: launch, withContext, coroutineScope, plus the
 * job helpers that read a scope's context (isActive, cancel). A body is a suspend lambda taking
 * the scope as receiver; it starts on the dispatcher of its context (Dispatchers.DEFAULT where the
 * context names none).
 */
public class CoroutineBuilders {
    /** The undecided state of an atomic operation (kotlinx's NO_DECISION symbol). */
    public static final Object NO_DECISION = new Payload(1, "NO_DECISION");
    /** The mark of a removed value in a sparse array (a LongSparseArray's DELETED). */
    public static final Object DELETED = new Object();
    /** {@code AbsoluteAlignment.Left} / {@code Right}: the window's edges whatever the layout direction. */
    public static final HorizontalBias LEFT_EDGE = new HorizontalBias(-1.0f);
    public static final HorizontalBias RIGHT_EDGE = new HorizontalBias(1.0f);

    protected CoroutineBuilders() {
    }

    // ---- scopes ----

    public static ScopeWrapper createScope(CompositionRef context) {
        if (context.get(ChatHelper.INSTANCE_14) == null) {
            context = context.plus(new ActiveFlagNode(null));
        }
        return new ScopeWrapper(context);
    }

    /** {@code CoroutineScope(context)}. */
    public static ScopeWrapper scopeOf(CompositionRef context) {
        return createScope(context);
    }

    public static boolean isActive(ContextProvider scope) {
        return isActive(scope.getContext());
    }

    public static boolean isActive(CompositionRef context) {
        ContextElement job = context.get(ChatHelper.INSTANCE_14);
        return job == null || ((Job) job).isActive();
    }

    public static void cancel(ContextProvider scope, CancellationException cause) {
        ContextElement job = scope.getContext().get(ChatHelper.INSTANCE_14);
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
        }
        ((Job) job).cancel(cause);
    }

    public static void cancel(CompositionRef context, CancellationException cause) {
        ContextElement job = context.get(ChatHelper.INSTANCE_14);
        if (job != null) {
            ((Job) job).cancel(cause);
        }
    }

    /** Throws the job's cancellation exception when the context's job is no longer active. */
    public static void ensureActive(CompositionRef context) {
        ContextElement job = context.get(ChatHelper.INSTANCE_14);
        if (job != null && !((Job) job).isActive()) {
            throw ((Job) job).getCancellationException();
        }
    }

    /** The scope's context with the given one added, and a dispatcher where neither names one. */
    public static CompositionRef newContext(ContextProvider scope, CompositionRef context) {
        CompositionRef combined = context == null ? scope.getContext() : scope.getContext().plus(context);
        return combined.get(ChatHelper.INSTANCE_5) == null ? combined.plus(Dispatchers.DEFAULT) : combined;
    }

    /** kotlinx's {@code scope.launch(context, start, block)}; a set bit of {@code defaults} takes the default (1 context, 2 start). */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.Job launchDefault(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext launchContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }

    // ---- launch ----

    /**
     * Starts the block as a new child coroutine of the scope. {@code defaults} is the mask of the
     * parameters the caller left out: with bit 1 the context is the scope's own, with bit 2 the
     * block starts through the dispatcher; without bit 2 it starts at once in this thread.
     */
    public static JobHandle launch(ContextProvider scope, CompositionRef context, Function2 block, int defaults) {
        CompositionRef newContext = newContext(scope, (defaults & 1) != 0 ? null : context);
        JobHandle coroutine = new JobHandle(newContext, true);
        if ((defaults & 2) != 0) {
            startDispatched(coroutine, block);
        } else {
            startUndispatched(coroutine, block);
        }
        return coroutine;
    }

    public static JobHandle launchCoroutine(ContextProvider scope, CompositionRef context, StartMode start, Function2 block) {
        JobHandle coroutine = new JobHandle(newContext(scope, context), true);
        if (start == StartMode.UNDISPATCHED) {
            startUndispatched(coroutine, block);
        } else {
            startDispatched(coroutine, block);
        }
        return coroutine;
    }

    /** Runs the block's first step through the coroutine's dispatcher. */
    private static void startDispatched(AbstractCoroutine coroutine, Function2 block) {
        DispatcherBase dispatcher = (DispatcherBase) coroutine.context.get(ChatHelper.INSTANCE_5);
        Runnable start = () -> {
            if (!coroutine.isActive()) { // kotlinx's cancellable start: cancelled before its first step, the block never runs
                coroutine.resumeWith(ResultKt.createFailure(coroutine.getCancellationException()));
                return;
            }
            startUndispatched(coroutine, block);
        };
        if (dispatcher == null || !dispatcher.isDispatchNeeded()) { // Main.immediate on its own thread starts at once
            start.run();
        } else {
            dispatcher.dispatch(coroutine.context, start);
        }
    }

    /** Runs the block's first step here; a result it returns at once completes {@code completion}. */
    private static void startUndispatched(ResultSink completion, Function2 block) {
        Object receiver = new ScopeWrapper(completion.getTypeInfo());
        Object result;
        try {
            result = block.invoke(receiver, completion);
        } catch (Throwable exception) {
            result = ResultKt.createFailure(exception);
        }
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            completion.resumeWith(result);
        }
    }

    // ---- scoped blocks ----

    /** edit of a preferences store (the settings' DataStore): the block runs on its preferences ({@link DataStoreEdits#edit}). */
    public static Object withContext(Producer dataStore, Function2 block, Continuation continuation) {
        return DataStoreEdits.edit(dataStore, block, continuation);
    }

    /** Runs the block in the given context and returns its result to the caller. */
    public static Object withContext(CompositionRef context, Function2 block, Continuation continuation) {
        CompositionRef oldContext = ContinuationBase.contextOf(continuation);
        CompositionRef newContext = oldContext.plus(context);
        ensureActive(newContext);
        ScopeCall call = new ScopeCall(ContinuationBase.asSink(continuation), newContext);
        DispatcherBase oldDispatcher = (DispatcherBase) oldContext.get(ChatHelper.INSTANCE_5);
        DispatcherBase newDispatcher = (DispatcherBase) newContext.get(ChatHelper.INSTANCE_5);
        if (newDispatcher == null || newDispatcher == oldDispatcher) {
            startUndispatched(call, block);
        } else {
            call.dispatched = true;
            startDispatched(call, block);
        }
        return call.getResult();
    }

    /** Runs the block in a child scope of the caller's: it returns once the block and its children have. */
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        ScopeCall call = new ScopeCall(ContinuationBase.asSink(continuation), ContinuationBase.contextOf(continuation));
        startUndispatched(call, block);
        return call.getResult();
    }

    /** The kotlin result for a job's final state: a FailedState becomes a failure. */
    public static Object unwrapResult(Object state) {
        return state instanceof FailedState ? ResultKt.createFailure(((FailedState) state).cause) : state;
    }

    public static Object recoverResult(Object state) {
        return unwrapResult(state);
    }

    /** A coroutine failure nobody took: the context's handler gets it, else the thread's. */
    public static void handleCoroutineException(CompositionRef context, Throwable exception) {
        ContextElement handler = context.get(ChatHelper.INSTANCE_6);
        if (handler instanceof CoroutineExceptionHandler) {
            ((CoroutineExceptionHandler) handler).handleException(context, exception);
            return;
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /**
     * The coroutine of withContext and coroutineScope: returns the block's result directly when it
     * finished before the caller suspended, else resumes the caller through its dispatcher.
     */
    static final class ScopeCall extends CoroutineJob {
        private static final int UNDECIDED = 0;
        private static final int SUSPENDED = 1;
        private static final int RESUMED = 2;
        private int decision = UNDECIDED;
        /**
         * withContext changed the dispatcher (kotlinx's DispatchedCoroutine): the caller's return is cancellable, a
         * cancellation of its job meanwhile wins. On the same dispatcher the value comes back as it is (kotlinx's
         * ScopeCoroutine/UndispatchedCoroutine afterResume; "enabled if and only if the dispatcher is being changed").
         */
        boolean dispatched;

        ScopeCall(ResultSink continuation, CompositionRef context) {
            super(continuation, context);
        }

        Object getResult() {
            synchronized (this) {
                if (this.decision == UNDECIDED) {
                    this.decision = SUSPENDED;
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
            Object state = getState();
            if (state instanceof FailedState) {
                Throwable cause = ((FailedState) state).cause;
                throw CoroutineBuilders.<RuntimeException>rethrow(cause);
            }
            return state;
        }

        @Override
        public void afterResume(Object state) {
            synchronized (this) {
                if (this.decision == UNDECIDED) {
                    this.decision = RESUMED;
                    return;
                }
            }
            if (this.dispatched) {
                ContinuationBase.resumeCancellable(ContinuationBase.interceptedOf(this.continuation), CoroutineBuilders.unwrapResult(state));
                return;
            }
            super.afterResume(state);
        }
    }

    // ---- merged statics of other domains ----

    /** Closes a context menu (its state goes to closed). */
    public static void close(StateHolder8 state) {
        state.close();
    }

    /** A copy of an animation vector (velocity, initial value...). */
    public static AnimationVector copyVector(AnimationVector vector) {
        return vector.copy();
    }

    public static AnimationVector copyOf(AnimationVector vector) {
        return vector.copy();
    }

    /** {@code Constraints(minWidth, maxWidth, minHeight, maxHeight)}. */
    public static long fixedConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** {@code Constraints.fitPrioritizingWidth}: the width kept as asked, the height cut to what still fits the packing. */
    public static long createPrioritized(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int minW = Math.min(minWidth, MAX_FOCUS - 1);
        int maxW = maxWidth == Constraints.INFINITY ? Constraints.INFINITY : Math.min(maxWidth, MAX_FOCUS - 1);
        int maxAllowed = maxAllowedForSize(maxW == Constraints.INFINITY ? minW : maxW);
        int maxH = maxHeight == Constraints.INFINITY ? Constraints.INFINITY : Math.min(maxAllowed, maxHeight);
        return Constraints.pack(minW, maxW, Math.min(maxAllowed, minHeight), maxH);
    }

    /** {@code Constraints.fitPrioritizingHeight}: the height kept as asked, the width cut to what still fits. */
    public static long createDynamic(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int minH = Math.min(minHeight, MAX_FOCUS - 1);
        int maxH = maxHeight == Constraints.INFINITY ? Constraints.INFINITY : Math.min(maxHeight, MAX_FOCUS - 1);
        int maxAllowed = maxAllowedForSize(maxH == Constraints.INFINITY ? minH : maxH);
        int maxW = maxWidth == Constraints.INFINITY ? Constraints.INFINITY : Math.min(maxAllowed, maxWidth);
        return Constraints.pack(Math.min(maxAllowed, minWidth), maxW, minH, maxH);
    }

    /** The widest focus of the constraint packing (18 bits) and the other side's room for a size. */
    private static final int MAX_FOCUS = 0x3FFFF;

    private static int maxAllowedForSize(int size) {
        if (size < 0x1FFF) {
            return 0x3FFFF;
        }
        if (size < 0x7FFF) {
            return 0xFFFF;
        }
        if (size < 0xFFFF) {
            return 0x7FFF;
        }
        if (size < 0x3FFFF) {
            return 0x1FFF;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /** The reverb settings with every value at its default (off). */
    public static EnvironmentalReverbConfig defaultReverb() {
        return new EnvironmentalReverbConfig((short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, null, null, 32767);
    }

    public static EnvironmentalReverbConfig defaultReverbConfig() {
        return defaultReverb();
    }

    // icons (placeholder art, see Icons)

    public static ParagraphStyleKey getDefaultIcon() {
        return Icons.defaultIcon();
    }

    private static ParagraphStyleKey hostIcon;
    private static ParagraphStyleKey swatchIcon;

    public static ParagraphStyleKey createHostState() {
        if (hostIcon == null) {
            hostIcon = Icons.build("Filled.Info", Icons.INFO, false);
        }
        return hostIcon;
    }

    public static ParagraphStyleKey createSwatch() {
        if (swatchIcon == null) {
            swatchIcon = Icons.build("Filled.Palette", Icons.TUNE, false);
        }
        return swatchIcon;
    }

    // lists

    public static ArrayList copyList(List list) {
        return new ArrayList(list);
    }

    public static ArrayList toMutableCopy(List list) {
        return new ArrayList(list);
    }

    public static List toUnmodifiable(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    // parametric equalizer filters

    /** The filters with gain (+-40 dB) and Q (0.05-50, as the slider and the keyframe store keep it) in range, sorted by frequency. */
    public static List normalizeFilters(List filters) {
        ArrayList result = new ArrayList(filters.size());
        for (Object item : filters) {
            BiquadFilter filter = item instanceof LabeledRange ? toFilter((LabeledRange) item) : (BiquadFilter) item;
            result.add(new BiquadFilter(filter.frequency, Math.max(-40.0f, Math.min(40.0f, filter.gainDb)), filter.type, Math.max(0.05, Math.min(50.0, filter.q))));
        }
        result.sort(new BandComparator(14));
        return result;
    }

    /** A stored parametric keyframe's band (frequency, gain, Q, filter type's name; a blank name is the default peaking). */
    private static BiquadFilter toFilter(LabeledRange band) {
        FilterType type = FilterType.PEAKING;
        for (FilterType candidate : FilterType.values()) {
            if (candidate.name().equals(band.label)) {
                type = candidate;
            }
        }
        return new BiquadFilter(band.frequency, band.gain, type, band.bandwidth);
    }

    /**
     * The filters between two keyframes, {@code fraction} of the way from {@code low} to
     * {@code high}: filters are paired by rank of frequency; a pair moves its frequency on a log
     * scale and its gain and Q linearly; a filter without a partner fades in or out.
     */
    public static List interpolateFilters(List low, List high, float fraction) {
        List from = normalizeFilters(low);
        List to = normalizeFilters(high);
        int count = Math.max(from.size(), to.size());
        ArrayList result = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            BiquadFilter a = i < from.size() ? (BiquadFilter) from.get(i) : null;
            BiquadFilter b = i < to.size() ? (BiquadFilter) to.get(i) : null;
            if (a != null && b != null) {
                float frequency = (float) Math.exp(Math.log(a.frequency) + (Math.log(b.frequency) - Math.log(a.frequency)) * fraction);
                float gain = a.gainDb + (b.gainDb - a.gainDb) * fraction;
                double q = a.q + (b.q - a.q) * fraction;
                result.add(new BiquadFilter(frequency, gain, fraction < 0.5f ? a.type : b.type, q));
            } else if (a != null) {
                result.add(new BiquadFilter(a.frequency, a.gainDb * (1.0f - fraction), a.type, a.q));
            } else {
                result.add(new BiquadFilter(b.frequency, b.gainDb * fraction, b.type, b.q));
            }
        }
        result.sort(new BandComparator(14));
        return result;
    }

    // graphics

    /** Turns z-ordering (reorder barriers) of a hardware canvas on or off. */
    public static void setNativeClipEnabled(Canvas canvas, boolean enable) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            if (enable) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
        }
    }

    /** The platform blend mode of a Compose one (the two enumerations share their order). */
    public static BlendMode toBlendMode(int mode) {
        BlendMode[] modes = BlendMode.values();
        return mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER;
    }

    /** The Porter-Duff mode of a Compose blend mode, SRC_OVER where there is none. */
    public static PorterDuff.Mode toPorterDuffMode(int mode) {
        switch (mode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }

    // emoji font

    /**
     * The emoji font of the system's font provider ({@code DefaultEmojiCompatConfig.create}): the
     * first system app that answers the emoji-font intent; null where there is none.
     */
    public static ChannelState findProvider(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> providers = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (ResolveInfo info : providers) {
            ProviderInfo provider = info.providerInfo;
            if (provider == null || provider.applicationInfo == null || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES);
                List<byte[]> signatures = new ArrayList<>();
                for (Signature signature : packageInfo.signatures) {
                    signatures.add(signature.toByteArray());
                }
                FontRequest request = new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font", Collections.singletonList(signatures));
                return new ChannelState(new EmojiState(context, request));
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return null;
    }

    /** Lost body (StateAction kind 0's action); nothing says what it did and nothing reaches it: it throws. */
    public static void applyToContext(Context context, boolean flag) {
        throw new UnsupportedOperationException();
    }

    /** Throws any throwable, checked or not, as suspend functions do. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The main screen's sync stamp line: while {@code visible} and a stamp is set ({@code stampMillis}, the
     * navigator's time of the last sync start), the stamp's time of day in a small muted line, for
     * {@code durationMs} after the stamp (always when 0); tapping it runs {@code onClick} when one is given.
     */
    public static void compose(boolean visible, long stampMillis, ChainedElement modifier, int durationMs, ValueProvider4 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-1180457716);
        if ((changed & 1) == 0 && composer.getSkipping() && !composer.changed(visible) && !composer.changed(stampMillis)
                && !composer.changed(modifier) && !composer.changed(durationMs) && !composer.changedInstance(onClick)) {
            composer.skipToGroupEnd();
        } else {
            boolean shown = visible && stampMillis > 0L
                    && (durationMs <= 0 || System.currentTimeMillis() - stampMillis < durationMs);
            composer.startReplaceGroup(-1509046370);
            if (shown) {
                ChainedElement m = modifier != null ? modifier : EmptyModifier.INSTANCE;
                if (onClick != null) {
                    m = androidx.compose.foundation.o.oO(m, false, null, null, onClick, 7);
                }
                String time = java.text.DateFormat.getTimeInstance(java.text.DateFormat.MEDIUM).format(new java.util.Date(stampMillis));
                ComposeFunctions.Text(time, m, ColorSchemeKt.getOutline(composer), HelpersKt.intAsULong(11), null, null, 0L, null, 0L, 0,
                        false, 1, 1, null, composer, 3072, 0, 122864);
            }
            composer.endReplaceGroup();
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction2(durationMs, changed, stampMillis, onClick, modifier, visible));
        }
    }

    /** {@link #compose} under the name the main screen's scaffold content calls it. */
    public static void render(boolean visible, long stampMillis, ChainedElement modifier, int durationMs, ValueProvider4 onClick,
            Composer composer, int changed) {
        compose(visible, stampMillis, modifier, durationMs, onClick, composer, changed);
    }
}
