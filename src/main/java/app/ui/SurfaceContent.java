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
    /** -1 for the progress item's restart; 6 to 9 the status badge of ToggleContent2's four cards. */
    public final int kind;
    public final boolean highlighted;
    public final boolean proofMode;

    public SurfaceContent(int key, BiquadFilter state, boolean reverse, ValueProvider4 onStart, ValueProvider4 onEnd, ChainedElement modifier, long seed, int changed) {
        this.key = key;
        this.state = state;
        this.reverse = reverse;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.modifier = modifier;
        this.seed = seed;
        this.changed = changed;
        this.kind = -1;
        this.highlighted = false;
        this.proofMode = false;
    }

    /**
     * A card's status badge (kinds 6 to 9): its text, which says whether the card's state is the
     * highlighted one, in the language {@code proofMode} picks.
     */
    public SurfaceContent(int kind, boolean highlighted, boolean proofMode) {
        this.key = 0;
        this.state = null;
        this.reverse = false;
        this.onStart = null;
        this.onEnd = null;
        this.modifier = null;
        this.seed = 0L;
        this.changed = 0;
        this.kind = kind;
        this.highlighted = highlighted;
        this.proofMode = proofMode;
    }

    @Override
    public final Object apply2(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        if (this.kind >= 0) {
            if ((((Number) o2).intValue() & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                String text = this.highlighted
                        ? this.proofMode ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})
                        : this.proofMode ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                ComposeFunctions.Text(text, androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 8, 2), 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, $composer, 0, 0, 131068);
            }
            return Unit.INSTANCE;
        }
        ((Integer) o2).getClass();
        MathUtils.progressItem(this.key, this.state, this.reverse, this.onStart, this.onEnd, this.modifier, this.seed, $composer, BandsScreen.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
