package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The advanced settings of the reverb panel, shown when the panel is expanded: high-frequency room
 * level and decay ratio, the reflections and reverb delays, diffusion and density. Moving a slider
 * changes the config and the pending config; letting go saves it.
 */
public final class AdvancedContent implements TripleFunction {
    private static final int ALL = 0x1FFF;

    public final boolean chinese;
    public final EnvironmentalReverbConfig config;
    public final MutableValue pendingState;
    public final MutableValue configState;
    public final MutableValue savedState;

    public AdvancedContent(boolean chinese, EnvironmentalReverbConfig config, MutableValue pendingState, MutableValue configState, MutableValue savedState) {
        this.chinese = chinese;
        this.config = config;
        this.pendingState = pendingState;
        this.configState = configState;
        this.savedState = savedState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        EnvironmentalReverbConfig c = (EnvironmentalReverbConfig) configState.getValue();
        if (c == null) {
            c = config;
        }
        slider(composer, StringDecoders.decode(new byte[]{}, new byte[]{}), c.roomHFLevel / 100.0f, -60.0f, 0.0f, 16);
        slider(composer, StringDecoders.decode(new byte[]{}, new byte[]{}), c.decayHFRatio / 1000.0f, 0.1f, 2.0f, 64);
        slider(composer, StringDecoders.decode(new byte[]{}, new byte[]{}), c.reflectionsDelay, 0.0f, 150.0f, 256);
        slider(composer, StringDecoders.decode(new byte[]{}, new byte[]{}), c.reverbDelay, 0.0f, 100.0f, 1024);
        slider(composer, StringDecoders.decode(new byte[]{}, new byte[]{}), c.diffusion / 10.0f, 0.0f, 100.0f, 2048);
        slider(composer, StringDecoders.decode(new byte[]{}, new byte[]{}), c.density / 10.0f, 0.0f, 100.0f, 4096);
        return Unit.INSTANCE;
    }

    private void slider(Composer composer, String label, float value, float min, float max, int field) {
        composer.startMovableGroup(-1480268703, Integer.valueOf(field));
        ComposeFunctions.Text(label + " " + Math.round(value * 100.0f) / 100.0f, null, ColorSchemeKt.getOnSurface(composer), TextUnit.sp(13),
                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        Function1 onChange = v -> {
            set(field, ((Number) v).floatValue());
            return Unit.INSTANCE;
        };
        ValueProvider4 onFinish = () -> {
            savedState.setValue(configState.getValue());
            return Unit.INSTANCE;
        };
        Sliders.slider(Math.max(min, Math.min(max, value)), new FloatRange(min, max), onChange, NoOpModifier.INSTANCE, label, null, null,
                ColorSchemeKt.getPrimary(composer), 0.0f, false, 0.0f, false, onFinish, true, false, composer, 0, 0, 0);
        composer.endMovableGroup();
    }

    private void set(int field, float v) {
        EnvironmentalReverbConfig c = (EnvironmentalReverbConfig) configState.getValue();
        short s100 = (short) Math.round(v * 100.0f);
        short s1000 = (short) Math.round(v * 1000.0f);
        short s10 = (short) Math.round(v * 10.0f);
        int ms = Math.round(v);
        EnvironmentalReverbConfig next = EnvironmentalReverbConfig.copy(c, false, false, 0, (short) 0, s100, 0, s1000, (short) 0, ms,
                (short) 0, ms, s10, s10, ALL & ~field);
        configState.setValue(next);
        pendingState.setValue(next);
    }
}
