package app.ui;

import kotlin.Unit;

public final class SurfaceContent implements TwoArgFunction {
    public final int key;
    public final BiquadFilter state;
    public final boolean reverse;
    public final ValueProvider4 onStart;
    public final ValueProvider4 onEnd;
    public final ChainedElement modifier;
    public final long seed;
    public final int changed;

    public SurfaceContent(int key, BiquadFilter state, boolean reverse, ValueProvider4 onStart, ValueProvider4 onEnd, ChainedElement modifier, long seed, int changed) {
        this.key = key;
        this.state = state;
        this.reverse = reverse;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.modifier = modifier;
        this.seed = seed;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        ((Integer) o2).getClass();
        MathUtils.progressItem(this.key, this.state, this.reverse, this.onStart, this.onEnd, this.modifier, this.seed, $composer, BandsScreen.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
