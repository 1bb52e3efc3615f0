package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.BreakIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Helpers of the equalizer screens: the font weights of their texts, the flags they keep in
 * states, the scales of the response chart, layout weights, word boundaries and lazily built values.
 */
public final class BandSetFactory {
    /** The response chart spans ±24 dB over 20 Hz .. 20 kHz (three decades). */
    private static final float CHART_MAX_DB = 24.0f;
    private static final float CHART_MIN_HZ = 20.0f;
    private static final float CHART_DECADES = 3.0f;

    private BandSetFactory() {
    }

    /** Material's AlertDialog ({@link LayoutDefaults#Scaffold}) under the name ContentRenderer5 restarts it by. */
    public static void create(ValueProvider4 onDismissRequest, ContentSlot confirmButton, NoOpModifier modifier, ContentSlot dismissButton,
                              ContentSlot icon, ContentSlot title, ContentSlot text, ShapeSpec shape, long containerColor, long iconContentColor,
                              long titleContentColor, long textContentColor, float tonalElevation, PolicyFlags properties, Composer composer,
                              int changed, int changedExtra) {
        LayoutDefaults.Scaffold(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changedExtra);
    }

    /**
     * A short text in {@code color} (a page item's lock or visibility mark); {@code fontSize} 0 keeps
     * the style's size, a null {@code modifier} none.
     */
    public static void badge(int changed, long color, long fontSize, Composer composer, ChainedElement modifier, String text) {
        int defaults = 131066 & ~(modifier != null ? 2 : 0) & ~(fontSize != 0L ? 8 : 0);
        ComposeFunctions.Text(text, modifier, color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed, 0, defaults);
    }

    // ---- font weights ----

    public static FontWeight semiBold() {
        return FontWeight.SemiBold;
    }

    public static FontWeight weight() {
        return FontWeight.SemiBold;
    }

    public static FontWeight fontWeight() {
        return FontWeight.SemiBold;
    }

    public static FontWeight defaultWeight() {
        return FontWeight.SemiBold;
    }

    public static FontWeight primaryWeight() {
        return FontWeight.SemiBold;
    }

    public static FontWeight titleWeight() {
        return FontWeight.SemiBold;
    }

    public static FontWeight getTitleWeight() {
        return FontWeight.SemiBold;
    }

    public static FontWeight accentWeight() {
        return FontWeight.SemiBold;
    }

    public static FontWeight emphasisWeight() {
        return FontWeight.SemiBold;
    }

    public static FontWeight versionWeight() {
        return FontWeight.SemiBold;
    }

    public static FontWeight medium() {
        return FontWeight.Medium;
    }

    public static FontWeight mediumWeight() {
        return FontWeight.Medium;
    }

    public static FontWeight labelWeight() {
        return FontWeight.Medium;
    }

    public static FontWeight secondaryWeight() {
        return FontWeight.Medium;
    }

    public static FontWeight normal() {
        return FontWeight.Normal;
    }

    public static FontWeight regularWeight() {
        return FontWeight.Normal;
    }

    public static FontWeight getBodyWeight() {
        return FontWeight.Normal;
    }

    public static FontWeight lighterWeight() {
        return FontWeight.Normal;
    }

    public static FontWeight getBold() {
        return FontWeight.Bold;
    }

    public static FontWeight strongWeight() {
        return FontWeight.Bold;
    }

    public static FontWeight createFontWeight() {
        return FontWeight.Bold;
    }

    public static FontWeight d() {
        return FontWeight.BOLD;
    }

    // ---- flags kept in states ----

    private static boolean flag(MutableValue state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean isSet(MutableValue state) {
        return flag(state);
    }

    public static boolean isActive(MutableValue state) {
        return flag(state);
    }

    public static boolean isCompact(MutableValue state) {
        return flag(state);
    }

    public static boolean isExpanded(MutableValue state) {
        return flag(state);
    }

    public static boolean readFlag(MutableValue state) {
        return flag(state);
    }

    public static boolean booleanValueOf(MutableValue state) {
        return flag(state);
    }

    public static boolean conditionOf(MutableValue state) {
        return flag(state);
    }

    /** The sound source the state holds (the top bar's title names it), or none. */
    public static SourceMode currentMode(MutableValue state) {
        Object mode = state.getValue();
        return mode instanceof SourceMode ? (SourceMode) mode : SourceMode.NONE;
    }

    public static boolean hasStatusSource(MutableValue state) {
        return flag(state);
    }

    public static boolean isScreenTypeSet(MutableValue state) {
        return flag(state);
    }

    /** The page a pager state holds. */
    public static int pageState(AnimationSpec state) {
        return state.getIntValue();
    }

    /** The pager's back action ({@link SnapshotFactory#animation}) under the name DelayedAction calls it by. */
    public static void runAction(MutableValue onPrevious, MutableValue onNext, MutableValue onClose, AnimationSpec1D page, int home) {
        SnapshotFactory.animation(onPrevious, onNext, onClose, page, home);
    }

    /** {@link #runAction} under the name an index's selection calls it by (VibrationLoop 2), which then closes its two dialogs. */
    public static void applySelection(Value onPrevious, Value onNext, MutableValue onClose, AnimationSpec page, int index) {
        runAction((MutableValue) onPrevious, (MutableValue) onNext, onClose, page, index);
    }

    // ---- the response chart ----

    /** The y of a level (dB) on a chart drawn from {@code top} over {@code height}. */
    public static float interpolate(float top, float height, float decibels) {
        return top + height * (CHART_MAX_DB - decibels) / (2.0f * CHART_MAX_DB);
    }

    /** The x of a frequency (Hz) on a logarithmic chart drawn from {@code left} over {@code width}. */
    public static float interpolateFrom(float left, float width, float frequency) {
        float decades = (float) Math.log10(Math.max(frequency, CHART_MIN_HZ) / CHART_MIN_HZ);
        return left + width * decades / CHART_DECADES;
    }

    /**
     * One channel of the post-EQ's left/right response (ChartRenderer2): its gains at the snapshot's frequencies as a line
     * across the chart drawn from {@code left} over {@code width}, up to {@code right}; the right channel's line is dashed.
     */
    public static void drawBand(PostEqSnapshot snapshot, float left, float right, PaintScope scope, float top, float height, float width,
                                java.util.List gains, long color, boolean dashed) {
        java.util.List frequencies = snapshot.frequencies;
        int count = Math.min(frequencies.size(), gains.size());
        if (count < 2) {
            return;
        }
        Path2 path = PathUtils.createPathHolder();
        for (int i = 0; i < count; i++) {
            float x = Math.min(interpolateFrom(left, width, ((Number) frequencies.get(i)).floatValue()), right);
            float y = interpolate(top, height, ((Number) gains.get(i)).floatValue());
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        float stroke = scope.dpToPx(2);
        DashPathHolder dash = dashed ? new DashPathHolder(new android.graphics.DashPathEffect(new float[]{stroke * 3, stroke * 2}, 0.0f)) : null;
        scope.drawShape(path, color, new StrokeStyle(stroke, 0.0f, 1, 1, dash, 2));
    }

    /**
     * The settings panel under the post-EQ's header ({@link BandControlsContent}): the orbit its model holds, with the running
     * stage's response, as {@link BandsScreen#drawOptions} lays them out, each change going to the actions.
     */
    public static void settingsPanel(SettingsModel settings, SettingsActions actions, Composer composer, int changed) {
        OrbitSettings orbit = (OrbitSettings) settings;
        BandsScreen.drawOptions(orbit.orbit, orbit.status, actions.onChange(), actions.onCommit(), orbit.visuals, orbit.snapshot, composer, 0);
    }

    // ---- layout weights ----

    public static RowColumnParentData parentDataOf(IntAccessor measurable) {
        Object data = measurable.getBuffer();
        return data instanceof RowColumnParentData ? (RowColumnParentData) data : null;
    }

    public static float weightOf(RowColumnParentData data) {
        return data != null ? data.weight : 0.0f;
    }

    public static float weightOf(IntAccessor measurable) {
        return weightOf(parentDataOf(measurable));
    }

    public static float toFloat(float weight) {
        return weight;
    }

    // ---- words ----

    /**
     * rememberSaveable(inputs, saver, init): the value {@code init} gives, remembered in the composition
     * and made again when one of the inputs changes; saved in the composition's saveable state registry
     * (through {@code saver}, a {@link BoundsHolder2}, or as it is without one) and restored from it when first remembered.
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, ValueProvider4 init, Composer composer, int changed, int defaults) {
        SaveableRegistry registry = (SaveableRegistry) composer.consume(RegistryFactories.registryLocal);
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object held = composer.rememberedValue();
        if (held == Composables.empty) {
            // Keyed on the composite key hash in base 36, as Compose's; a saved value comes back through the saver.
            String key = Integer.toString(composer.getCompoundKeyHash(), 36);
            Object restored = registry != null ? registry.consumeRestored(key) : null;
            Object value = restored == null ? init.invoke() : saver != null ? ((BoundsHolder2) saver).restoreValue(restored) : restored;
            held = new SavedValue(registry, key, (BoundsHolder2) saver, value);
            composer.updateRememberedValue(held);
        } else if (invalid) {
            ((SavedValue) held).value = init.invoke();
        }
        return ((SavedValue) held).value;
    }

    /** A value of {@link #rememberSaveable}: what its saver makes of it is asked for at each save while it is remembered. */
    static final class SavedValue implements ScopeObserver, ValueProvider4 {
        final SaveableRegistry registry;
        final String key;
        final BoundsHolder2 saver;
        Object value;
        RegistryEntry entry;

        SavedValue(SaveableRegistry registry, String key, BoundsHolder2 saver, Object value) {
            this.registry = registry;
            this.key = key;
            this.saver = saver;
            this.value = value;
        }

        @Override
        public Object invoke() {
            return saver == null ? value : saver.saveValue(new LayoutTarget(registry), value);
        }

        @Override
        public void onStart() {
            if (registry != null) {
                entry = registry.registerProvider(key, this);
            }
        }

        @Override
        public void dispose() {
            if (entry != null) {
                entry.unregister();
                entry = null;
            }
        }

        @Override
        public void cancel() {
            dispose();
        }
    }

    /**
     * The restart entry of SwitchableLambda's first form, a composable of the same shape as
     * {@link MarkdownBlocks#renderMessage} (markdown text, its two colours, modifier): the cut lost its
     * body, so it shows the text as that markdown message does.
     */
    public static void createSet(int changed, long textColor, long accentColor, Composer composer, ChainedElement modifier, String markdown) {
        MarkdownBlocks.renderMessage(changed, textColor, accentColor, composer, modifier, markdown);
    }

    /** {@link #rememberSaveable} under the name the list state's remember calls it by (Defaults13). */
    public static Object getOrCreate(Object[] inputs, Object saver, ValueProvider4 init, Composer composer, int changed, int defaults) {
        return rememberSaveable(inputs, saver, init, composer, changed, defaults);
    }

    /** edit of a preferences store: {@link DataStoreEdits#edit}. */
    public static Object edit(Producer dataStore, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return DataStoreEdits.edit(dataStore, block, continuation);
    }

    /** {@link #edit} under the name the sync job calls it by. */
    public static Object runSnapshot(Producer dataStore, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return DataStoreEdits.edit(dataStore, block, continuation);
    }

    /** The frame clock of a coroutine context ({@link FrameClocks#frameClock}). */
    public static Binding frameClock(CompositionRef context) {
        return FrameClocks.frameClock(context);
    }

    /** The frame clock of a task's context ({@link FrameClocks#frameClock}). */
    public static Binding frameClockOf(TaskContext context) {
        return FrameClocks.frameClock((CompositionRef) context);
    }

    /** Where the word around {@code offset} starts. */
    public static int startOf(String text, int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int clamped = Math.max(0, Math.min(offset, text.length()));
        int start = words.isBoundary(clamped) ? clamped : words.preceding(clamped);
        return start == BreakIterator.DONE ? 0 : start;
    }

    /** Where the word around {@code offset} ends. */
    public static int endOf(String text, int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int clamped = Math.max(0, Math.min(offset, text.length()));
        int end = words.following(clamped);
        return end == BreakIterator.DONE ? text.length() : end;
    }

    // ---- lazily built values ----

    public static SynchronizedLazy lazy(Function0 initializer) {
        return new SynchronizedLazy(initializer);
    }

    public static SynchronizedLazy lazyOf(Function0 initializer) {
        return new SynchronizedLazy(initializer);
    }

    /** A value computed on first read (the default of a composition local). */
    public static SynchronizedLazy createDerived(ValueProvider4 initializer) {
        return new SynchronizedLazy(initializer);
    }

    /** The default multiband compressor bands (all off): the view model's first MBC state. */
    public static EqualizerBands create() {
        return SnapshotFactory.createMbcConfig();
    }

    /** A multiband preset an assistant answer names (by a hidden name): the default bands. */
    public static EqualizerBands createDefault() {
        return SnapshotFactory.createMbcConfig();
    }

    /** The other multiband preset named by a hidden name; the cut holds no bands for it: the default bands. */
    public static EqualizerBands createAlternate() {
        return SnapshotFactory.createMbcConfig();
    }

    /** The first of the two multiband presets a reset offers ({@link DualDispatchTask} mode 0): {@link #createDefault}. */
    public static EqualizerBands primaryBands() {
        return createDefault();
    }

    /** The second of the two multiband presets ({@link DualDispatchTask} mode 1): {@link #createAlternate}. */
    public static EqualizerBands alternateBands() {
        return createAlternate();
    }

    /** A view model of the class, made with its no-argument constructor. */
    public static CloseableHolder create(Class type) {
        try {
            return (CloseableHolder) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }

    // ---- spacers ----

    /** A space of the modifier's size (Compose's {@code Spacer}): an empty box, as big as its constraints' minimum. */
    public static void spacer(Composer composer, ChainedElement modifier) {
        BoxFactory.emptyBox(modifier, composer, 0);
    }

    public static void Spacer(Composer composer, ChainedElement modifier) {
        spacer(composer, modifier);
    }

    public static void addSpacer(Composer composer, ChainedElement modifier) {
        spacer(composer, modifier);
    }

    public static void _OO(Composer composer, ChainedElement modifier) {
        spacer(composer, modifier);
    }

    public static void emit(Composer composer, ChainedElement modifier) {
        spacer(composer, modifier);
    }

    /** The default equalizer bands (a fresh copy: callers may change it). */
    public static EqualizerBands defaultBands() {
        return new EqualizerBands(new java.util.ArrayList(EqualizerBands.defaultBands));
    }

    /** What a band list that cannot be read stands for: the default bands. */
    public static EqualizerBands emptyBands() {
        return defaultBands();
    }

    /** The frame clock of a coroutine context (Compose's {@code coroutineContext.monotonicFrameClock}). */
    public static Binding forContext(RunContext context) {
        return FrameClocks.frameClock((CompositionRef) context);
    }

    /** {@link #forContext} under the name PeriodicTicker waits for frames by ({@code context.monotonicFrameClock}). */
    public static Binding getDelay(CompositionRef context) {
        return FrameClocks.frameClock(context);
    }

    /** The frame clock of a coroutine context, under the name VolumeSyncLoop reads it by. */
    public static Binding get(CompositionRef context) {
        return FrameClocks.frameClock(context);
    }

    // ---- the screens' entry composables (done-by-rws2) ----

    /**
     * MainScreen's own slots whose bodies the cut lost (the picker's slot under a modifier, the section marker
     * shown with a flag): they compose nothing.
     */
    static final ContentSlot LOST_MODIFIER_SLOT = new ContentSlot(1, (kotlin.jvm.functions.Function3) (modifier, composer, changed) -> Unit.INSTANCE, false);
    static final ContentSlot LOST_FLAG_SLOT = new ContentSlot(3, (kotlin.jvm.functions.Function3) (flag, composer, changed) -> Unit.INSTANCE, false);

    /**
     * The main screen (MainScreen, CompositeLambda restart it): the states its content reads,
     * collected from the view model and its settings store where they live there, else remembered
     * with their plainest value, laid out by {@link ScreenContent4} (top bar, pages, app scaffold).
     */
    public static final void render(int changed, Composer composer, PlaybackController controller) {
        composer = composer.startRestartGroup(-2136960787);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(controller) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            SaveSlotStore settings = controller.eventLog;
            MutableValue appearance = StateFactory.createState(settings.mainFlow, DataStoreProvider.mapValue(context), null, composer, 0, 2);
            MutableValue language = StateFactory.createState(settings.languageFlow, LanguageCode.DEFAULT, null, composer, 0, 2);
            MutableValue mode = StateFactory.createState(settings.modeFlow, DataStoreProvider.loadMode(context), null, composer, 0, 2);
            MutableValue status = StateFactory.createState(controller.statusState, controller.statusState.getValue(), null, composer, 0, 2);
            MutableValue deviceSlot = StateFactory.createState(controller.eqSettingsState, controller.eqSettingsState.getValue(), null, composer, 0, 2);
            MutableValue preset = StateFactory.createState(controller.baseLabelState, controller.baseLabelState.getValue(), null, composer, 0, 2);
            // The engine's on flag: the top bar's switch shows it (its tap runs toggleSync) and the first page follows it.
            MutableValue engineOn = StateFactory.createState(controller.autoStartState, controller.autoStartState.getValue(), null, composer, 0, 2);
            // The interruption (errorState): the switch row shows it, and its tap stamps no start time while one holds the engine off (ActionTask kind 6).
            MutableValue interruption = StateFactory.createState(controller.errorState, controller.errorState.getValue(), null, composer, 0, 2);
            // The sections' editors: the multiband bands, the limiter, the post-EQ with its band configuration and its stage's status.
            MutableValue multiband = StateFactory.createState(controller.bandsState, controller.bandsState.getValue(), null, composer, 0, 2);
            MutableValue limiter = StateFactory.createState(controller.compressorFlow, controller.compressorFlow.getValue(), null, composer, 0, 2);
            MutableValue postEq = StateFactory.createState(controller.channelState, controller.channelState.getValue(), null, composer, 0, 2);
            MutableValue postEqBands = StateFactory.createState(controller.bandConfig, controller.bandConfig.getValue(), null, composer, 0, 2);
            MutableValue postEqStatus = StateFactory.createState(controller.curveState, controller.curveState.getValue(), null, composer, 0, 2);
            // A message the view model posts (toastMessage) shows as a toast and is cleared: the first commit's ShowToastCoroutine, keyed on it.
            MutableValue toast = StateFactory.createState(controller.toastMessage, controller.toastMessage.getValue(), null, composer, 0, 2);
            UiHelpers.launchEffect(composer, new ShowToastCoroutine(toast, context, controller, null), toast.getValue());
            // The first page's equalizer editors (ScreenContent3 section 0: PickerContent and the curve, ContentSlot3) read these:
            // the edit mode, the graphic bands (the edited copy while an edit runs, else the preset), the parametric bands and the
            // selected one, the curve's levels, the locked keys, the graphic Q, the master gain and the graphic bands off the volume keyframes.
            MutableValue editMode = StateFactory.createState(controller.editModeFlow, controller.editModeFlow.getValue(), null, composer, 0, 2);
            MutableValue editing = StateFactory.createState(controller.autoApplyState, controller.autoApplyState.getValue(), null, composer, 0, 2);
            MutableValue graphicBands = StateFactory.createState(controller.cacheState3, controller.cacheState3.getValue(), null, composer, 0, 2);
            MutableValue bands = StateFactory.createState(controller.bandsFlow3, controller.bandsFlow3.getValue(), null, composer, 0, 2);
            MutableValue selectedBand = StateFactory.createState(controller.selectedIndexState, controller.selectedIndexState.getValue(), null, composer, 0, 2);
            MutableValue levels = StateFactory.createState(controller.bandLevelsState, controller.bandLevelsState.getValue(), null, composer, 0, 2);
            MutableValue locked = StateFactory.createState(controller.queueFlow, controller.queueFlow.getValue(), null, composer, 0, 2);
            MutableValue graphicQ = StateFactory.createState(controller.frequencyState, controller.frequencyState.getValue(), null, composer, 0, 2);
            MutableValue masterGain = StateFactory.createState(controller.duration, controller.duration.getValue(), null, composer, 0, 2);
            MutableValue keyframeBands = StateFactory.createState(controller.historyFlow2, controller.historyFlow2.getValue(), null, composer, 0, 2);
            EmptyMarker empty = SharedHolder.sharedInstance;
            composer.startReplaceGroup(-492369756);
            Object page = composer.rememberedValue();
            if (page == empty) {
                page = new AnimationSpec(0);
                composer.updateRememberedValue(page);
            }
            Object lastSync = composer.rememberedValue();
            if (lastSync == empty) {
                lastSync = new LastSyncTime(0L);
                composer.updateRememberedValue(lastSync);
            }
            Object strings = composer.rememberedValue();
            if (strings == empty) {
                strings = new CodeTable();
                composer.updateRememberedValue(strings);
            }
            Object scope = composer.rememberedValue();
            if (scope == empty) {
                scope = UiHelpers.createWrapper(composer);
                composer.updateRememberedValue(scope);
            }
            composer.end(false);
            // The engine's start time: stamped each time its flag turns on (the first commit's TimestampUpdater), shown on the first page.
            UiHelpers.launchEffect(composer, new TimestampUpdater(engineOn, (LastSyncTime) lastSync, null), engineOn.getValue());
            ScaledSpacing twoTabPager = (ScaledSpacing) Pagers.rememberState(0, (ValueProvider4) () -> TabItems.alternateItems.size(), composer, 0, 0);
            ScaledSpacing tabPager = (ScaledSpacing) Pagers.rememberState(0, (ValueProvider4) () -> (((UiAppearance) appearance.getValue()).isDefaultPageStyle() ? TabItems.defaultItems : TabItems.fallbackItems).size(), composer, 0, 0);
            Boolean no = Boolean.FALSE;
            // The top bar's: Shizuku's permission state and whether Shizuku is there (its button shows then), the assistant's settings (its title on page 1).
            MutableValue shizuku = StateFactory.createState(controller.queueRepo.stateFlow, controller.queueRepo.stateFlow.getValue(), null, composer, 0, 2);
            MutableValue shizukuAvailable = (MutableValue) StateFactory.produceState(no, controller.queueRepo, null, (kotlin.jvm.functions.Function1) state -> controller.queueRepo.stateFlow.collect(value -> {
                ((MutableValue) state).setValue(((ShizukuPermissionState) value).available);
                return Unit.INSTANCE;
            }), composer, 0);
            MutableValue aiSettings = StateFactory.createState(controller.aiSettings, controller.aiSettings.getValue(), null, composer, 0, 2);
            ContentSlot content = Composables.composableLambda(-1917306291, new ScreenContent4(false, WindowSurface.themeBackground(composer), (AnimationSpec) page, context, false, false,
                    StateFactory.rememberMutable(no, composer), StateFactory.rememberMutable(no, composer), interruption, engineOn,
                    shizukuAvailable, status, StateFactory.rememberMutable(no, composer), StateFactory.rememberMutable(no, composer),
                    StateFactory.rememberMutable(null, composer), editing, aiSettings, 0,
                    StateFactory.rememberMutable(null, composer), StateFactory.rememberMutable(null, composer), StateFactory.rememberMutable(null, composer), StateFactory.rememberMutable(null, composer),
                    StateFactory.rememberMutable(no, composer), StateFactory.rememberMutable(null, composer), shizuku, controller, (CodeTable) strings,
                    StateFactory.rememberMutable(no, composer), (LastSyncTime) lastSync, twoTabPager, tabPager, (ContextProvider) scope, LOST_MODIFIER_SLOT, (EqualizerPreset) preset.getValue(), settings, settingsPage(controller, (CodeTable) strings, context, composer),
                    appearance, locked, StateFactory.rememberMutable(null, composer), StateFactory.rememberMutable(null, composer),
                    StateFactory.rememberMutable(no, composer), LOST_FLAG_SLOT, graphicBands, preset, levels,
                    editMode, bands, selectedBand, StateFactory.rememberMutable(no, composer),
                    StateFactory.rememberMutable(no, composer), StateFactory.rememberMutable(null, composer), graphicQ, false,
                    keyframeBands, masterGain, StateFactory.rememberMutable(no, composer), multiband,
                    limiter, StateFactory.rememberMutable(new SettingsModel(false), composer), StateFactory.rememberMutable(no, composer), StateFactory.rememberMutable(null, composer),
                    StateFactory.rememberMutable(null, composer), StateFactory.rememberMutable(EmptyList.INSTANCE, composer), StateFactory.rememberMutable(null, composer), postEq,
                    postEqBands, postEqStatus, StateFactory.rememberMutable(null, composer), StateFactory.rememberMutable(null, composer),
                    StateFactory.rememberMutable(null, composer), StateFactory.rememberMutable(null, composer), StateFactory.rememberMutable(null, composer), StateFactory.rememberMutable(null, composer),
                    StateFactory.rememberMutable(null, composer), StateFactory.rememberMutable(Integer.valueOf(0), composer), StateFactory.rememberMutable(null, composer), StateFactory.rememberMutable(null, composer),
                    StateFactory.rememberMutable(null, composer), language, deviceSlot, mode), composer);
            content.invoke(composer, Integer.valueOf(6));
        }
        ComposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new CompositeLambda(controller, changed, 0));
        }
    }

    /**
     * The settings page of the main screen (ScaffoldContent page 3): {@link MenuContent} with the view model's
     * settings it shows and changes (the language, the saved slots and the current one, the slots' switch, keep-alive,
     * the interruption avoidance, hiding from recents, the kill-frontend switch and the level), the states nothing in
     * the cut fills at their plainest values, and the launchers its buttons start: a slot's export and import, the
     * call listener's settings, the profile's export and import, and the notification permission.
     */
    static ContentSlot settingsPage(PlaybackController controller, CodeTable strings, Context context, Composer composer) {
        composer.startReplaceGroup(-1224400530);
        MutableValue mode = StateFactory.createState(controller.editStepState, controller.editStepState.getValue(), null, composer, 0, 2);
        boolean chinese = mode.getValue() == Mode.PRIMARY;
        StateStore2 store = controller.audioRepository;
        MutableValue profiles = (MutableValue) StateFactory.produceState(EmptyMaps.INSTANCE, store, null, (kotlin.jvm.functions.Function1) state -> store.currentState.collect(saved -> {
            ((MutableValue) state).setValue(saved == null ? EmptyMaps.INSTANCE : ((SavedAudioState) saved).profiles);
            return Unit.INSTANCE;
        }), composer, 0);
        MutableValue slot = StateFactory.createState(controller.eqSettingsState, controller.eqSettingsState.getValue(), null, composer, 0, 2);
        MutableValue exportKey = StateFactory.rememberMutable(null, composer);
        MutableValue importKey = StateFactory.rememberMutable(null, composer);
        MutableValue pending = StateFactory.rememberMutable(Boolean.FALSE, composer);
        ActionHandler5 exportSlot = ResultLauncher.remember(ResultContract.CREATE_DOCUMENT, new UriActionHandler(controller, context, chinese, exportKey, profiles, 0), composer);
        ActionHandler5 importSlot = ResultLauncher.remember(ResultContract.OPEN_DOCUMENT, new UriActionHandler(controller, context, chinese, importKey, profiles, 1), composer);
        ActionHandler5 listenerSettings = ResultLauncher.remember(ResultContract.START_ACTIVITY, new ActionHandler(controller, context, strings, pending, 3), composer);
        ActionHandler5 export = ResultLauncher.remember(ResultContract.CREATE_DOCUMENT, new ViewModelCallback(controller, 7), composer);
        ActionHandler5 importProfile = ResultLauncher.remember(ResultContract.OPEN_DOCUMENT, new ViewModelCallback(controller, 8), composer);
        ActionHandler5 notifications = ResultLauncher.remember(ResultContract.REQUEST_PERMISSION, new ViewModelCallback(controller, 9), composer);
        Boolean no = Boolean.FALSE;
        ContentSlot page = Composables.composableLambda(-1224400531, new MenuContent(strings, controller, context, profiles, slot, chinese,
                exportKey, exportSlot, importKey, importSlot, StateFactory.createState(controller.bookmarkState, controller.bookmarkState.getValue(), null, composer, 0, 2),
                pending, listenerSettings, export,
                importProfile, notifications, mode, StateFactory.rememberMutable(EmptyList.INSTANCE, composer),
                StateFactory.createState(controller.presetNameState, controller.presetNameState.getValue(), null, composer, 0, 2),
                StateFactory.rememberMutable(no, composer), StateFactory.rememberMutable(no, composer), StateFactory.rememberMutable(no, composer),
                StateFactory.createState(controller.settingsFlow, controller.settingsFlow.getValue(), null, composer, 0, 2),
                StateFactory.createState(controller.bandsFlow, controller.bandsFlow.getValue(), null, composer, 0, 2),
                StateFactory.createState(controller.bypassState, controller.bypassState.getValue(), null, composer, 0, 2),
                StateFactory.createState(controller.bassState, controller.bassState.getValue(), null, composer, 0, 2),
                StateFactory.rememberMutable(no, composer), StateFactory.rememberMutable(no, composer), StateFactory.rememberMutable(null, composer)), composer);
        composer.endReplaceGroup();
        return page;
    }

    /** The info screen ({@link #render}) under the name its restart lambda (ActionDispatcher kind 1) calls. */
    public static void renderContent(ValueProvider4 onBack, ChainedElement modifier, Composer composer, int changed) {
        render(onBack, modifier, composer, changed);
    }

    /**
     * The info screen (ComposeLambda6 2): the app's scaffold with a back bar running {@code onBack}
     * around the about page ({@link AvoidanceSettingsPanel}: logo, version, developer cards,
     * language, repair checks), in the language the settings hold.
     */
    public static final void render(ValueProvider4 onBack, ChainedElement modifier, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1044478712);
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
            Object version = composer.rememberedValue();
            if (contextChanged || version == SharedHolder.sharedInstance) {
                try {
                    version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    version = null;
                }
                version = version != null ? version : "";
                composer.updateRememberedValue(version);
            }
            Object strings = composer.rememberedValue();
            if (strings == SharedHolder.sharedInstance) {
                strings = new CodeTable();
                composer.updateRememberedValue(strings);
            }
            Object scope = composer.rememberedValue();
            if (scope == SharedHolder.sharedInstance) {
                scope = UiHelpers.createWrapper(composer);
                composer.updateRememberedValue(scope);
            }
            composer.end(false);
            MutableValue pickerOpen = StateFactory.rememberMutable(Boolean.FALSE, composer);
            MutableValue pickerSelected = StateFactory.rememberMutable(Boolean.FALSE, composer);
            MutableValue checking = StateFactory.rememberMutable(Boolean.FALSE, composer);
            MutableValue report = StateFactory.rememberMutable(null, composer);
            ContentSlot content = Composables.composableLambda(-1418421393, new AvoidanceSettingsPanel(context, ((Boolean) chinese).booleanValue(), null, (CodeTable) strings, (String) version,
                    pickerOpen, pickerSelected, (ContextProvider) scope, checking, report), composer);
            backScaffold(onBack, modifier == null ? NoOpModifier.INSTANCE : modifier, content, composer);
        }
        ComposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((Function2) (next, ignored) -> {
                render(onBack, modifier, (Composer) next, BandsScreen.spreadBits(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The frame of the info and donation screens: the app's scaffold ({@link ContainerDefaults#ContainerSurface})
     * on the theme background, its top bar a back button running {@code onBack}, its content
     * {@code content} (handed the scaffold's padding).
     */
    static void backScaffold(ValueProvider4 onBack, ChainedElement modifier, ContentSlot content, Composer composer) {
        ContentSlot topBar = Composables.composableLambda(1552063581, (Function2) (next, ignored) -> {
            backBar(onBack, (Composer) next);
            return Unit.INSTANCE;
        }, composer);
        ContainerDefaults.ContainerSurface(modifier, topBar, null, null, null, 0, WindowSurface.themeBackground(composer), 0L, null, content, composer, 0, 260);
    }

    /** The back bar: a full-width 64dp box holding the back arrow button at its start, below the status bar and clear of side bars (a top app bar's insets). */
    private static void backBar(ValueProvider4 onBack, Composer composer) {
        ChainedElement base = NoOpModifier.INSTANCE.then(new InsetPadding(InsetsProvider.current(composer).systemBars, InsetPadding.LEFT | InsetPadding.TOP | InsetPadding.RIGHT));
        ChainedElement modifier = androidx.compose.foundation.layout.o.oOO(androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.Oo(base), 64), 4, 0.0f, 2);
        BoxMeasurePolicy measurePolicy = BoxFactory.measureStrategy(ChatHelper.CENTER_START, false);
        int keyHash = composer.compoundKeyHash;
        Renderable locals = composer.getCurrentCompositionLocalMap();
        ChainedElement materialized = Preconditions.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(Defaults8.primary);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, Defaults8.colorPressed, measurePolicy);
        ComposeUpdater.set(composer, Defaults8.colorEnd, locals);
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
            StringFormatter.updateKeyHash(keyHash, composer, keyHash, Defaults8.colorDisabled);
        }
        ComposeUpdater.set(composer, Defaults8.colorStart, materialized);
        AudioAttributesFactory.iconButton(onBack, null, true, null, null, ComposeLambda2.KeyboardArrowLeftIcon, composer, 0, 0);
        composer.end(true);
    }

    /** Runs {@code block} noting the states it reads; when one changes, the node's {@link Releasable#release} runs (Compose's observeReads). */
    public static void observeReads(Releasable node, Function0 block) {
        SnapshotFactory.observeReads(node, block);
    }

    /** {@link #observeReads} under the magnifier's name. */
    public static void register(Releasable node, Function0 block) {
        observeReads(node, block);
    }

    /** {@link #observeReads} under the scroll container's name. */
    public static void observe(Releasable node, Function0 block) {
        observeReads(node, block);
    }

    /** The node's layout node measures again (Compose's invalidateMeasurement). */
    public static void invalidate(DelegatingBase node) {
        MeasureUtils.invalidateMeasurement(node);
    }

    private static HostState playIcon;

    /** The idle mark beside {@link UiHelpers#getStopIcon()} (Filled.PlayArrow), built on first use. (done-by-scr) */
    public static HostState defaultHostState() {
        if (playIcon == null) {
            playIcon = IconCacheVolume.asHostState(Icons.build("Filled.PlayArrow", "M8,5v14l11,-7z", false));
        }
        return playIcon;
    }

    /**
     * A preset's card in a list of presets (ListItemContent): tapping the card runs {@code onOpen}; its
     * content ({@link EqualizerPanel}'s card form) shows the preset's title with an options button
     * ({@code onOptions}), a tappable preview of it ({@code onApply}) and its band and bass counts,
     * in the app's strings and language.
     */
    public static void renderItem(ItemSpec item, ValueProvider4 onApply, ValueProvider4 onOpen, ValueProvider4 onOptions, Composer composer, int changed) {
        composer.startRestartGroup(-1046305216);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onApply) ? 32 : 16)
                | (composer.changedInstance(onOpen) ? 256 : 128) | (composer.changedInstance(onOptions) ? 2048 : 1024);
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object strings = composer.rememberedValue();
            if (strings == SharedHolder.sharedInstance) {
                strings = new CodeTable();
                composer.updateRememberedValue(strings);
            }
            Mode mode = (Mode) composer.consume(CodeTables.registry);
            ContentSlot content = Composables.composableLambda(-1046305217,
                    new EqualizerPanel(onApply, item, onOptions, (CodeTable) strings, mode), composer);
            AudioAttributesFactory.card(onOpen, androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), true, null, null, null,
                    null, null, content, composer, 0, 0);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                renderItem(item, onApply, onOpen, onOptions, (Composer) next, BandsScreen.spreadBits(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** A pager's absolute scroll offset: its current page's start plus the offset fraction, in pixels (currentAbsoluteScrollOffset). */
    public static long scrollPosition(LazyHost state) {
        float stride = state.getPageSizeWithSpacing();
        return (long) state.getCurrentPage() * (long) stride + Math.round(state.scrollPosition.offsetFraction() * stride);
    }

    /** {@link #scrollPosition(LazyHost)} as the pager's semantics give it (its scroll offset for accessibility). */
    public static float scrollOffset(LazyHost state) {
        return (float) scrollPosition(state);
    }
}
