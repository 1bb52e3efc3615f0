/*
 * Calls one of four composable rendering functions, chosen by the kind fixed at construction. Each
 * call passes the stored source and target, the current composer, and a flags value from
 * BandsScreen.spreadBits.
 */
package app.ui;

import kotlin.Unit;

public final class ActionDispatcher implements TwoArgFunction {
    public final int kind;
    public final ChainedElement target;
    public final ValueProvider4 source;

    public ActionDispatcher(ValueProvider4 valueProvider4, ChainedElement chainedElement, int i, int kind) {
        this.kind = kind;
        this.source = valueProvider4;
        this.target = chainedElement;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                int spreadBits = BandsScreen.spreadBits(1);
                UiHelpers.GroupedSummary(this.source, this.target, composer, spreadBits);
                return Unit.INSTANCE;
            case 1:
                int spreadBits2 = BandsScreen.spreadBits(1);
                BandSetFactory.renderContent(this.source, this.target, composer, spreadBits2);
                return Unit.INSTANCE;
            case 2:
                // This is the only branch that passes 49 to spreadBits; the other branches pass 1.
                int spreadBits3 = BandsScreen.spreadBits(49);
                UiHelpers2.drawToggleRow(this.source, this.target, composer, spreadBits3);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here.
            default:
                int spreadBits4 = BandsScreen.spreadBits(1);
                AudioAttributesFactory.renderPanel(this.source, this.target, composer, spreadBits4);
                return Unit.INSTANCE;
        }
    }
}
