package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The post-EQ's row of ten band sliders on the controls screen ({@link BandControlsContent}, inside
 * {@link LayoutNodes#bandGrid}): kind 0 the band gains ({@link UiHelpers2#drawEqBand}), kind 1 the
 * balance bands ({@link UiHelpers2#drawEqBalance}). A slider edits the post-EQ held in
 * {@link #edited} and tells the latest change callback ({@link BandUpdater} kinds 1/2); the end of a
 * drag tells the latest finished callback ({@link StateSetter} kinds 3/4), as the post-EQ screen does.
 */
public final class BandSliderContent implements TwoArgFunction {
    public final EqualizerState state;
    public final MutableValue edited;
    public final MutableValue onChange;
    public final MutableValue onFinished;
    public final boolean localized;
    public final int kind;

    public BandSliderContent(EqualizerState state, MutableValue edited, MutableValue onChange, MutableValue onFinished, boolean localized, int kind) {
        this.state = state;
        this.edited = edited;
        this.onChange = onChange;
        this.onFinished = onFinished;
        this.localized = localized;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PostEqConfig post = (PostEqConfig) this.edited.getValue();
        List bands = this.kind == 0 ? post.bands : post.balanceBands;
        float[] frequencies = PostEqConfig.BAND_FREQUENCIES;
        for (int index = 0; index < frequencies.length; index++) {
            float value = index < bands.size() ? ((Number) bands.get(index)).floatValue() : 0.0f;
            String label = UiHelpers2.formatFrequency(frequencies[index]);
            composer.startReplaceGroup(-1746271574);
            boolean changed = composer.changed(this.edited) | composer.changed(index) | composer.changed(this.onChange);
            Object rememberedOnChange = composer.rememberedValue();
            if (changed || rememberedOnChange == SharedHolder.sharedInstance) {
                rememberedOnChange = new BandUpdater(index, this.edited, this.onChange, this.kind == 0 ? 1 : 2);
                composer.updateRememberedValue(rememberedOnChange);
            }
            Function1 onBandChange = (Function1) rememberedOnChange;
            composer.end(false);
            composer.startReplaceGroup(-1633490746);
            boolean finishedChanged = composer.changed(this.onFinished) | composer.changed(this.edited);
            Object rememberedOnFinished = composer.rememberedValue();
            if (finishedChanged || rememberedOnFinished == SharedHolder.sharedInstance) {
                rememberedOnFinished = new StateSetter(this.onFinished, this.edited, this.kind == 0 ? 3 : 4);
                composer.updateRememberedValue(rememberedOnFinished);
            }
            ValueProvider4 onBandFinished = (ValueProvider4) rememberedOnFinished;
            composer.end(false);
            if (this.kind == 0) {
                UiHelpers2.drawEqBand(label, value, onBandChange, onBandFinished, NoOpModifier.INSTANCE, this.state.switchOn, composer, 0);
            } else {
                UiHelpers2.drawEqBalance(label, value, onBandChange, onBandFinished, NoOpModifier.INSTANCE, this.state.switchOn, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
