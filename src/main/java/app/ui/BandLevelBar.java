package app.ui;

import java.util.Collections;

/** One band of the post-EQ's level row on the controls screen ({@link BandControlsContent}): its frequency and gain. */
public final class BandLevelBar extends LambdaBase.Content implements TwoArgFunction, TripleFunction {
    public final float frequency;
    public final float gain;

    public BandLevelBar(float frequency, float gain) {
        this.frequency = frequency;
        this.gain = gain;
    }

    @Override
    protected void content(Composer composer) {
        Composables.EqualizerBands(Collections.singletonList(Float.valueOf(this.frequency)), Collections.singletonList(Float.valueOf(this.gain)), composer);
    }
}
