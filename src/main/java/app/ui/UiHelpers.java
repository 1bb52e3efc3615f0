package app.ui;

import android.graphics.Shader;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * Rounding, characters, short vibrations, the vivo engine check and other helpers of the screens
 * and the service.
 */
public final class UiHelpers {
    /** The "Filled.Add" icon, built on first use. */
    public static ParagraphStyleKey cachedIcon;
    /** The value of a flow that has not produced one yet. */
    public static final Payload nullSentinel = new Payload(1, "NULL");

    private UiHelpers() {
    }

    // ---- rounding ----

    /** Rounds to the nearest int, as kotlin's {@code roundToInt}: NaN is an error. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int roundToIntClamped(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }

    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static long roundToLong(float value) {
        return roundToLong((double) value);
    }

    // ---- characters ----

    public static boolean isWhitespaceChar(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static boolean charsEqual(char first, char second, boolean ignoreCase) {
        return CharsKt.equals(first, second, ignoreCase);
    }

    // ---- text sizes ----

    public static long getSpOffset(int value) {
        return TextUnits.sp(value);
    }

    // ---- haptics ----

    /** A click on the vibrator. */
    public static void vibrate(Vibrator vibrator) {
        if (Build.VERSION.SDK_INT >= 29) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK));
        } else {
            vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    /** A light tick on the vibrator. */
    public static void vibrateBriefly(Vibrator vibrator) {
        if (Build.VERSION.SDK_INT >= 29) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK));
        } else {
            vibrator.vibrate(VibrationEffect.createOneShot(8, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    // ---- graphics ----

    /** The Android tile mode of a Compose tile mode (0 clamp, 1 repeated, 2 mirror, 3 decal). */
    public static Shader.TileMode toTileMode(int tileMode) {
        switch (tileMode) {
            case 1:
                return Shader.TileMode.REPEAT;
            case 2:
                return Shader.TileMode.MIRROR;
            case 3:
                return Build.VERSION.SDK_INT >= 31 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP;
            default:
                return Shader.TileMode.CLAMP;
        }
    }

    /** The emoji that the platform draws consistently, read from the hidden platform API where there is one. */
    public static Set loadEmojiConsistencySet() {
        try {
            Object set = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null);
            return set instanceof Set ? (Set) set : Collections.emptySet();
        } catch (Throwable unavailable) {
            return Collections.emptySet();
        }
    }

    // ---- composition ----

    /**
     * A coroutine scope tied to the composition (Compose's {@code rememberCoroutineScope}): it runs in
     * the composer's effect context and is cancelled when the composition forgets it.
     */
    public static LazyJobHolder createWrapper(Composer composer) {
        return new LazyJobHolder(composer.getApplyCoroutineContext());
    }

    // ---- icons ----

    private static HostState stopIcon;

    /** The "Filled.Stop" icon, built on first use. */
    public static HostState getStopIcon() {
        HostState icon = stopIcon;
        if (icon != null) {
            return icon;
        }
        icon = IconCacheVolume.asHostState(Icons.build("Filled.Stop", "M6,6h12v12H6z", false));
        stopIcon = icon;
        return icon;
    }

    // ---- engine ----

    /**
     * A lost body: gates the running engine's live pushes (the vivo and ColorOS configs, DAP's auto-enable,
     * MBC and limiter changes, the volume curve, which is flat while it is false). What it checked is not
     * in the cut; a running engine is ready (false would flatten the pre-EQ at each media volume change).
     */
    public static boolean isReady() {
        return true;
    }

    /** {@link #isReady} under the name PlaybackControllerAction calls it by. */
    public static boolean get() {
        return isReady();
    }

    // ---- input ----

    /**
     * applyEditedValue (MathUtils.kt): the value dialog's text, trimmed and lower-cased, read as the value of
     * {@code field} and handed to {@code onValue} when it reads as a number: a frequency (a trailing unit
     * dropped, in kHz with its suffix) kept within 20..20000, a gain (its unit dropped) within -40..40, a Q
     * (its leading token dropped) within 0.1..10. The units are hidden strings.
     */
    public static void parseValueInput(ItemMode field, Function1 onValue, MutableValue text) {
        String input = StringsKt.trim((CharSequence) String.valueOf(text.getValue())).toString().toLowerCase(java.util.Locale.ROOT);
        Float result = null;
        if (input.length() > 0) {
            switch (field.ordinal()) {
                case 0: {
                    String digits = StringsKt.trim((CharSequence) StringsKt.removeSuffix(input, (CharSequence) StringDecoders.decode(new byte[]{}, new byte[]{})))
                            .toString();
                    Float parsed;
                    if (digits.endsWith(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                        Float kilo = StringsKt.toFloatOrNull(StringsKt.removeSuffix(digits, (CharSequence) StringDecoders.decode(new byte[]{}, new byte[]{})));
                        parsed = kilo != null ? Float.valueOf(kilo.floatValue() * 1000.0f) : null;
                    } else {
                        parsed = StringsKt.toFloatOrNull(digits);
                    }
                    if (parsed != null) {
                        result = MathUtils.coerceInFloat(parsed.floatValue(), 20.0f, 20000.0f);
                    }
                    break;
                }
                case 1: {
                    Float parsed = StringsKt.toFloatOrNull(StringsKt.trim((CharSequence) StringsKt.removeSuffix(input,
                            (CharSequence) StringDecoders.decode(new byte[]{}, new byte[]{}))).toString());
                    if (parsed != null) {
                        result = MathUtils.coerceInFloat(parsed.floatValue(), -40.0f, 40.0f);
                    }
                    break;
                }
                case 2: {
                    Float parsed = StringsKt.toFloatOrNull(StringsKt.trim((CharSequence) StringsKt.removePrefix(input,
                            (CharSequence) StringDecoders.decode(new byte[]{}, new byte[]{}))).toString());
                    if (parsed != null) {
                        result = MathUtils.coerceInFloat(parsed.floatValue(), 0.1f, 10.0f);
                    }
                    break;
                }
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        if (result != null) {
            onValue.invoke(result);
        }
    }

    // ---- effects ----

    /**
     * A remembered effect (Compose's {@code LaunchedEffect}/{@code DisposableEffect}): once the
     * composition has been applied it starts its coroutine, or runs its block and keeps the disposer
     * it returns; when the composition forgets it, the coroutine is cancelled or the disposer runs.
     */
    private static final class Effect implements ScopeObserver {
        private final CompositionRef context;
        private final Function2 launched;
        private final Function1 disposable;
        private LazyJobHolder scope;
        private ValueProvider4 disposer;

        Effect(CompositionRef context, Function2 launched, Function1 disposable) {
            this.context = context;
            this.launched = launched;
            this.disposable = disposable;
        }

        @Override
        public void onStart() {
            if (this.launched != null) {
                LazyJobHolder scope = new LazyJobHolder(this.context);
                this.scope = scope;
                CoroutineBuilders.launch(scope, null, this.launched, 3);
            } else {
                this.disposer = (ValueProvider4) this.disposable.invoke(DisposableEffectReceiver.INSTANCE);
            }
        }

        @Override
        public void cancel() {
            stop();
        }

        @Override
        public void dispose() {
            stop();
        }

        private void stop() {
            LazyJobHolder scope = this.scope;
            if (scope != null) {
                scope.cancelOrMark();
                this.scope = null;
            }
            ValueProvider4 disposer = this.disposer;
            if (disposer != null) {
                disposer.invoke();
                this.disposer = null;
            }
        }
    }

    private static void remember(Composer composer, Object[] keys, Function2 launched, Function1 disposable) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == SharedHolder.sharedInstance) {
            composer.updateRememberedValue(new Effect(composer.getApplyCoroutineContext(), launched, disposable));
        }
    }

    /** Runs the suspending block while {@code key} stays the same ({@code LaunchedEffect(key)}). */
    public static void rememberEffect(Composer composer, TwoArgFunction block, Object key) {
        remember(composer, new Object[]{key}, block, null);
    }

    public static void rememberEffect2(Object key1, Object key2, TwoArgFunction block, Composer composer) {
        remember(composer, new Object[]{key1, key2}, block, null);
    }

    public static void rememberEffect3(Object key1, Object key2, Object key3, TwoArgFunction block, Composer composer) {
        remember(composer, new Object[]{key1, key2, key3}, block, null);
    }

    public static void launchEffect(Composer composer, Object block, Object key) {
        remember(composer, new Object[]{key}, (Function2) block, null);
    }

    public static void launchEffectWithKeys(Object key1, Object key2, Object key3, Object block, Composer composer) {
        remember(composer, new Object[]{key1, key2, key3}, (Function2) block, null);
    }

    /** {@code LaunchedEffect(*keys)}: runs the block while none of the keys changes. */
    public static void launchEffectKeyed(Object[] keys, Function2 block, Composer composer) {
        remember(composer, keys, block, null);
    }

    /** Runs the block while {@code key} stays the same, and its disposer after ({@code DisposableEffect(key)}). */
    public static void rememberState(Object key, Function1 effect, Composer composer) {
        remember(composer, new Object[]{key}, null, effect);
    }

    public static void rememberKeyed(Object[] keys, Function1 effect, Composer composer) {
        remember(composer, keys, null, effect);
    }

    public static void rememberThree(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        remember(composer, new Object[]{key1, key2, key3}, null, effect);
    }

    /** Runs the block after every successful composition ({@code SideEffect}). */
    public static void applyLayoutState(ValueProvider4 effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    // ---- composition locals ----

    /** The content with the values provided to it ({@code CompositionLocalProvider}). */
    public static void provideLocals(ProvidedValue[] values, TwoArgFunction content, Composer composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, Integer.valueOf((changed >> 3) & 14));
        composer.endProviders();
    }

    /** {@link #provideLocals} for values held as {@link ProviderEntry} (each one is a {@link ProvidedValue}). */
    public static void provideLocals(ProviderEntry[] values, TwoArgFunction content, Composer composer, int changed) {
        provideLocals(java.util.Arrays.copyOf(values, values.length, ProvidedValue[].class), content, composer, changed);
    }

    /** {@link #ProvideLocals} for a value held as a {@link ProviderEntry}. */
    public static void ProvideLocals(ProviderEntry value, TwoArgFunction content, Composer composer, int changed) {
        ProvideLocals((ProvidedValue) value, content, composer, changed);
    }

    public static void ProvideLocals(ProvidedValue value, TwoArgFunction content, Composer composer, int changed) {
        composer.startProvider(value);
        content.invoke(composer, Integer.valueOf((changed >> 3) & 14));
        composer.endProvider();
    }

    /** {@link #ProvideLocals} under the name the sheet header calls it by (its icons in their content colour). */
    public static void renderIcon(ProvidedValue value, ContentSlot content, Composer composer, int changed) {
        ProvideLocals(value, content, composer, changed);
    }

    /** {@link #ProvideLocals} under the name ProvideTextStyle calls it by. */
    public static void provideContent(ProvidedValue value, TwoArgFunction content, Composer composer, int changed) {
        ProvideLocals(value, content, composer, changed);
    }

    // ---- labelled sliders (composables R8 merged here) -------------------------------------

    /** The finish handler a slider runs: a no-argument function, or a value provider read for its effect. */
    private static Object finishHandler(Object onFinish) {
        if (onFinish instanceof kotlin.jvm.functions.Function0 || onFinish == null) {
            return onFinish;
        }
        ValueProvider provider = (ValueProvider) onFinish;
        return (kotlin.jvm.functions.Function0) () -> {
            provider.getValue();
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * A labelled slider: {@code label} and the value as {@code format} shows it above a slider over
     * {@code range}; {@code onChange} hears each value, {@code onFinish} the end of a drag; the track
     * in {@code color} (the primary colour when 0).
     */
    public static void LabeledSlider(String label, float value, FloatRange range, Function1 onChange, Object onFinish, Function1 format,
                                     long color, ChainedElement modifier, Composer composer, int changed, int defaults) {
        Components.slider(value, range, onChange, modifier, label, null, format, color == 0L ? Color3.UNSPECIFIED : color, 0.0f, false, 0.0f, false,
                finishHandler(onFinish), true, false, composer, 0, 0, (modifier == null ? 8 : 0) | 32 | 256 | 512 | 1024 | 2048 | 16384);
    }

    /**
     * A labelled slider whose value label carries {@code unit}; {@code discrete} moves it in whole
     * steps, {@code enabled} (true by default) lets it be dragged, {@code highlighted} marks it.
     */
    public static void LabeledIcon(String label, float value, FloatRange range, Object onChange, ValueProvider4 onFinish, Object format, long color,
                                   ChainedElement modifier, String unit, boolean discrete, boolean enabled, boolean highlighted,
                                   Composer composer, int changed, int changed1, int defaults) {
        Function1 shown = format instanceof Function1 ? (Function1) format : null;
        Function1 withUnit = unit == null || unit.isEmpty() || shown == null ? shown
                : (Function1) v -> String.valueOf(shown.invoke(v)) + " " + unit;
        boolean on = (defaults & 1024) != 0 || enabled;
        long track = highlighted ? ThemeColors.primary(composer) : color;
        Components.slider(value, range, (Function1) onChange, modifier, label, null, withUnit, track == 0L ? Color3.UNSPECIFIED : track, 0.0f, discrete,
                0.0f, false, onFinish, on, false, composer, 0, 0, (modifier == null ? 8 : 0) | 32 | 256 | 1024 | 2048 | 16384);
    }

    /** A labelled slider: {@code discrete} whole steps, {@code enabled} (true by default), {@code highlighted} in the primary colour. */
    public static void drawDefault(String label, float value, FloatRange range, Function1 onChange, ValueProvider4 onFinish, Function1 format, long color,
                                   ChainedElement modifier, boolean discrete, boolean enabled, boolean highlighted, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 512) != 0 || enabled;
        long track = highlighted ? ThemeColors.primary(composer) : color;
        Components.slider(value, range, onChange, modifier, label, null, format, track == 0L ? Color3.UNSPECIFIED : track, 0.0f, discrete, 0.0f, false,
                onFinish, on, false, composer, 0, 0, (modifier == null ? 8 : 0) | 32 | 256 | 1024 | 2048 | 16384);
    }

    /**
     * Compose's FlowRow ({@link FlowLayout#flowRow}) under the name ItemContent2 and SheetHeaderContent
     * call it by: modifier, horizontal and vertical arrangement, item alignment, items per row, line limit, content.
     */
    public static void LabeledCardWithDefaults(ChainedElement modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
                                               int maxItemsInEachRow, int maxLines, Object content, Composer composer, int changed, int defaults) {
        FlowLayout.flowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }

    /**
     * Compose's BoxWithConstraints: a box of {@code content} (aligned by {@code contentAlignment},
     * default top start) whose content gets a {@link androidx.compose.foundation.layout.l} scope with
     * the density and the constraints the box was last measured with; new constraints recompose it.
     * Bit 1 of {@code defaults} leaves the modifier out, bit 2 the alignment.
     */
    public static void composeWithModifier(ChainedElement modifier, LongOperation contentAlignment, ContentSlot content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1781813501);
        ChainedElement m = (defaults & 1) != 0 || modifier == null ? NoOpModifier.INSTANCE : modifier;
        LongOperation alignment = (defaults & 2) != 0 || contentAlignment == null ? ChatHelper.TOP_START : contentAlignment;
        Object remembered = composer.rememberedValue();
        if (remembered == SharedHolder.sharedInstance) {
            remembered = new ConstraintsPolicy();
            composer.updateRememberedValue(remembered);
        }
        ConstraintsPolicy policy = (ConstraintsPolicy) remembered;
        policy.inner = BoxFactory.measurePolicy(alignment, false);
        DensityConverter density = (DensityConverter) composer.consume(LocalProviders.LocalDensity);
        long constraints = ((Long) policy.constraints.getValue()).longValue();
        AudioAttributesFactory.layout(m, policy, content, new androidx.compose.foundation.layout.l(density, constraints), composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null && (contentAlignment == null || contentAlignment instanceof BiasAlignment2)) {
            scope.updateScope(new ContentLambda16(modifier, (BiasAlignment2) contentAlignment, content, changed, defaults));
        }
    }

    /** A box's measure policy that keeps the constraints it was measured with in a state. */
    static final class ConstraintsPolicy implements IntrinsicMeasurePolicy {
        final BooleanState constraints = StateFactory.mutableStateOf(Long.valueOf(0L));
        IntrinsicMeasurePolicy inner;

        @Override
        public MeasureResult measure(LayoutMeasureScope scope, java.util.List measurables, long given) {
            if (((Long) constraints.getValue()).longValue() != given) {
                constraints.setValue(Long.valueOf(given));
            }
            return inner.measure(scope, measurables, given);
        }
    }

    // ---- the donation screen (done-by-rws2) ----

    /**
     * The donation screen (ComposeLambda6 0, ActionDispatcher 0 restarts it): the app's scaffold with
     * a back bar running {@code onBack} around {@link DonationsScreen}, in the language the settings
     * hold, its supporters gathered from the donations list.
     */
    public static final void GroupedSummary(ValueProvider4 onBack, ChainedElement modifier, Composer composer, int changed) {
        composer = composer.startRestartGroup(1400318893);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(onBack) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            composer.startReplaceGroup(-1633490746);
            boolean contextChanged = composer.changed(context);
            Object chinese = composer.rememberedValue();
            if (contextChanged || chinese == SharedHolder.sharedInstance) {
                chinese = Boolean.valueOf(DataStoreProvider.getLanguageMode(context) == Mode.PRIMARY);
                composer.updateRememberedValue(chinese);
            }
            Object strings = composer.rememberedValue();
            if (strings == SharedHolder.sharedInstance) {
                strings = new CodeTable();
                ((CodeTable) strings).savedMessage = StringDecoders.decode(new byte[]{}, new byte[]{});
                composer.updateRememberedValue(strings);
            }
            Object supporters = composer.rememberedValue();
            if (supporters == SharedHolder.sharedInstance) {
                supporters = donationSupporters();
                composer.updateRememberedValue(supporters);
            }
            composer.end(false);
            ContentSlot content = Composables.composableLambda(-1846395624, new DonationsScreen(((Boolean) chinese).booleanValue(), context, (CodeTable) strings,
                    ColorSchemeKt.getSecondary(composer), ColorSchemeKt.getPrimary(composer), (List) supporters, ColorSchemeKt.getOnSurface(composer),
                    ColorSchemeKt.getOnSurfaceDisabled(composer)), composer);
            BandSetFactory.backScaffold(onBack, modifier == null ? NoOpModifier.INSTANCE : modifier, content, composer);
        }
        ComposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((Function2) (next, ignored) -> {
                GroupedSummary(onBack, modifier, (Composer) next, BandsScreen.spreadBits(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The supporters of {@link BandPresets#PRESETS} (the donations): each name once, with the total
     * it gave and its first donation's date, largest total first (then earliest, then by name).
     */
    private static List donationSupporters() {
        LinkedHashMap<Object, DonationSupporter> byName = new LinkedHashMap<>();
        for (Object item : BandPresets.PRESETS) {
            LayerItem donation = (LayerItem) item;
            long cents = Math.round(donation.amount * 100.0);
            // A blank (hidden) name identifies no one, so such entries are not merged.
            Object key = donation.name.isEmpty() ? donation : donation.name;
            DonationSupporter known = byName.get(key);
            byName.put(key, known == null ? new DonationSupporter(donation.name, cents, donation.date)
                    : new DonationSupporter(donation.name, known.cents + cents,
                    donation.date.compareTo(known.firstDonation) < 0 ? donation.date : known.firstDonation));
        }
        ArrayList supporters = new ArrayList(byName.values());
        supporters.sort(new ChainedComparator(3, new ChainedComparator(2, new ComparatorKey(12))));
        return supporters;
    }

    /**
     * Compose's Dialog: the content in a platform dialog window ({@link ComposeDialog}) whose view composes
     * it under this composition's context (its recomposer, and the composition locals in force here). The dialog
     * shows while this call stays in the composition and is dismissed (its composition disposed with its view) when it leaves.
     */
    public static void setupComposeView(ValueProvider4 onDismissRequest, PolicyFlags properties, ContentSlot content,
            Composer composer, int changed) {
        composer.startRestartGroup(-1718063611);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(properties) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            android.view.View view = (android.view.View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
            ParentContext parent = UiFunctions.rememberParentContext(composer);
            MutableValue currentContent = StateFactory.rememberUpdated(content, composer);
            composer.startReplaceGroup(-1746271574);
            boolean invalid = composer.changed(view);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composers.EMPTY) {
                ComposeDialog created = new ComposeDialog(view.getContext(), onDismissRequest, properties);
                WindowContentLayout host = new WindowContentLayout(created.getContext(), created.getWindow()); // the first commit's DialogLayout
                // Compose's DialogLayout.updateProperties: usePlatformDefaultWidth, decorFitsSystemWindows (last in the hashCode)
                host.fullHeight = properties.usePlatformDefaultWidth;
                host.ignoreInsets = properties.attachable;
                host.setParentCompositionContext(parent);
                // the dialog's window holds no owners: its view takes the lifecycle and saved-state owners of the view it is composed
                // from, as Compose's DialogWrapper (which passes the view model store's too: nothing reads that from a dialog here)
                IconCacheVolume.setLifecycleOwner(host, IconCacheVolume.getLifecycleOwner(view));
                WaveFactory.setSavedStateRegistryOwner(host, WaveFactory.getSavedStateRegistryOwner(view));
                // a composable lambda, as the wrapped composition takes its content
                host.contentState.setValue(new ContentSlot(-1718063611, (Function2) (c, flags) -> {
                    ((Function2) currentContent.getValue()).invoke(c, 0);
                    return Unit.INSTANCE;
                }, true));
                host.shouldCreateComposition = true;
                created.setContentView(host);
                composer.updateRememberedValue(created);
                remembered = created;
            }
            composer.end(false);
            ComposeDialog dialog = (ComposeDialog) remembered;
            rememberState(dialog, new DialogCallbacks(dialog, 0), composer);
            applyLayoutState(() -> {
                dialog.update(onDismissRequest, properties);
                return Unit.INSTANCE;
            }, composer);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2<Object, Object, Object>) (c, ignored) -> {
                setupComposeView(onDismissRequest, properties, content, (Composer) c, ChangeFlags.update(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** The content in a box that takes the modifier (SwitchLambda2 0 restarts it). */
    public static void composeContent(ChainedElement modifier, TwoArgFunction content, Composer composer, int changed) {
        composer.startRestartGroup(-1218460530);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BoxMeasurePolicy policy = BoxFactory.measurePolicy(ChatHelper.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            Renderable locals = composer.getCurrentCompositionLocalMap();
            ChainedElement materialized = Preconditions.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeKeys.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, NodeKeys.SET_MEASURE_POLICY, policy);
            Updaters.set(composer, NodeKeys.SET_LOCAL_MAP, locals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, NodeKeys.SET_COMPOSITE_KEY_HASH);
            }
            Updaters.set(composer, NodeKeys.SET_MODIFIER, materialized);
            content.invoke(composer, Integer.valueOf((dirty >> 3) & 14));
            composer.end(true);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchLambda2(changed, 0, modifier, content);
        }
    }

    /**
     * A graphic EQ band's column (LayoutLambda4 kind 2; the cut lost its body, so this is the plainest
     * vertical band slider): the app's slider at {@code value} over -12..12 dB, dragged vertically,
     * with the band's {@code label} below it. Each new value goes to {@code onChange} and the end of a
     * drag runs {@code onFinished} (as the post-EQ's {@link UiHelpers2#drawEqBand} does); a long press on
     * the label runs {@code onReset} (BandDragHandler: the band back to 0 dB). {@link TextSpan} is its
     * restart.
     */
    public static void vibrationMeter(String label, float value, Function1 onChange, ValueProvider4 onFinished, ValueProvider4 onReset,
            ChainedElement modifier, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(-1528620317);
        ChainedElement labelModifier = enabled
                ? androidx.compose.foundation.o.OO(NoOpModifier.INSTANCE, () -> Unit.INSTANCE, onReset)
                : NoOpModifier.INSTANCE;
        AudioAttributesFactory.column(modifier, (Function2) (c, f) -> {
            Composer inner = (Composer) c;
            Sliders.slider(value, new FloatRange(-12.0f, 12.0f), onChange, NoOpModifier.INSTANCE, null, null, null, Color3.UNSPECIFIED, 0.0f, false,
                    0.0f, false, onFinished, enabled, true, inner, 0, 0, 0);
            ComposeFunctions.Text(label, labelModifier, ColorSchemeKt.getOnSurface(inner), TextUnit.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, inner, 0, 0, 131056);
            return Unit.INSTANCE;
        }, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextSpan(label, value, onChange, onFinished, onReset, modifier, enabled, changed));
        }
    }

    /**
     * A status badge over {@code state} (ComposableLambda2 2 restarts it): a box taking the modifier whose
     * content is {@code content} when that is a composable block (as {@link StateContent} does); a tap on
     * it closes the state and tells {@code onDismiss}.
     */
    public static void statusBadge(StateHolder8 state, ValueProvider4 onDismiss, ChainedElement modifier, Measurer3 content,
            Composer composer, int changed) {
        composer.startRestartGroup(1663934532);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024);
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChainedElement tappable = androidx.compose.foundation.o.oO(modifier, true, null, null, () -> {
                state.close();
                onDismiss.invoke();
                return Unit.INSTANCE;
            }, 6);
            composeContent(tappable, new TwoArgFunction() {
                @Override
                public Object invoke(Object c, Object flags) {
                    if ((Object) content instanceof Function2) {
                        ((Function2) (Object) content).invoke(c, flags);
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 0);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda2(state, onDismiss, modifier, content, changed);
        }
    }

    /**
     * Content with a context menu over it (Compose's {@code ContextMenuArea}; RenderContent 0 restarts
     * it): a box taking the modifier around the content, then the menu of {@code state}
     * ({@link #statusBadge}, built by {@code contextMenuBuilder}, {@code onDismiss} when it closes).
     * The menu opens on a secondary-button click, which a touch screen doesn't give: with nothing to
     * open it, {@code enabled} and {@code onOpenGesture} have no effect here.
     */
    public static void ConditionalContent(StateHolder8 state, ValueProvider4 onDismiss, Measurer3 contextMenuBuilder, NoOpModifier modifier,
            boolean enabled, ValueProvider4 onOpenGesture, ContentSlot content, Composer composer, int changed) {
        composer.startRestartGroup(-1843129463);
        composeContent(modifier, new TwoArgFunction() {
            @Override
            public Object invoke(Object c, Object flags) {
                content.render(0, (Composer) c);
                statusBadge(state, onDismiss, NoOpModifier.INSTANCE, contextMenuBuilder, (Composer) c, 0);
                return Unit.INSTANCE;
            }
        }, composer, 0);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderContent(state, onDismiss, contextMenuBuilder, modifier, enabled, onOpenGesture, content, changed);
        }
    }

    /**
     * kotlinx's updateUndispatchedCompletion: the undispatched coroutine ({@link ScopedCoroutine})
     * nearest up the caller frames of {@code continuation}, none past a dispatched one; it keeps
     * {@code context} and {@code oldValue} to restore once it resumes. Null where the context has no
     * undispatched marker.
     */
    public static ScopedCoroutine dispatchToAncestor(ResultSink continuation, CompositionRef context, Object oldValue) {
        if (context.get(CoroutineContextElement.reverseKey) == null) {
            return null;
        }
        Object frame = continuation;
        while (true) {
            if (frame instanceof ContinuationBase) {
                frame = ((ContinuationBase) frame).completion;
            } else if (frame instanceof CoroutineJob && !(frame instanceof CoroutineBuilders.ScopeCall)) {
                frame = ((CoroutineJob) frame).continuation;
            } else {
                return null;
            }
            if (frame instanceof ScopedCoroutine) {
                ScopedCoroutine completion = (ScopedCoroutine) frame;
                completion.storeContext(context, oldValue);
                return completion;
            }
        }
    }
}
