package app.ui;

import java.text.BreakIterator;

import kotlin.jvm.functions.Function0;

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
        return FontWeight.Bold;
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
     * and made again when one of the inputs changes.
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, ValueProvider4 init, Composer composer, int changed, int defaults) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == Composables.empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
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
        int end = words.following(Math.max(0, clamped - 1));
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

    /** The "flat" multiband preset: the default bands. */
    public static EqualizerBands createDefault() {
        return SnapshotFactory.createMbcConfig();
    }

    /** The "gentle" multiband preset: low ratios, no make-up gain, slow release. */
    public static EqualizerBands createAlternate() {
        return new EqualizerBands(CollectionUtils.listOfAll(new CompressorSettings[]{
                new CompressorSettings(true, 250.0F, 1.5F, 0.0F, -18.0F, 5.0F, 100.0F),
                new CompressorSettings(true, 2000.0F, 1.5F, 0.0F, -16.0F, 5.0F, 100.0F),
                new CompressorSettings(true, 8000.0F, 1.2F, 0.0F, -14.0F, 5.0F, 100.0F),
                new CompressorSettings(true, 20000.0F, 1.2F, 0.0F, -14.0F, 5.0F, 100.0F)}));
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
}
