/*
 * Captures every argument of one ButtonTokens.TextField call so the call can run later as a
 * two-argument function. The constructor only stores the values. apply2 takes the Composer as its
 * first argument and converts the two captured change masks through BandsScreen.spreadBits. It
 * then forwards all stored fields in the same order to TextField and returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class ComposeHostLambda extends LambdaBase implements TwoArgFunction {
    public final ButtonKind kind;
    public final String text;
    public final TwoArgFunction content;
    public final FieldOptions options;
    public final ContentSlot firstSlot;
    public final ContentSlot secondSlot;
    public final ContentSlot thirdSlot;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Interaction interaction;
    public final Indication indication;
    public final Colors colors;
    public final ContentSlot lastSlot;
    /**
     * These are change masks from the original call site; apply2 passes each through
     * BandsScreen.spreadBits rather than forwarding it raw.
     */
    public final int changed;
    public final int changed1;

    public ComposeHostLambda(ButtonKind kind, String text, TwoArgFunction content, FieldOptions options, ContentSlot firstSlot, ContentSlot secondSlot, ContentSlot thirdSlot, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Interaction interaction, Indication indication, Colors colors, ContentSlot lastSlot, int changed, int changed1) {
        // Passes 2 to LambdaBase, matching the two arguments apply2 receives.
        super(2);
        this.kind = kind;
        this.text = text;
        this.content = content;
        this.options = options;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.interaction = interaction;
        this.indication = indication;
        this.colors = colors;
        this.lastSlot = lastSlot;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // OR-ing with 1 sets the lowest bit before spreading, whatever the captured mask holds.
        // For example, changed 0 is spread as 1 and changed 4 as 5, while changed1 is spread
        // without this step.
        int spreadFlags = BandsScreen.spreadBits(this.changed | 1);
        int spreadMask = BandsScreen.spreadBits(this.changed1);
        Colors colors = this.colors;
        ButtonTokens.TextField(this.kind, this.text, this.content, this.options, this.firstSlot, this.secondSlot, this.thirdSlot, this.firstFlag, this.secondFlag, this.thirdFlag, this.interaction, this.indication, colors, this.lastSlot, composer, spreadFlags, spreadMask);
        return Unit.INSTANCE;
    }
}
