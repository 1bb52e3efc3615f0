package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.graphics.Paint;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas (a composable function object that the composition remembers, so that a
 * lambda that captures new values recomposes where it is called) and the small statics merged
 * with them.
 */
public final class Composables {
    /** The marker that a composer's slot holds before anything was remembered in it. */
    public static final EmptyMarker EMPTY = SharedHolder.sharedInstance;
    public static final EmptyMarker empty = SharedHolder.sharedInstance;
    public static final EmptyMarker sharedInstance = SharedHolder.sharedInstance;

    /** The Bluetooth icon, built on first use. */
    public static HostState cachedBluetoothIcon;

    private Composables() {
    }

    /**
     * The composable lambda with {@code key} at this point of the composition: remembered in a
     * group of its own and given the latest {@code block}, so that callers keep one instance.
     */
    public static ContentSlot composableLambda(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        ContentSlot lambda;
        if (remembered == SharedHolder.sharedInstance) {
            lambda = new ContentSlot(key, block, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ContentSlot) remembered;
            lambda.update(block);
        }
        composer.end(false);
        return lambda;
    }

    public static ContentSlot lambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ContentSlot rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ContentSlot rememberComposableLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ContentSlot O0(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    // ---- text ------------------------------------------------------------------------------

    public static void text(String text, ChainedElement modifier, long color, long fontSize, FontWeight fontWeight, LabeledText style, long letterSpacing, ColumnAlignment alignment, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle painter, Composer composer, int changed, int changed1, int defaults) {
        ComposeFunctions.Text(text, modifier, color, fontSize, fontWeight, style, letterSpacing, alignment, lineHeight, overflow, softWrap, maxLines, minLines, painter, composer, changed, changed1, defaults);
    }

    // ---- results and coroutines ------------------------------------------------------------

    public static void throwIfError(Object result) {
        ComposeSupport.throwIfError(result);
    }

    public static Object createFailure(Throwable exception) {
        return ComposeSupport.createFailure(exception);
    }

    /** Suspends the coroutine of {@code continuation} for {@code millis}; cancelling its job ends the wait. */
    public static Object delay(long millis, Continuation continuation) {
        return Delays.delay(millis, continuation);
    }

    // ---- collections -----------------------------------------------------------------------

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List singleton(Object element) {
        return Collections.singletonList(element);
    }

    /** A read-only copy of {@code list}. */
    public static List toList(ArrayList list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return Collections.unmodifiableList(new ArrayList(list));
        }
    }

    // ---- values ----------------------------------------------------------------------------

    public static String asStringOrNull(Object value) {
        return value instanceof String ? (String) value : null;
    }

    /** A stored number as a float; {@code fallback} (or 1) when nothing usable is stored. */
    public static float coalesce(Object value, Float fallback) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        if (value instanceof String) {
            try {
                return Float.parseFloat((String) value);
            } catch (NumberFormatException e) {
                // not a number: use the fallback
            }
        }
        return fallback != null ? fallback : 1.0f;
    }

    /** A stored float setting: the value read from the store, else the legacy preference (see {@link #coalesce}). */
    public static float toFloatOrDefault(Object stored, Object legacy) {
        return stored instanceof Number ? ((Number) stored).floatValue() : coalesce(legacy, null);
    }

    public static void setLoading(MutableValue state, boolean loading) {
        state.setValue(loading);
    }

    /** Two floats in one long: the first in the high half. */
    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /** A size in dp, packed as {@link #packFloats}. */
    public static long dpSize(float width, float height) {
        return packFloats(width, height);
    }

    public static String identityHash(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static String hexAddress(Object value) {
        return identityHash(value);
    }

    // ---- paint -----------------------------------------------------------------------------

    public static PaintWrapper newPaint() {
        return new PaintWrapper(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    public static PaintWrapper createPaint() {
        return newPaint();
    }

    public static PaintWrapper createEventQueue() {
        return newPaint();
    }

    // ---- card colours and node setters --------------------------------------------------------

    /**
     * A card's colours (Material's {@code CardDefaults.cardColors}): container, content, disabled
     * container, disabled content; bits 1, 2, 4, 8 of {@code defaults} take each from the theme.
     */
    public static LongQuad cardColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        AppStrings scheme = (AppStrings) composer.consume(DimensionResolver.LocalColorScheme);
        long container = (defaults & 1) != 0 ? scheme.surfaceContainerHighest : containerColor;
        long content = (defaults & 2) != 0 ? DimensionResolver.contentColorFor(container, composer) : contentColor;
        long disabledContainer = (defaults & 4) != 0
                ? ComposeUtils.compositeOver(Color3.withAlpha(0.38f, scheme.surfaceVariant), scheme.surfaceContainerHighest)
                : disabledContainerColor;
        long disabledContent = (defaults & 8) != 0 ? Color3.withAlpha(0.38f, content) : disabledContentColor;
        return new LongQuad(container, content, disabledContainer, disabledContent);
    }

    public static LongQuad contentColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        return cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, changed, defaults);
    }

    public static LongQuad contentColorFor(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        return cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, changed, defaults);
    }

    public static LongQuad IIl(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        return cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, changed, defaults);
    }

    /** Gives the current node {@code value} through {@code setter} when new or changed. */
    public static void set(Composer composer, ApplierBlock setter, Object value) {
        ComposeUpdater.set(composer, setter, value);
    }

    /** A fixed copy of {@code list} ({@code toImmutableList}): later changes to the list don't reach it. */
    public static Markers toImmutable(Markers list) {
        Markers copy = new Markers(list.size());
        copy.addAll(list);
        return copy;
    }

    /**
     * The timer keeper of {@code owner}'s context (kotlinx's {@code context.delay}), which a timed-out
     * coroutine asks before it cancels itself (TimeoutCoroutine.run).
     */
    public static DelayHandler unregister(ResultSink owner) {
        return Delays.delayHandlerOf(ContinuationBase.contextOf(owner));
    }

    /**
     * {@code content} composed in {@code scope}: the scope is active while this stays in the
     * composition and inactive once it leaves (SwitchLambda2 6 restarts it) (done-by-rws2).
     */
    public static void render(Scope scope, ContentSlot content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1253650409);
        UiHelpers.rememberState(scope, (Function1) effectScope -> {
            scope.setActive(true);
            return (ValueProvider4) () -> {
                scope.setActive(false);
                return Unit.INSTANCE;
            };
        }, composer);
        content.invoke(composer, Integer.valueOf(changed >> 3 & 14));
        ComposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new SwitchLambda2(changed, 6, scope, content));
        }
    }

    /**
     * The IR correction bands of an analysed impulse response, one line a band: its centre frequency and its
     * gain (the reverb info panel, under its band count).
     */
    public static void EqualizerBands(List frequencies, List gains, Composer composer) {
        composer.startReplaceGroup(-1580338212);
        long size = HelpersKt.intAsULong(10);
        long color = ColorSchemeKt.getOnSurface(composer);
        int count = Math.min(frequencies.size(), gains.size());
        for (int i = 0; i < count; i++) {
            float frequency = ((Number) frequencies.get(i)).floatValue();
            float gain = ((Number) gains.get(i)).floatValue();
            String line = String.format(java.util.Locale.US, "%.0f  %+.1f", frequency, gain);
            ComposeFunctions.Text(line, null, color, size, null, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131026);
        }
        composer.endReplaceGroup();
    }

    /**
     * The settings page of the main screen while its device header is collapsed (ScaffoldContent page 2): a
     * full-width card with the appearance's title and its availability line (unlocked or not) and the app
     * language's name; tapping it runs {@code onExpand} (the page then shows the device header).
     */
    public static void pageContent(UiAppearance appearance, LanguageCode language, ValueProvider3 onSettings, ValueProvider4 onExpand,
            ChainedElement modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-734921187);
        ChainedElement base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        ChainedElement card = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.oO(base, 1.0F), 14, 4);
        ChainedElement clickable = androidx.compose.foundation.o.oO(card, false, null, null, onExpand, 7);
        Mode mode = DataStoreProvider.getLanguageMode((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext));
        ContentSlot content = new ContentSlot(-1093580410, (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
            Composer inner = (Composer) c;
            ComposeFunctions.Text(appearance.title(), null, ColorSchemeKt.getOnSurface(inner), HelpersKt.intAsULong(16), FontWeight.SemiBold, null,
                    0L, null, 0L, 0, false, 0, 0, null, inner, 3072, 0, 131026);
            ComposeFunctions.Text(appearance.unlocked ? appearance.availableText() : appearance.unavailableText(), null,
                    ColorSchemeKt.getOutline(inner), HelpersKt.intAsULong(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 3072, 0, 131058);
            ComposeFunctions.Text(language.localize(mode), null, ColorSchemeKt.getOutline(inner), HelpersKt.intAsULong(12), null, null, 0L, null,
                    0L, 0, false, 0, 0, null, inner, 3072, 0, 131058);
            return Unit.INSTANCE;
        }, false);
        AudioAttributesFactory.Card(clickable, null, null, null, null, content, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** {@link Lambdas#sliderRow} (a labelled slider with its hint) under the name the reverb panel calls it. */
    public static void sliderRow(String label, float value, FloatRange range, kotlin.jvm.functions.Function1 onChange, ValueProvider4 onCommit,
                                 kotlin.jvm.functions.Function1 format, String hint, float step, Composer composer) {
        Lambdas.sliderRow(label, value, range, onChange, onCommit, format, hint, step, composer);
    }

    /**
     * The main screen's settings section: its label above its rows ({@code rows}); once the settings are ready
     * and the panel active, tapping it runs {@code onOpen}. Its own controls are lost in the cut (see
     * {@link PanelLayouts#lines}).
     */
    public static void settingsPanel(SettingsModel settings, boolean panelActive, boolean active, boolean visible, int count, String label,
            List rows, TwoArgFunction onChange, ValueProvider4 onOpen, ValueProvider4 onClose, SuspendCallback task, ValueProvider4 onReset,
            TwoArgFunction onLock, Object menu, ChainedElement modifier, Composer composer, int changed) {
        boolean ready = settings != null && settings.isReady();
        PanelLayouts.lines(label, visible ? rows : null, ready && panelActive ? onOpen : null, modifier, composer);
    }

    /**
     * A labelled slider row (RenderAction restarts it): {@code label} and the value as {@code format}
     * shows it over a slider across {@code range} (a {@link FloatRange}) in steps of {@code step}
     * (none when 0); {@code onChange} hears each value, {@code onFinished} the end of a drag;
     * {@code hint} is shown below when there is one.
     */
    public static void renderText(String label, float value, Object range, Function1 onChange, ValueProvider4 onFinished, Function1 format,
                                  String hint, float step, ChainedElement modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1903815202);
        Lambdas.sliderRow(label, value, (FloatRange) range, onChange, onFinished, format, hint, step, modifier, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                renderText(label, value, range, onChange, onFinished, format, hint, step, modifier, (Composer) next, BandsScreen.spreadBits(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A switch (checked, onCheckedChange, modifier, enabled; ParamBinder recomposes it): Material's
     * switch ({@link AudioAttributesFactory#Switch}) in the theme's colours; a defaulted modifier or
     * enabled (defaults bits 4, 8) is the switch's default.
     */
    public static void renderParamBinder(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, ChainedElement modifier, boolean enabled,
                                         Composer composer, int changed, int defaults) {
        AudioAttributesFactory.Switch(checked, onCheckedChange, modifier, enabled, null, null, composer, changed, defaults & 0xc);
    }

    /**
     * A device slot's card (DelegatingFunction kind 0 recomposes it): a clickable card ({@code onClick})
     * holding the slot's row ({@link DeviceSlotsContent}: its icon, {@code title}, the slot's label in
     * the language {@code language}, and the count of {@code slotCount} slots worded in that language,
     * its ending by {@code supported}).
     */
    public static void renderDeviceSlot(String title, AudioDeviceSlot slot, int slotCount, boolean supported, Mode language,
                                        ValueProvider4 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1902318375);
        if ((changed & 1) == 0 && composer.getSkipping() && !composer.changed(title) && !composer.changed(slot) && !composer.changed(slotCount)
                && !composer.changed(supported) && !composer.changed(language) && !composer.changedInstance(onClick)) {
            composer.skipToGroupEnd();
        } else {
            ContentSlot row = composableLambda(-1902318374,
                    new DeviceSlotsContent(slot, title, language, language == Mode.CHINESE, slotCount, supported), composer);
            AudioAttributesFactory.card(onClick, NoOpModifier.INSTANCE, true, null, null, null, null, null, row, composer, 0, 0);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DelegatingFunction(title, slot, slotCount, supported, language, onClick, changed));
        }
    }

    /**
     * The settings page (ScaffoldContent page 3, MenuContent; MenuContentFunction restarts it): a scrolled column of
     * cards laying out what it is handed. The language ({@code mode}: a button for each, {@code onMode} takes the one
     * tapped); the device slots: the current slot's card ({@link #renderDeviceSlot}: {@code slot}, {@code slotCount},
     * {@code slotsOn}), whose tap shows the saved slots ({@code profiles}' keys), each with restore, share, export,
     * import and delete, and the slots' switch ({@code onSlotsOn}); the states {@code shown2} and {@code shown3} as switches
     * that only show, the switch {@code keepAlive} ({@code onKeepAlive}) and its button ({@code onKeepAliveSettings});
     * the call-avoidance card ({@link OptionsDialogContent}: phone call, alarm and voice call with their switches,
     * its hint by {@code shown1} and the call listener's state); hiding from recents and the kill-frontend switch (which needs it);
     * buttons for export, the script command's copy, import, the notification permission, the info screen and
     * {@code onConfirm}; the slider of {@code level} (0.8 to 1.2, {@code onLevel}); and the settings repair's card
     * ({@link RepairReportView} 1). The texts are the app's hidden strings.
     */
    public static void renderMenu(CodeTable strings, ChainedElement modifier, Mode mode, Function1 onMode, int slotCount, AudioDeviceSlot slot,
            boolean slotsOn, java.util.Map profiles, Function1 onSlotsOn, Function1 onRestore, Function1 onShare, Function1 onExportSlot,
            Function1 onImportSlot, Function1 onDelete, boolean shown1, boolean shown2, boolean shown3, boolean keepAlive, Function1 onKeepAlive,
            ValueProvider4 onKeepAliveSettings, boolean phoneCall, Function1 onPhoneCall, boolean alarm, Function1 onAlarm, boolean voiceCall,
            Function1 onVoiceCall, boolean hideRecents, boolean killFrontend, Function1 onHideRecents, Function1 onKillFrontend, ValueProvider4 onExport,
            ValueProvider4 onCopy, ValueProvider4 onImport, ValueProvider4 onNotify, ValueProvider4 onInfo, float level, Function1 onLevel,
            ValueProvider4 onConfirm, Function1 onPick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1275431140);
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        MutableValue slotsShown = StateFactory.rememberMutable(Boolean.FALSE, composer);
        // the call listener's state, which the avoidance card's button refreshes after opening its settings (ActionRunner 0)
        Object listener = composer.rememberedValue();
        if (listener == EMPTY) {
            listener = StateFactory.mutableStateOf(DefaultValues.isListenerEnabled(context));
            composer.updateRememberedValue(listener);
        }
        MutableValue listenerOn = (MutableValue) listener;
        // the settings repair's card (RepairReportView 1): its scope, whether it runs, and its report
        Object wrapper = composer.rememberedValue();
        if (wrapper == EMPTY) {
            wrapper = UiHelpers.createWrapper(composer);
            composer.updateRememberedValue(wrapper);
        }
        ContextProvider repairScope = (ContextProvider) wrapper;
        MutableValue repairRunning = StateFactory.rememberMutable(Boolean.FALSE, composer);
        MutableValue repairReport = StateFactory.rememberMutable(null, composer);
        ChainedElement page = ScrollHelpers.verticalScroll(androidx.compose.foundation.layout.I.l, ScrollModifiers.rememberScroll(composer));
        Function2 content = (c, ch) -> {
            Composer inner = (Composer) c;
            menuCard(inner, (Function2) (c2, ch2) -> {
                Composer card = (Composer) c2;
                java.util.List modes = Mode.ENTRIES;
                menuRow(card, (Function2) (c3, ch3) -> {
                    for (int i = 0; i < modes.size(); i++) {
                        Mode each = (Mode) modes.get(i);
                        menuButton(card, each == mode, () -> onMode.invoke(each));
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            renderDeviceSlot(StringDecoders.decode(new byte[]{}, new byte[]{}), slot, slotCount, slotsOn, mode,
                    () -> { slotsShown.setValue(!Boolean.TRUE.equals(slotsShown.getValue())); return Unit.INSTANCE; }, inner, 0);
            menuCard(inner, (Function2) (c2, ch2) -> {
                Composer card = (Composer) c2;
                menuSwitch(card, slotsOn, onSlotsOn, true);
                if (Boolean.TRUE.equals(slotsShown.getValue())) {
                    for (Object key : profiles.keySet()) {
                        AudioDeviceSlot saved = (AudioDeviceSlot) key;
                        card.startMovableGroup(-1275431141, saved.key);
                        menuText(card, saved.label(mode));
                        menuRow(card, (Function2) (c3, ch3) -> {
                            for (Function1 action : new Function1[]{onRestore, onShare, onExportSlot, onImportSlot, onDelete}) {
                                menuButton(card, false, () -> action.invoke(saved));
                            }
                            return Unit.INSTANCE;
                        });
                        card.endMovableGroup();
                    }
                }
                return Unit.INSTANCE;
            });
            menuCard(inner, (Function2) (c2, ch2) -> {
                Composer card = (Composer) c2;
                menuSwitch(card, shown2, null, true);
                menuSwitch(card, shown3, null, true);
                menuSwitch(card, keepAlive, onKeepAlive, true);
                menuButton(card, false, onKeepAliveSettings);
                return Unit.INSTANCE;
            });
            AudioAttributesFactory.Card(androidx.compose.foundation.layout.I.Oo(NoOpModifier.INSTANCE), null, null, null, null,
                    composableLambda(-1275431142, new OptionsDialogContent(strings, context, phoneCall, onPhoneCall, alarm, onAlarm, voiceCall, onVoiceCall,
                            shown1, listenerOn), inner), inner, 0, 0);
            menuCard(inner, (Function2) (c2, ch2) -> {
                Composer card = (Composer) c2;
                menuSwitch(card, hideRecents, onHideRecents, true);
                menuSwitch(card, killFrontend, onKillFrontend, hideRecents);
                return Unit.INSTANCE;
            });
            menuCard(inner, (Function2) (c2, ch2) -> {
                Composer card = (Composer) c2;
                for (ValueProvider4 action : new ValueProvider4[]{onExport, onCopy, onImport, onNotify, onInfo, onConfirm}) {
                    menuButton(card, false, action);
                }
                Lambdas.sliderRow(StringDecoders.decode(new byte[]{}, new byte[]{}), level, new FloatRange(0.8f, 1.2f), onLevel, null, null, null, 0.0f, card);
                return Unit.INSTANCE;
            });
            AudioAttributesFactory.Card(androidx.compose.foundation.layout.I.Oo(NoOpModifier.INSTANCE), null, null, null, null,
                    composableLambda(-1275431147, new RepairReportView(mode == Mode.PRIMARY, repairScope, context, repairRunning, repairReport), inner), inner, 0, 0);
            return Unit.INSTANCE;
        };
        AudioAttributesFactory.layout(modifier != null ? modifier.then(page) : page, BoxFactory.columnMeasurePolicy(Shapes.spacedBy(8), ChatHelper.ALIGN_START, composer, 0),
                new ContentSlot(-1275431143, content, false), null, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MenuContentFunction(strings, modifier, mode, onMode, slotCount, slot, slotsOn, profiles, onSlotsOn, onRestore, onShare,
                    onExportSlot, onImportSlot, onDelete, shown1, shown2, shown3, keepAlive, onKeepAlive, onKeepAliveSettings, phoneCall, onPhoneCall,
                    alarm, onAlarm, voiceCall, onVoiceCall, hideRecents, killFrontend, onHideRecents, onKillFrontend, onExport, onCopy, onImport, onNotify,
                    onInfo, level, onLevel, onConfirm, onPick, changed, 0));
        }
    }

    /** A full-width card of the settings page, its content a column. */
    private static void menuCard(Composer composer, Function2 content) {
        AudioAttributesFactory.Card(androidx.compose.foundation.layout.o.ooO(androidx.compose.foundation.layout.I.Oo(NoOpModifier.INSTANCE), 0.0f), null, null, null, null,
                new ContentSlot(-1275431144, (kotlin.jvm.functions.Function3) (scope, c, ch) -> content.invoke(c, ch), false), composer, 0, 0);
    }

    /** A row of the settings page's controls. */
    private static void menuRow(Composer composer, Function2 content) {
        AudioAttributesFactory.layout(NoOpModifier.INSTANCE, BoxFactory.rowMeasurePolicy(Shapes.spacedBy(4), ChatHelper.CENTER_VERTICALLY, composer, 0),
                new ContentSlot(-1275431145, content, false), null, composer);
    }

    private static void menuText(Composer composer, String text) {
        ComposeFunctions.Text(text, null, ColorSchemeKt.getOnSurface(composer), HelpersKt.intAsULong(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 3072, 0, 131058);
    }

    /** A setting's row: its hidden label and a switch (one that only shows without {@code onChange}). */
    private static void menuSwitch(Composer composer, boolean checked, Function1 onChange, boolean enabled) {
        menuRow(composer, (Function2) (c, ch) -> {
            menuText((Composer) c, StringDecoders.decode(new byte[]{}, new byte[]{}));
            AudioAttributesFactory.Switch(checked, onChange, null, enabled, null, null, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        });
    }

    /** A button with its hidden label: filled when {@code selected}, else outlined. */
    private static void menuButton(Composer composer, boolean selected, ValueProvider4 onClick) {
        ContentSlot label = new ContentSlot(-1275431146, (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
            menuText((Composer) c, StringDecoders.decode(new byte[]{}, new byte[]{}));
            return Unit.INSTANCE;
        }, false);
        if (selected) {
            AudioAttributesFactory.button(onClick, null, true, null, null, null, null, null, label, composer, 0, 0);
        } else {
            AudioAttributesFactory.outlinedButton(onClick, null, true, null, null, null, null, null, label, composer, 0, 0);
        }
    }
}
