package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A card of the beginner settings' list ({@link SettingsBuilder}), for the settings the list's other cards leave: kind 1 the
 * fine tuning (the bass and vocal sliders, ±6 dB), kind 3 the peak protection (its switch and its strength slider, 0 to 100).
 * Each change goes to the view model's beginner settings ({@link PlaybackController#applySettingsChange}); a switch, and a
 * slider let go, store them ({@link PlaybackController#flushPendingEdits}).
 */
public final class SettingsRowContent implements TripleFunction {
    public final boolean localized;
    public final PlaybackController viewModel;
    public final MutableValue config;
    public final int kind;

    public SettingsRowContent(boolean localized, PlaybackController viewModel, MutableValue config, int kind) {
        this.localized = localized;
        this.viewModel = viewModel;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Preconditions.checkNotNullParameter((ComposeScope4) scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        ScopeProvider.provide(Composables.composableLambda(kind == 1 ? -1557153121 : -291082336, (kotlin.jvm.functions.Function2) (c, ignored) -> {
            Composer inner = (Composer) c;
            BeginnerConfig current = (BeginnerConfig) config.getValue();
            String label = StringDecoders.decode(new byte[]{}, new byte[]{});
            ValueProvider4 store = () -> {
                viewModel.flushPendingEdits();
                return Unit.INSTANCE;
            };
            if (kind == 1) {
                Lambdas.sliderRow(label, current.bassFineDb, new FloatRange(-6.0f, 6.0f), (Function1) value -> change(settings ->
                        BeginnerConfig.copy((BeginnerConfig) settings, null, false, 0, false, false, 0, ((Number) value).floatValue(), 0.0f, false, 447)), store,
                        new ValueFormat(0), label, 0.5f, inner);
                Lambdas.sliderRow(label, current.vocalFineDb, new FloatRange(-6.0f, 6.0f), (Function1) value -> change(settings ->
                        BeginnerConfig.copy((BeginnerConfig) settings, null, false, 0, false, false, 0, 0.0f, ((Number) value).floatValue(), false, 383)), store,
                        new ValueFormat(0), label, 0.5f, inner);
            } else {
                ScopeProvider.textField(label, label, current.peakProtection, true, (Function1) checked -> {
                    change(settings -> BeginnerConfig.copy((BeginnerConfig) settings, null, (Boolean) checked, 0, false, false, 0, 0.0f, 0.0f, false, 509));
                    return store.invoke();
                }, inner, 0, 0);
                Lambdas.sliderRow(label, current.protectionStrength, new FloatRange(0.0f, 100.0f), (Function1) value -> change(settings ->
                        BeginnerConfig.copy((BeginnerConfig) settings, null, false, Math.round(((Number) value).floatValue()), false, false, 0, 0.0f, 0.0f, false, 507)), store,
                        new ValueFormat(0), label, 1.0f, inner);
            }
            return Unit.INSTANCE;
        }, composer), composer, 6);
        return Unit.INSTANCE;
    }

    private Object change(Function1 edit) {
        viewModel.applySettingsChange(settings -> (BeginnerConfig) edit.invoke(settings));
        return Unit.INSTANCE;
    }
}
