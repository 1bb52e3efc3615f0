/*
 * Stores every argument for ScaffoldLayout.compose and, when applied with a Composer, repeats that
 * call with the stored values, so the same layout can be composed again from this one object. The
 * only values changed between calls are the two change masks, which are recomputed from the stored
 * fields each time.
 */
package app.ui;

import kotlin.Unit;

public final class ContentWrapper extends LambdaBase implements TwoArgFunction {
    public final TwoArgFunction content;
    public final ContentSlot firstSlot;
    public final ContentSlot secondSlot;
    public final ContentSlot thirdSlot;
    public final ContentSlot fourthSlot;
    public final ContentSlot fifthSlot;
    public final ContentSlot sixthSlot;
    public final boolean enabled;
    public final float fraction;
    public final ContentSlot seventhSlot;
    public final ContentSlot eighthSlot;
    public final ContentFunction options;
    public final int changed;
    public final int changed1;

    public ContentWrapper(TwoArgFunction twoArgFunction, ContentSlot contentSlot, ContentSlot contentSlot2, ContentSlot contentSlot3, ContentSlot contentSlot4, ContentSlot contentSlot5, ContentSlot contentSlot6, boolean enabled, float fraction, ContentSlot contentSlot7, ContentSlot contentSlot8, ContentFunction contentFunction, int changed, int changed1) {
        // Arity 2 matches apply2, which takes the Composer and an int.
        super(2);
        this.content = twoArgFunction;
        this.firstSlot = contentSlot;
        this.secondSlot = contentSlot2;
        this.thirdSlot = contentSlot3;
        this.fourthSlot = contentSlot4;
        this.fifthSlot = contentSlot5;
        this.sixthSlot = contentSlot6;
        this.enabled = enabled;
        this.fraction = fraction;
        this.seventhSlot = contentSlot7;
        this.eighthSlot = contentSlot8;
        this.options = contentFunction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // ORing 1 sets the low bit of changed before spreadBits (6 becomes 7), while changed1 goes
        // in as stored; the fields stay the same, so each call computes the same masks.
        int updatedChanged = BandsScreen.spreadBits(this.changed | 1);
        int updatedChanged1 = BandsScreen.spreadBits(this.changed1);
        ScaffoldLayout.compose(this.content, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.fifthSlot, this.sixthSlot, this.enabled, this.fraction, this.seventhSlot, this.eighthSlot, this.options, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
