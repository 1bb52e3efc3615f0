/*
 * Composable item callback that renders one band slider for the given mode. It wires the slider to
 * selection and deselection handlers and to an action built from the vibrator and the
 * gestureGuidance state. The two list-item updaters each capture the mode, one handler and the
 * vibrationEnabled state. All three callbacks are cached in remember slots and rebuilt only when
 * their tracked inputs change. BandSlider then receives them together with the settings and code
 * table, which pass through untouched on every call.
 */
package app.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Vibrator;

public final class EasterEggVibrator implements Function3 {

    public final int mode;
    public final CompressorSettings config;
    public final CodeTable state;
    public final MutableValue vibrationEnabled;
    public final Function1 onSelected;
    public final Function1 onDeselected;
    public final Vibrator vibrator;
    public final MutableValue gestureGuidance;

    public EasterEggVibrator(int mode, CompressorSettings compressorSettings, CodeTable codeTable,
                             MutableValue vibrationEnabled, Function1 onSelected, Function1 onDeselected,
                             Vibrator vibrator, MutableValue gestureGuidance) {
        this.mode = mode;
        this.config = compressorSettings;
        this.state = codeTable;
        this.vibrationEnabled = vibrationEnabled;
        this.onSelected = onSelected;
        this.onDeselected = onDeselected;
        this.vibrator = vibrator;
        this.gestureGuidance = gestureGuidance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Marker6 marker = (Marker6) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Throws if the item scope argument is null.
        Preconditions.checkNotNullParameter(marker, StringDecoders.decode(new byte[]{}, new byte[]{}));

        composer.startGroup(-1746271574);
        // The non-short-circuit | calls every changed() so that each input's stored value is
        // refreshed, even after an earlier one has already returned true.
        boolean zM = composer.changed(this.vibrationEnabled) | composer.changed(this.mode) | composer.changed(this.onSelected);
        Object rememberedValue = composer.rememberedValue();
        if (zM || rememberedValue == ComposerConstants.EMPTY) {
            // The selection updater is rebuilt when vibrationEnabled, mode or onSelected changes.
            rememberedValue = new ListItemUpdater(this.mode, this.onSelected, this.vibrationEnabled, 0);
            composer.updateValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        composer.end(false);

        composer.startGroup(-1746271574);
        boolean zChanged = composer.changed(this.vibrationEnabled) | composer.changed(this.mode);
        Function1 function12 = this.onDeselected;
        // The deselection updater follows the same rule, keyed on onDeselected instead of
        // onSelected.
        boolean zChanged2 = zChanged | composer.changed(function12);
        Object rememberedValue2 = composer.rememberedValue();
        if (zChanged2 || rememberedValue2 == ComposerConstants.EMPTY) {
            rememberedValue2 = new ListItemUpdater(this.mode, function12, this.vibrationEnabled, 1);
            composer.updateValue(rememberedValue2);
        }
        Function1 function13 = (Function1) rememberedValue2;
        composer.end(false);

        composer.startGroup(-1633490746);
        // The vibrator is compared by reference through changedInstance, while gestureGuidance is
        // compared with changed.
        boolean zChanged3 = composer.changedInstance(this.vibrator) | composer.changed(this.gestureGuidance);
        Object rememberedValue3 = composer.rememberedValue();
        if (zChanged3 || rememberedValue3 == ComposerConstants.EMPTY) {
            rememberedValue3 = new ActionRunner(this.vibrator, 13, this.gestureGuidance);
            composer.updateValue(rememberedValue3);
        }
        ValueProvider4 valueProvider4 = (ValueProvider4) rememberedValue3;
        composer.end(false);

        // config and state are not part of any remember key, so a new value reaches BandSlider
        // directly on the next call.
        BandsScreen.BandSlider(this.mode, this.config, this.state, function1, function13, valueProvider4,
                composer, 0);
        return Unit.INSTANCE;
    }
}
