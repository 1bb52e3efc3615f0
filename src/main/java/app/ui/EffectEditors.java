package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The effect editors of the section picker's second section (ScreenContent3's section 1, whose own body is lost): the
 * first commit's reverb card, DAP profile card, volume keyframes, vendor effect panels and haptics card, in a scrolling column. Each
 * is handed the view model's states and handlers as its constructor's types show: a config's editor takes the config,
 * its latest change handler and its latest commit handler (Compose's rememberUpdatedState), as the editors' own
 * lambdas read them.
 */
public final class EffectEditors {
    private EffectEditors() {
    }

    public static void content(PlaybackController vm, Composer composer) {
        composer.startReplaceGroup(-1427201593);
        ChainedElement column = ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.I.Oo(NoOpModifier.INSTANCE),
                ScrollModifiers.rememberScroll(composer));
        AudioAttributesFactory.layout(androidx.compose.foundation.layout.o.oOo(column, 14, 6),
                BoxFactory.columnMeasurePolicy(Shapes.spacedBy(12), ChatHelper.ALIGN_START, composer, 0),
                new ContentSlot(-1427201592, (kotlin.jvm.functions.Function2) (c, changed) -> {
                    reverb(vm, (Composer) c);
                    dap(vm, (Composer) c);
                    keyframes(vm, (Composer) c);
                    vendor(vm, (Composer) c);
                    haptics(vm, (Composer) c);
                    return Unit.INSTANCE;
                }, false), null, composer);
        composer.endReplaceGroup();
    }

    /** A flow or state of the view model, collected as the screen's state (collectAsState). */
    private static Object collect(Object flow, Object initial, Composer composer) {
        return StateFactory.createState(flow, initial, null, composer, 0, 2).getValue();
    }

    /**
     * The reverb card ({@link FilterChipContent}, its panel {@link IrFilePanel}): the view model's reverb config, its change
     * (ViewModelCallback 22) and commit (23), the reverb's state (available, attached, its session and app, its error), the
     * playing sessions and the session pick (ViewModelAction 1); the impulse-response file's pick runs
     * {@link DisplayNameLoader}, whose analysis, once done, shows with its apply button ({@link ScaffoldContent2}).
     */
    static void reverb(PlaybackController vm, Composer composer) {
        composer.startReplaceGroup(-1427201591);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        Mode mode = (Mode) collect(vm.bandTypeSetting, vm.bandTypeSetting.getValue(), composer);
        boolean chinese = mode == Mode.CHINESE;
        EnvironmentalReverbConfig config = (EnvironmentalReverbConfig) collect(vm.cacheState, vm.cacheState.getValue(), composer);
        boolean attached = (Boolean) collect(vm.clearSelectionFlow, vm.clearSelectionFlow.getValue(), composer);
        int session = ((Number) collect(vm.levelFlow, vm.levelFlow.getValue(), composer)).intValue();
        String target = (String) collect(vm.peakFlow, vm.peakFlow.getValue(), composer);
        String error = (String) collect(vm.busyFlow2, vm.busyFlow2.getValue(), composer);
        List sessions = (List) collect(vm.offsetFlow, vm.offsetFlow.getValue(), composer);
        boolean engineOn = (Boolean) collect(vm.autoStartState, vm.autoStartState.getValue(), composer);
        MutableValue onChange = StateFactory.rememberUpdated(new ViewModelCallback(vm, 22), composer);
        MutableValue latest = StateFactory.rememberUpdated(config, composer);
        MutableValue onCommit = StateFactory.rememberUpdated(new ViewModelCallback(vm, 23), composer);
        MutableValue expanded = StateFactory.rememberMutable(Boolean.FALSE, composer);
        MutableValue loading = StateFactory.rememberMutable(Boolean.FALSE, composer);
        MutableValue pending = StateFactory.rememberMutable(null, composer);
        MutableValue version = StateFactory.rememberMutable(Long.valueOf(0L), composer);
        MutableValue job = StateFactory.rememberMutable(null, composer);
        MutableValue analysis = StateFactory.rememberMutable(null, composer);
        MutableValue shown = StateFactory.rememberMutable(Boolean.FALSE, composer);
        MutableValue pendingEffect = StateFactory.rememberMutable(null, composer);
        Object scope = composer.rememberedValue();
        if (scope == SharedHolder.sharedInstance) {
            scope = UiHelpers.createWrapper(composer);
            composer.updateRememberedValue(scope);
        }
        // the analysis of a picked file, off the main thread
        TripleFunction analyse = (uri, name, continuation) -> CoroutineBuilders.withContext(Dispatchers.IO,
                new ImpulseResponseLoader(vm, (android.net.Uri) uri, (String) name, null), (Continuation) continuation);
        DisplayNameLoader onPicked = new DisplayNameLoader(context, (ContextProvider) scope, pending, version, loading, job, analyse, chinese,
                analysis, shown);
        ActionHandler5 launcher = ResultLauncher.remember(ResultContract.OPEN_DOCUMENT, onPicked, composer);
        long seed = ((Number) version.getValue()).longValue();
        new FilterChipContent(chinese, config, vm.isLooping, error, attached, session, target, engineOn, onChange, latest, onCommit, expanded,
                new ViewModelAction(vm, 1), sessions, seed, launcher, loading, pending, mode).invoke(new EmptyCallback(), composer, 0);
        IrAnalysisResult result = (IrAnalysisResult) analysis.getValue();
        if (Boolean.TRUE.equals(shown.getValue()) && result != null) {
            new ReverbInfoPanel(chinese, result).apply2(composer, 0);
            new ScaffoldContent2(seed, new ViewModelCallback(vm, 18), result, shown, version, pendingEffect, onChange, onCommit, context, chinese)
                    .apply2(composer, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * The DAP card ({@link ItemRowContent}) under the switch that turns the DAP on, where the DAP's device check passes (elsewhere
     * the view model keeps it off: AudioEffectUtils.sanitizeConfig): the view model's DAP settings, their change and commit
     * (ViewModelCallback 12 and 13), the state of their last apply and of their bass keyframes.
     */
    static void dap(PlaybackController vm, Composer composer) {
        composer.startReplaceGroup(-1427201587);
        if (!AudioEffectUtils.isSupportedDevice()) {
            composer.endReplaceGroup();
            return;
        }
        boolean chinese = collect(vm.bandTypeSetting, vm.bandTypeSetting.getValue(), composer) == Mode.CHINESE;
        ProfileConfig dap = (ProfileConfig) collect(vm.activeProfileState, vm.activeProfileState.getValue(), composer);
        ApplyResult applied = (ApplyResult) collect(vm.chartState, vm.chartState.getValue(), composer);
        DapVirtualBassKeyframeStatus keyframed = (DapVirtualBassKeyframeStatus) collect(vm.favoriteFlow, vm.favoriteFlow.getValue(), composer);
        boolean engineOn = (Boolean) collect(vm.autoStartState, vm.autoStartState.getValue(), composer);
        long color = ColorSchemeKt.getPrimary(composer);
        MutableValue draft = StateFactory.rememberUpdated(dap, composer);
        MutableValue onChange = StateFactory.rememberUpdated(new ViewModelCallback(vm, 12), composer);
        MutableValue onCommit = StateFactory.rememberUpdated(new ViewModelCallback(vm, 13), composer);
        MutableValue rowColor = StateFactory.rememberUpdated(new Color3(color), composer);
        kotlin.jvm.functions.Function1 onEnabled = on -> {
            ProfileConfig edited = ProfileConfig.copy((ProfileConfig) draft.getValue(), (Boolean) on, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0,
                    false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, ~1, 3);
            ((kotlin.jvm.functions.Function1) onChange.getValue()).invoke(edited);
            return ((kotlin.jvm.functions.Function1) onCommit.getValue()).invoke(edited);
        };
        ScopeProvider.renderSettingRow(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}),
                dap.enabled, color, onEnabled, Composables.composableLambda(-1427201586, new ItemRowContent(dap, new CodeTable(), false, chinese, draft,
                        onChange, onCommit, engineOn, applied, rowColor, 0, keyframed), composer), composer, 0);
        composer.endReplaceGroup();
    }

    /**
     * The volume keyframes of the mode the equalizer is in (its curves' and its DAP bass curves'), in volume order, each a marker
     * whose semantics ({@link VolumeKeyframeAction}) tell its volume and whose tap, or a reader's click, opens it for editing
     * (ActionHandler4 17: the volume moves there and the engine plays the keyframe).
     */
    static void keyframes(PlaybackController vm, Composer composer) {
        composer.startReplaceGroup(-1427201585);
        boolean chinese = collect(vm.bandTypeSetting, vm.bandTypeSetting.getValue(), composer) == Mode.CHINESE;
        boolean graphic = collect(vm.editModeFlow, vm.editModeFlow.getValue(), composer) == EditMode.GRAPHIC;
        StateHolder5 curves = graphic ? vm.bandFrequencyState : vm.bandGainsStateAlt;
        StateHolder5 bass = graphic ? vm.bandFrequencyStateAlt : vm.bandQStateAlt;
        java.util.TreeSet percents = new java.util.TreeSet(((java.util.Map) collect(curves, curves.getValue(), composer)).keySet());
        percents.addAll(((java.util.Map) collect(bass, bass.getValue(), composer)).keySet());
        kotlin.jvm.functions.Function1 onPick = new ActionHandler4(vm, 17);
        long color = ColorSchemeKt.getPrimary(composer);
        ChainedElement row = Scrolling.horizontalScroll(androidx.compose.foundation.layout.I.Oo(NoOpModifier.INSTANCE), Scrolling.rememberState(composer));
        AudioAttributesFactory.layout(row, BoxFactory.create(Shapes.createDefaultCorner(8), ChatHelper.CENTER_VERTICALLY, composer, 6),
                new ContentSlot(-1427201584, (kotlin.jvm.functions.Function2) (c, changed) -> {
                    Composer inner = (Composer) c;
                    for (Object percent : percents) {
                        int pct = ((Number) percent).intValue();
                        inner.startMovableGroup(-1427201583, percent);
                        ChainedElement marker = Material.background(androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 24), color,
                                Shapes.circle(), false, inner, 6, 4);
                        marker = Semantics.semantics(androidx.compose.foundation.o.oO(marker, false, null, null, new CallbackAdapter2(pct, 2, onPick), 7), true,
                                new VolumeKeyframeAction(chinese, pct, onPick));
                        AudioAttributesFactory.layout(marker, BoxFactory.measurePolicy(Alignments.CENTER, false),
                                new ContentSlot(-1427201582, (kotlin.jvm.functions.Function2) (c2, changed2) -> Unit.INSTANCE, false), null, inner);
                        inner.endMovableGroup();
                    }
                    return Unit.INSTANCE;
                }, false), null, composer);
        composer.endReplaceGroup();
    }

    /**
     * The vendor effects, each where its vendor check passes: the ColorOS options ({@link ScreenContent5}: the view model's
     * config, its change and commit, ViewModelCallback 14 and 15) and the vivo options ({@link SettingsPanel}: 16 and 17),
     * each under the switch that turns its effect on (the options' card shows while it is on).
     */
    static void vendor(PlaybackController vm, Composer composer) {
        composer.startReplaceGroup(-1427201590);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        boolean chinese = collect(vm.bandTypeSetting, vm.bandTypeSetting.getValue(), composer) == Mode.CHINESE;
        long color = ColorSchemeKt.getPrimary(composer);
        if (AudioEffectUtil.isSupported()) {
            ScrollFlags colorOs = (ScrollFlags) collect(vm.engineState, vm.engineState.getValue(), composer);
            MutableValue draft = StateFactory.rememberUpdated(colorOs, composer);
            MutableValue onChange = StateFactory.rememberUpdated(new ViewModelCallback(vm, 14), composer);
            MutableValue onCommit = StateFactory.rememberUpdated(new ViewModelCallback(vm, 15), composer);
            kotlin.jvm.functions.Function1 onEnabled = on -> {
                ScrollFlags edited = ScrollFlags.copy((ScrollFlags) draft.getValue(), (Boolean) on, false, 0, false, 0, false, 0, false, 0, 0x1FF & ~1);
                ((kotlin.jvm.functions.Function1) onChange.getValue()).invoke(edited);
                return ((kotlin.jvm.functions.Function1) onCommit.getValue()).invoke(edited);
            };
            ScopeProvider.renderSettingRow(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}),
                    colorOs.enabled, color, onEnabled,
                    Composables.composableLambda(-1427201589, new ScreenContent5(chinese, colorOs, color, draft, onChange, onCommit), composer),
                    composer, 0);
        }
        if (VivoSupport.isSupported()) {
            DisplayOptions vivo = (DisplayOptions) collect(vm.keyframeFlow, vm.keyframeFlow.getValue(), composer);
            MutableValue draft = StateFactory.rememberUpdated(vivo, composer);
            MutableValue onChange = StateFactory.rememberUpdated(new ViewModelCallback(vm, 16), composer);
            MutableValue onCommit = StateFactory.rememberUpdated(new ViewModelCallback(vm, 17), composer);
            kotlin.jvm.functions.Function1 onEnabled = on -> {
                DisplayOptions edited = DisplayOptions.copy((DisplayOptions) draft.getValue(), (Boolean) on, false, 0, false, false, false, false, false,
                        0, 0, 0, 0, 0, 0x1FFF & ~1);
                ((kotlin.jvm.functions.Function1) onChange.getValue()).invoke(edited);
                return ((kotlin.jvm.functions.Function1) onCommit.getValue()).invoke(edited);
            };
            ScopeProvider.renderSettingRow(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}),
                    vivo.enabled, color, onEnabled,
                    Composables.composableLambda(-1427201588, new SettingsPanel(chinese, vivo, color, draft, onChange, onCommit, null, context), composer),
                    composer, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * The haptics card ({@link PrefsRowContent}): what the engine's haptics probe found (HalInfo), the permission its banner asks
     * for, whose grant turns the haptics on; the view model's haptics config, its change and commit (ViewModelCallback 26 and 27)
     * behind the switch and the slider; the playing sessions, refreshed as their list opens (PlaybackControllerAction 5), the
     * session the haptics follow and its label, and the pick (ViewModelAction 2); the haptic tracking's start and stop
     * (PlaybackControllerAction 4) and whether it runs.
     */
    static void haptics(PlaybackController vm, Composer composer) {
        composer.startReplaceGroup(-1427201580);
        boolean chinese = collect(vm.bandTypeSetting, vm.bandTypeSetting.getValue(), composer) == Mode.CHINESE;
        HapticConfig config = (HapticConfig) collect(vm.hapticState, vm.hapticState.getValue(), composer);
        List sessions = (List) collect(vm.offsetFlow, vm.offsetFlow.getValue(), composer);
        Integer session = (Integer) collect(vm.reverbFlow, vm.reverbFlow.getValue(), composer);
        String label = (String) collect(vm.lockState, vm.lockState.getValue(), composer);
        MutableValue active = StateFactory.createState(vm.sessionFlow, vm.sessionFlow.getValue(), null, composer, 0, 2);
        MutableValue draft = StateFactory.rememberUpdated(config, composer);
        MutableValue onChange = StateFactory.rememberUpdated(new ViewModelCallback(vm, 26), composer);
        MutableValue onCommit = StateFactory.rememberUpdated(new ViewModelCallback(vm, 27), composer);
        MutableValue expanded = StateFactory.rememberMutable(Boolean.FALSE, composer);
        kotlin.jvm.functions.Function1 onSwitch = new TripleStateLambda(draft, onChange, onCommit, 17);
        ActionHandler5 permission = ResultLauncher.remember(ResultContract.REQUEST_PERMISSION,
                granted -> Boolean.TRUE.equals(granted) ? onSwitch.invoke(Boolean.TRUE) : Unit.INSTANCE, composer);
        ValueProvider4 open = () -> {
            new PlaybackControllerAction(vm, 5).invoke();
            expanded.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        ValueProvider4 dismiss = () -> {
            expanded.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        new PrefsRowContent(vm.coverArtRepo, permission, chinese, ColorSchemeKt.getPrimary(composer), (Boolean) expanded.getValue(), session, label,
                config, open, sessions, dismiss, new ViewModelAction(vm, 2), false, new PlaybackControllerAction(vm, 4), active, draft, onChange,
                onCommit).invoke(new EmptyCallback(), composer, 0);
        composer.endReplaceGroup();
    }
}
