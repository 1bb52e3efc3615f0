/*
 * Captures seventeen values at construction and, when apply2 runs with a Composer and an Integer,
 * passes every one except variant to BandSetFactory.create, together with that composer, using a
 * flag word derived from flags in place of flags itself. The variant field selects a switch
 * branch, but the default branch and case 0 make the same call, so every variant renders alike.
 * The Integer argument is unboxed but its value is not used, and apply2 returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;

public final class ContentRenderer5 implements TwoArgFunction
{
    public final float alpha;
    public final PolicyFlags transform;
    public final int index;
    public final ContentSlot modifier;
    public final NoOpModifier density;
    public final ContentSlot background;
    public final ContentSlot border;
    public final ContentSlot clip;
    public final int flags;
    public final ValueProvider4 content;
    public final long endTime;
    public final int variant;
    public final long startTime;
    public final ContentSlot alignment;
    public final ShapeSpec shape;
    public final long endOffset;
    public final long startOffset;

    public ContentRenderer5(
        final ValueProvider4 content, final ContentSlot modifier, final NoOpModifier density,
        final ContentSlot alignment, final ContentSlot background, final ContentSlot border,
        final ContentSlot clip, final ShapeSpec shape, final long startOffset,
        final long endOffset, final long startTime, final long endTime, final float alpha,
        final PolicyFlags transform, final int flags, final int index, final int variant
    ) {
        this.variant = variant;
        this.content = content;
        this.modifier = modifier;
        this.density = density;
        this.alignment = alignment;
        this.background = background;
        this.border = border;
        this.clip = clip;
        this.shape = shape;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.alpha = alpha;
        this.transform = transform;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object apply2(final Object o, final Object o2) {
        final int variant = this.variant;
        // The first argument must be a Composer and the second an Integer; either cast throws
        // ClassCastException otherwise.
        final Composer composer = (Composer)o;
        switch (variant) {
            default: {
                ((Integer)o2).intValue();
                // Bit 0 is forced on before spreadBits runs, so the value it receives is always
                // odd; stored flags 0x4 become 0x5, and 0x5 stays 0x5.
                final int spreadBits = BandsScreen.spreadBits(this.flags | 0x1);
                final ContentSlot modifier = this.modifier;
                final PolicyFlags transform = this.transform;
                final int index = this.index;
                // Arguments follow the constructor's order, with composer inserted, flags replaced
                // by the spread value, and variant left out.
                BandSetFactory.create(this.content, modifier, this.density, this.alignment, this.background, this.border, this.clip, this.shape, this.startOffset, this.endOffset, this.startTime, this.endTime, this.alpha, transform, composer, spreadBits, index);
                return Unit.INSTANCE;
            }
            // Case 0 repeats the default branch exactly, so changing one branch without the other
            // makes the variants behave differently.
            case 0: {
                ((Integer)o2).intValue();
                final int spreadBits2 = BandsScreen.spreadBits(this.flags | 0x1);
                final ContentSlot modifier2 = this.modifier;
                final PolicyFlags transform2 = this.transform;
                final int index2 = this.index;
                BandSetFactory.create(this.content, modifier2, this.density, this.alignment, this.background, this.border, this.clip, this.shape, this.startOffset, this.endOffset, this.startTime, this.endTime, this.alpha, transform2, composer, spreadBits2, index2);
                return Unit.INSTANCE;
            }
        }
    }
}
