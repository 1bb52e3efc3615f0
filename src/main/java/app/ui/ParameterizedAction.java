package app.ui;

import kotlin.Unit;

public final class ParameterizedAction implements TwoArgFunction {
    public final ChainedElement state;
    public final RoundedShape scope;
    public final long offset;
    public final ValueProvider4 action;
    public final float threshold;
    public final ContentSlot animation;
    public final int flags;
    public final int index;

    public ParameterizedAction(ChainedElement state, RoundedShape scope, long j, ValueProvider4 function, float f, ContentSlot provider, int i, int i2) {
        this.state = state;
        this.scope = scope;
        this.offset = j;
        this.action = function;
        this.threshold = f;
        this.animation = provider;
        this.flags = i;
        this.index = i2;
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object composer, Object flag) {
        Composer composer2 = (Composer) composer;
        ((Integer) flag).intValue();
        int spreadBits = BandsScreen.spreadBits(this.flags | 1);
        ChainedElement chainedElement = this.state;
        RoundedShape scope = this.scope;
        long j = this.offset;
        ValueProvider4 function = this.action;
        float f = this.threshold;
        ContentSlot contentSlot = this.animation;
        int i = this.index;
        UiComponents.WeightedItem(chainedElement, scope, j, function, f, contentSlot, composer2, spreadBits, i);
        return Unit.INSTANCE;
    }
}
