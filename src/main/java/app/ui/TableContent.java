/*
 * A three-argument function object (element, composer, flags) that reads several observable values
 * and then calls AudioBridge.render with them and with callbacks kept across passes. It first adds
 * change bits to the flags and skips all work when those bits and the composer allow it. A text
 * value is chosen by the page style and by a lookup in Modes, and the callbacks are rebuilt only
 * when their inputs change. Each callback is stored once through updateRememberedValue and read
 * back on later passes, with the same sequence of composer calls every time.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Set;

public final class TableContent implements TripleFunction {
    public final ScaledSpacing $settings;
    public final PlaybackController $strings;
    public final MutableValue $showScreen;
    public final MutableValue $cells;
    public final MutableValue $scrollMargin;
    public final MutableValue $columnWidths;
    public final MutableValue $allUnits;
    public final MutableValue $paddingDp;

    public TableContent(ScaledSpacing scaledSpacing, PlaybackController playbackController, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5, MutableValue mutableValue6) {
        this.$settings = scaledSpacing;
        this.$strings = playbackController;
        this.$showScreen = mutableValue;
        this.$cells = mutableValue2;
        this.$scrollMargin = mutableValue3;
        this.$columnWidths = mutableValue4;
        this.$allUnits = mutableValue5;
        this.$paddingDp = mutableValue6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ChainedElement chainedElement = (ChainedElement) obj;
        Composer composer = (Composer) obj2;
        int intValue2 = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(chainedElement, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // When the flags have no bits 1 and 2 yet, bit 2 (value 4) marks an element the composer
        // reports as changed, and bit 1 (value 2) marks an unchanged one.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(chainedElement) ? 4 : 2;
        }
        // Work is skipped only when the flag bits under mask 19 equal 18 and the composer allows
        // skipping; for example, flags of 2 give 2 & 19 = 2, so the body still runs.
        if ((intValue2 & 19) != 18 || !composer.getSkipping()) {
            MutableValue appearanceState = this.$scrollMargin;
            String decode;
            if (((UiAppearance) appearanceState.getValue()).isDefaultPageStyle()) {
                Modes.INSTANCE.getClass();
                // In the default page style, one of two decoded strings is chosen by whether the
                // mode stored under the settings key is the same object as Modes.defaultMode; any
                // other style takes a third string.
                decode = Modes.modeMap.get(this.$settings.getKey()) == Modes.defaultMode ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            } else {
                decode = StringDecoders.decode(new byte[]{}, new byte[]{});
            }
            int intValue = ((Number) this.$columnWidths.getValue()).intValue();
            Set set = (Set) this.$allUnits.getValue();
            boolean booleanValue = (Boolean) this.$paddingDp.getValue();
            MutableValue showScreen = this.$showScreen;
            boolean booleanValue2 = (Boolean) showScreen.getValue();
            composer.startReplaceableGroup(5004770);
            PlaybackController playbackController = this.$strings;
            boolean changed = composer.changedInstance(playbackController);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker emptyMarker = SharedHolder.sharedInstance;
            // A value is rebuilt when its input changed or when the slot still holds the shared
            // empty marker, as on the first pass; otherwise the earlier object is reused.
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new ActionHandler4(playbackController, 16);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            // The non-short-circuit | runs both checks on every pass, so the composer sees the
            // same calls in the same order whether or not the first check reports a change.
            boolean changed2 = StringFormatter.remember(composer, false, -1633490746, playbackController) | composer.changed(decode);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new DispatchLambda2(playbackController, 9, decode);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            boolean changed3 = StringFormatter.remember(composer, false, -1633490746, playbackController) | composer.changed(decode);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new ActionRunner(playbackController, 12, decode);
                composer.updateRememberedValue(rememberedValue3);
            }
            ValueProvider4 valueProvider4 = (ValueProvider4) rememberedValue3;
            composer.end(false);
            composer.startReplaceableGroup(-1746271574);
            // This callback depends on showScreen, the controller and the cells value, so a change
            // in any one rebuilds it.
            boolean changed4 = composer.changed(showScreen) | composer.changedInstance(playbackController);
            MutableValue mutableValue = this.$cells;
            changed4 |= composer.changed(mutableValue);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == emptyMarker) {
                rememberedValue4 = new ToggleAction2(playbackController, showScreen, mutableValue, 2);
                composer.updateRememberedValue(rememberedValue4);
            }
            ValueProvider4 valueProvider42 = (ValueProvider4) rememberedValue4;
            composer.end(false);
            // The appearance value is read a second time here. The last argument keeps only bits 1
            // to 3 of the incoming flags and moves them to bits 25 to 27 (mask 0x0E000000); for
            // example, flags 4 become 0x04000000.
            AudioBridge.render(intValue, set, booleanValue, booleanValue2, function1, function12, valueProvider4, valueProvider42, chainedElement, false, ((UiAppearance) appearanceState.getValue()).isDefaultPageStyle(), composer, intValue2 << 24 & 234881024);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
