package app.ui;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The post-EQ controls' reset of its level row (kind 7, {@link BandControlsContent}): the post-EQ held in {@link #edited}
 * with its ten band gains back at 0 dB, then the latest change and finished callbacks hear it, as the grid's own reset
 * ({@link PatternVibrator} kind 0) does.
 */
public final class TripleAction implements ValueProvider4 {
    public final MutableValue edited;
    public final MutableValue onChange;
    public final MutableValue onFinished;
    public final int kind;

    public TripleAction(MutableValue edited, MutableValue onChange, MutableValue onFinished, int kind) {
        this.edited = edited;
        this.onChange = onChange;
        this.onFinished = onFinished;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ArrayList flat = new ArrayList(10);
        for (int i = 0; i < 10; i++) {
            flat.add(Float.valueOf(0.0f));
        }
        // Mask 125 keeps all but the band gains.
        PostEqConfig next = PostEqConfig.copy((PostEqConfig) this.edited.getValue(), false, flat, null, false, null, null, null, 125);
        ((Function1) this.onChange.getValue()).invoke(next);
        ((Function1) this.onFinished.getValue()).invoke(next);
        return Unit.INSTANCE;
    }
}
