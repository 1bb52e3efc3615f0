package app.ui;

import java.util.Collections;
import kotlin.Unit;

/** One band of the post-EQ's level row on the controls screen ({@link BandControlsContent}): its frequency and gain. */
public final class BandLevelBar implements TwoArgFunction, TripleFunction {
    public final float frequency;
    public final float gain;

    public BandLevelBar(float frequency, float gain) {
        this.frequency = frequency;
        this.gain = gain;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        render((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        render((Composer) composerArg, ((Number) changedArg).intValue() >> 3);
        return Unit.INSTANCE;
    }

    private void render(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Composables.EqualizerBands(Collections.singletonList(Float.valueOf(this.frequency)), Collections.singletonList(Float.valueOf(this.gain)), composer);
    }
}
