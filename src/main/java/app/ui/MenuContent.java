/*
 * A composable lambda that draws the menu. Each call reads the current values of its captured
 * state holders and builds or reuses the callbacks the menu needs. All of these go in a single
 * call to Composables.renderMenu. Each callback is cached in the composer's remembered slots and
 * rebuilt only when a value it captures has changed, or on first composition when the slot holds
 * the empty marker. Because remembered slots are matched by position, the sequence of
 * rememberedValue and changed calls must stay identical on every pass.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

import java.util.List;
import java.util.Map;

public final class MenuContent implements TwoArgFunction {
    /**
     * Captured state holders, handlers, the controller and the context. The invoke method reads
     * some of them directly; others are only captured into the callbacks it builds.
     */
    public final CodeTable $state;
    public final PlaybackController $controller;
    public final Context $context;
    public final MutableValue $entries;
    public final MutableValue $currentGradient$delegate;
    public final boolean $usePlainColor;
    public final MutableValue $selectThemeAutoConfig$delegate;
    public final ActionHandler5 $onRemoveEntry;
    public final MutableValue $onBuiltInClick;
    public final ActionHandler5 $onDictSelect;
    public final MutableValue $selectThemeEnabled$delegate;
    public final MutableValue $gradientIcons;
    public final ActionHandler5 $onCorpusSettingsClick;
    public final ActionHandler5 $onExportConfirm;
    public final ActionHandler5 $onExport;
    public final ActionHandler5 $onImport;
    public final MutableValue $entries$delegate;
    public final MutableValue $onCardAction;
    public final MutableValue $onExportErrorDismiss;
    public final MutableValue $currentTextColor$delegate;
    public final MutableValue $currentBackgroundColor$delegate;
    public final MutableValue $animateBackgroundColor$delegate;
    public final MutableValue $currentSpeed$delegate;
    public final MutableValue $systemCharacteristics$delegate;
    public final MutableValue $themeType$delegate;
    public final MutableValue $selectThemeWidth$delegate;
    public final MutableValue $themeYIndex$delegate;
    public final MutableValue $themeColors$delegate;
    public final MutableValue $themeXIndex$delegate;

    public MenuContent(
            CodeTable mainViewModel,
            PlaybackController playbackController,
            Context context,
            MutableValue entries, MutableValue currentGradient,
            boolean usePlainColor, MutableValue selectThemeAutoConfig,
            ActionHandler5 onRemoveEntry, MutableValue onBuiltInClick,
            ActionHandler5 onDictSelect, MutableValue selectThemeEnabled,
            MutableValue gradientIcons, ActionHandler5 onCorpusSettingsClick,
            ActionHandler5 onExportConfirm, ActionHandler5 onExport,
            ActionHandler5 onImport, MutableValue entriesDelegate,
            MutableValue onCardAction, MutableValue onExportErrorDismiss,
            MutableValue currentTextColor, MutableValue currentBackgroundColor,
            MutableValue animateBackgroundColor, MutableValue currentSpeed,
            MutableValue systemCharacteristics, MutableValue themeType,
            MutableValue selectThemeWidth, MutableValue themeYIndex,
            MutableValue themeColors, MutableValue themeXIndex) {
        this.$state = mainViewModel;
        this.$controller = playbackController;
        this.$context = context;
        this.$entries = entries;
        this.$currentGradient$delegate = currentGradient;
        this.$usePlainColor = usePlainColor;
        this.$selectThemeAutoConfig$delegate = selectThemeAutoConfig;
        this.$onRemoveEntry = onRemoveEntry;
        this.$onBuiltInClick = onBuiltInClick;
        this.$onDictSelect = onDictSelect;
        this.$selectThemeEnabled$delegate = selectThemeEnabled;
        this.$gradientIcons = gradientIcons;
        this.$onCorpusSettingsClick = onCorpusSettingsClick;
        this.$onExportConfirm = onExportConfirm;
        this.$onExport = onExport;
        this.$onImport = onImport;
        this.$entries$delegate = entriesDelegate;
        this.$onCardAction = onCardAction;
        this.$onExportErrorDismiss = onExportErrorDismiss;
        this.$currentTextColor$delegate = currentTextColor;
        this.$currentBackgroundColor$delegate = currentBackgroundColor;
        this.$animateBackgroundColor$delegate = animateBackgroundColor;
        this.$currentSpeed$delegate = currentSpeed;
        this.$systemCharacteristics$delegate = systemCharacteristics;
        this.$themeType$delegate = themeType;
        this.$selectThemeWidth$delegate = selectThemeWidth;
        this.$themeYIndex$delegate = themeYIndex;
        this.$themeColors$delegate = themeColors;
        this.$themeXIndex$delegate = themeXIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of the mask equal 2 and the composer is skipping, this group is
        // reused without reading state or rebuilding callbacks.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // State values are read fresh on each pass, so renderMenu always gets the current values.
        Mode mode = (Mode) this.$entries$delegate.getValue();
        int size = ((List) this.$onCardAction.getValue()).size();
        MutableValue currentGradient = this.$currentGradient$delegate;
        AudioDeviceSlot audioDeviceSlot = (AudioDeviceSlot) currentGradient.getValue();
        boolean booleanValue = (Boolean) this.$onExportErrorDismiss.getValue();
        StateValue2 entries = this.$entries;
        Map map = (Map) entries.getValue();
        boolean booleanValue2 = (Boolean) this.$currentTextColor$delegate.getValue();
        boolean booleanValue3 = (Boolean) this.$currentBackgroundColor$delegate.getValue();
        boolean booleanValue4 = (Boolean) this.$animateBackgroundColor$delegate.getValue();
        StateValue2 selectThemeEnabled = this.$selectThemeEnabled$delegate;
        boolean booleanValue5 = (Boolean) selectThemeEnabled.getValue();
        StateValue2 currentSpeed = this.$currentSpeed$delegate;
        // The three interruption flags come from the same config object, read once for each field.
        boolean phoneCall = ((InterruptionAvoidanceConfig) currentSpeed.getValue()).phoneCall;
        boolean alarm = ((InterruptionAvoidanceConfig) currentSpeed.getValue()).alarm;
        boolean voiceCall = ((InterruptionAvoidanceConfig) currentSpeed.getValue()).voiceCall;
        boolean booleanValue6 = (Boolean) this.$systemCharacteristics$delegate.getValue();
        boolean booleanValue7 = (Boolean) this.$themeType$delegate.getValue();
        float floatValue = ((Number) this.$selectThemeWidth$delegate.getValue()).floatValue();
        // Each startReplaceGroup is matched later by composer.end(false), and the cached values
        // created in between live inside that group.
        composer.startReplaceGroup(5004770);
        PlaybackController controller = this.$controller;
        boolean changed = composer.changed(controller);
        Object cached = composer.rememberedValue();
        EmptyMarker empty = ComposerDefaults.EMPTY;
        // The handler is rebuilt only when the controller changed or the slot is still empty.
        // Otherwise the earlier instance is reused, so renderMenu gets a stable callback.
        if (changed || cached == empty) {
            cached = new ActionHandler4(controller, 7);
            composer.updateRememberedValue(cached);
        }
        Function1 function1 = (Function1) cached;
        // Each StringFormatter.endAndStartChanged call sits between two groups. Like
        // composer.changed above, its result decides whether the next cached handler is rebuilt.
        boolean changed2 = StringFormatter.endAndStartChanged(composer, false, 5004770, controller);
        Object cached2 = composer.rememberedValue();
        if (changed2 || cached2 == empty) {
            // The ActionHandler4 handlers here differ only in the int passed with the controller;
            // across this method the ints 7 through 15 each appear once.
            cached2 = new ActionHandler4(controller, 9);
            composer.updateRememberedValue(cached2);
        }
        Function1 function12 = (Function1) cached2;
        boolean changed3 = StringFormatter.endAndStartChanged(composer, false, 5004770, controller);
        Object cached3 = composer.rememberedValue();
        if (changed3 || cached3 == empty) {
            cached3 = new ActionHandler4(controller, 10);
            composer.updateRememberedValue(cached3);
        }
        Function1 function13 = (Function1) cached3;
        boolean changed4 = StringFormatter.endAndStartChanged(composer, false, -1633490746, controller);
        Context context = this.$context;
        // This handler captures the context as well, so a change to either forces a rebuild.
        boolean changed5 = changed4 | composer.changed(context);
        Object cached4 = composer.rememberedValue();
        if (changed5 || cached4 == empty) {
            cached4 = new HideRecentCardHandler(controller, context, 0);
            composer.updateRememberedValue(cached4);
        }
        Function1 function14 = (Function1) cached4;
        composer.end(false);
        composer.startReplaceGroup(-1224400529);
        // The non-short-circuit | makes every composer.changed call run on each pass. This keeps
        // the sequence of slot reads the same whether or not an earlier one reported a change.
        boolean changed6 = composer.changed(entries) | composer.changed(currentGradient) | composer.changed(context)
                | composer.changed(this.$usePlainColor) | composer.changed(this.$selectThemeAutoConfig$delegate)
                | composer.changed(this.$onRemoveEntry) | composer.changed(controller);
        Object cached5 = composer.rememberedValue();
        if (changed6 || cached5 == empty) {
            // ToggleLambda captures seven values; the change check above covers all of them, with
            // controller standing for this.$controller.
            ToggleLambda toggleLambda = new ToggleLambda(context, this.$usePlainColor, this.$onRemoveEntry, this.$controller,
                    this.$entries, currentGradient, this.$selectThemeAutoConfig$delegate);
            composer.updateRememberedValue(toggleLambda);
            cached5 = toggleLambda;
        }
        Function1 function15 = (Function1) cached5;
        composer.end(false);
        composer.startReplaceGroup(-1633490746);
        MutableValue onBuiltInClick = this.$onBuiltInClick;
        boolean changed7 = composer.changed(onBuiltInClick);
        ActionHandler5 onDictSelect = this.$onDictSelect;
        boolean changed8 = changed7 | composer.changed(onDictSelect);
        Object cached6 = composer.rememberedValue();
        if (changed8 || cached6 == empty) {
            // The dispatch handler depends only on onDictSelect and onBuiltInClick, so the
            // controller is not part of its change check.
            cached6 = new DispatchLambda2(onDictSelect, 8, onBuiltInClick);
            composer.updateRememberedValue(cached6);
        }
        Function1 function16 = (Function1) cached6;
        boolean changed9 = StringFormatter.endAndStartChanged(composer, false, 5004770, controller);
        Object cached7 = composer.rememberedValue();
        if (changed9 || cached7 == empty) {
            cached7 = new ActionHandler4(controller, 11);
            composer.updateRememberedValue(cached7);
        }
        Function1 function17 = (Function1) cached7;
        composer.end(false);
        composer.startReplaceGroup(-1224400529);
        // OpenLambda's change check covers each of the five values it captures.
        boolean changed10 = composer.changed(selectThemeEnabled) | composer.changed(this.$gradientIcons) | composer.changed(context);
        ActionHandler5 onCorpusSettingsClick = this.$onCorpusSettingsClick;
        boolean changed11 = changed10 | composer.changed(onCorpusSettingsClick) | composer.changed(controller);
        Object cached8 = composer.rememberedValue();
        if (changed11 || cached8 == empty) {
            cached8 = new OpenLambda(this.$controller, this.$selectThemeEnabled$delegate, this.$gradientIcons, context,
                    this.$onCorpusSettingsClick);
            composer.updateRememberedValue(cached8);
        }
        Function1 function18 = (Function1) cached8;
        composer.end(false);
        composer.startReplaceGroup(-1746271574);
        boolean changed12 = composer.changed(context) | composer.changed(onCorpusSettingsClick) | composer.changed(controller);
        Object cached9 = composer.rememberedValue();
        if (changed12 || cached9 == empty) {
            // DismissLambda is rebuilt when the context, onCorpusSettingsClick or the controller
            // changes.
            cached9 = new DismissLambda(onCorpusSettingsClick, controller, context);
            composer.updateRememberedValue(cached9);
        }
        ValueProvider4 valueProvider4 = (ValueProvider4) cached9;
        boolean changed13 = StringFormatter.endAndStartChanged(composer, false, 5004770, controller);
        Object cached10 = composer.rememberedValue();
        if (changed13 || cached10 == empty) {
            cached10 = new ActionHandler4(controller, 13);
            composer.updateRememberedValue(cached10);
        }
        Function1 function19 = (Function1) cached10;
        boolean changed14 = StringFormatter.endAndStartChanged(composer, false, 5004770, controller);
        Object cached11 = composer.rememberedValue();
        if (changed14 || cached11 == empty) {
            cached11 = new ActionHandler4(controller, 12);
            composer.updateRememberedValue(cached11);
        }
        Function1 function110 = (Function1) cached11;
        boolean changed15 = StringFormatter.endAndStartChanged(composer, false, 5004770, controller);
        Object cached12 = composer.rememberedValue();
        if (changed15 || cached12 == empty) {
            cached12 = new ActionHandler4(controller, 14);
            composer.updateRememberedValue(cached12);
        }
        Function1 function111 = (Function1) cached12;
        // The context is or-ed in because HideRecentCardHandler captures it along with the
        // controller.
        boolean changed16 = StringFormatter.endAndStartChanged(composer, false, -1633490746, controller) | composer.changed(context);
        Object cached13 = composer.rememberedValue();
        if (changed16 || cached13 == empty) {
            cached13 = new HideRecentCardHandler(controller, context, 1);
            composer.updateRememberedValue(cached13);
        }
        Function1 function112 = (Function1) cached13;
        boolean changed17 = StringFormatter.endAndStartChanged(composer, false, 5004770, controller);
        Object cached14 = composer.rememberedValue();
        if (changed17 || cached14 == empty) {
            cached14 = new ActionHandler4(controller, 15);
            composer.updateRememberedValue(cached14);
        }
        Function1 function113 = (Function1) cached14;
        boolean changed18 = StringFormatter.endAndStartChanged(composer, false, -1633490746, controller);
        ActionHandler5 onExportConfirm = this.$onExportConfirm;
        boolean changed19 = changed18 | composer.changed(onExportConfirm);
        Object cached15 = composer.rememberedValue();
        if (changed19 || cached15 == empty) {
            // This handler pairs the controller with onExportConfirm, and a change to either
            // rebuilds it.
            cached15 = new ActionRunner(controller, 11, onExportConfirm);
            composer.updateRememberedValue(cached15);
        }
        ValueProvider4 valueProvider42 = (ValueProvider4) cached15;
        boolean changed20 = StringFormatter.endAndStartChanged(composer, false, -1633490746, controller);
        boolean changed21 = composer.changed(context) | changed20;
        Object cached16 = composer.rememberedValue();
        if (changed21 || cached16 == empty) {
            cached16 = new FocusLambda(controller, context, 1);
            composer.updateRememberedValue(cached16);
        }
        ValueProvider4 valueProvider43 = (ValueProvider4) cached16;
        composer.end(false);
        composer.startReplaceGroup(5004770);
        ActionHandler5 onExport = this.$onExport;
        boolean changed22 = composer.changed(onExport);
        Object cached17 = composer.rememberedValue();
        if (changed22 || cached17 == empty) {
            // It depends only on onExport, so its group checks nothing else.
            cached17 = new LaunchRequestAction(onExport, 3);
            composer.updateRememberedValue(cached17);
        }
        ValueProvider4 valueProvider44 = (ValueProvider4) cached17;
        composer.end(false);
        composer.startReplaceGroup(-1746271574);
        boolean changed23 = composer.changed(context) | composer.changed(controller);
        ActionHandler5 onImport = this.$onImport;
        boolean changed24 = changed23 | composer.changed(onImport);
        Object cached18 = composer.rememberedValue();
        if (changed24 || cached18 == empty) {
            // BackgroundTask captures onImport, the controller and the context, and all three are
            // checked.
            cached18 = new BackgroundTask(onImport, controller, context);
            composer.updateRememberedValue(cached18);
        }
        ValueProvider4 valueProvider45 = (ValueProvider4) cached18;
        composer.end(false);
        composer.startReplaceGroup(5004770);
        boolean changed25 = composer.changed(context);
        Object cached19 = composer.rememberedValue();
        if (changed25 || cached19 == empty) {
            // The navigation handler depends only on the context.
            cached19 = new NavigationAction(context, 1);
            composer.updateRememberedValue(cached19);
        }
        ValueProvider4 valueProvider46 = (ValueProvider4) cached19;
        boolean changed26 = StringFormatter.endAndStartChanged(composer, false, 5004770, controller);
        Object cached20 = composer.rememberedValue();
        if (changed26 || cached20 == empty) {
            cached20 = new ActionHandler4(controller, 8);
            composer.updateRememberedValue(cached20);
        }
        Function1 function114 = (Function1) cached20;
        boolean changed27 = StringFormatter.endAndStartChanged(composer, false, -1746271574, controller);
        Object cached21 = composer.rememberedValue();
        if (changed27 || cached21 == empty) {
            MutableValue themeYIndex = this.$themeYIndex$delegate;
            MutableValue themeColors = this.$themeColors$delegate;
            // ToggleAction2 captures the theme Y index and theme colors holders, but only the
            // controller is checked. The holders read at first build stay captured until the
            // controller changes.
            cached21 = new ToggleAction2(controller, themeYIndex, themeColors, 1);
            composer.updateRememberedValue(cached21);
        }
        ValueProvider4 valueProvider47 = (ValueProvider4) cached21;
        // Nothing is checked for changes here: the StateSetter is built once, when the slot is
        // empty, and is then kept.
        Object cached22 = StringFormatter.endAndStartRemembered(5004770, composer, false);
        if (cached22 == empty) {
            MutableValue themeXIndex = this.$themeXIndex$delegate;
            cached22 = new StateSetter(themeXIndex, 10);
            composer.updateRememberedValue(cached22);
        }
        Function1 function115 = (Function1) cached22;
        composer.end(false);
        // Arguments must line up with renderMenu's parameter order. The second argument is passed
        // as null and the final mask as 0.
        Composables.renderMenu(this.$state, null, mode, function1, size, audioDeviceSlot, booleanValue, map, function12,
                function13, function14, function15, function16, function17, booleanValue2, booleanValue3, booleanValue4,
                booleanValue5, function18, valueProvider4, phoneCall, function19, alarm, function110, voiceCall, function111,
                booleanValue6, booleanValue7, function112, function113, valueProvider42, valueProvider43, valueProvider44,
                valueProvider45, valueProvider46, floatValue, function114, valueProvider47, function115, composer, 0);
    }
}
