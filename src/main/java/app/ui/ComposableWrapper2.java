/*
 * Captures the arguments of a BaseModifier.render call and repeats that call, with the same
 * inputs, each time it is applied to a composer. The second argument is only cast-checked as an
 * Integer and is otherwise ignored. paramA has bit 0 set before BandsScreen.spreadBits, while
 * paramB is passed through unchanged.
 */
package app.ui;

import kotlin.Unit;

public final class ComposableWrapper2 implements TwoArgFunction {
    public final TwoArgFunction content;
    public final boolean flag;
    public final ValueProvider4 valueProvider;
    public final int paramA;
    public final int paramB;
    public final ChainedElement layoutData;
    public final ContentSpec contentSpec;
    public final Interaction interaction;

    public ComposableWrapper2(ValueProvider4 valueProvider, ChainedElement layoutData, boolean flag, ContentSpec contentSpec, Interaction interaction, TwoArgFunction content, int paramA, int paramB) {
        this.valueProvider = valueProvider;
        this.layoutData = layoutData;
        this.flag = flag;
        this.contentSpec = contentSpec;
        this.interaction = interaction;
        this.content = content;
        this.paramA = paramA;
        this.paramB = paramB;
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // For example, a paramA of 4 is sent as spreadBits(5), while a paramB of 4 stays 4.
        BaseModifier.render(this.valueProvider, this.layoutData, this.flag, this.contentSpec, this.interaction, this.content, composer, BandsScreen.spreadBits(this.paramA | 1), this.paramB);
        return Unit.INSTANCE;
    }
}
