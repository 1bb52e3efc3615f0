/*
 * Holds a text content string, two long values and a ChainedElement for one of two rendering
 * calls. The constructor chosen sets the variant, and apply2 dispatches on it. The two
 * constructors differ only by parameter order: String, long, long, ChainedElement gives variant 0,
 * while String, ChainedElement, long, long gives variant 1.
 */
package app.ui;

import kotlin.Unit;

public final class SwitchableLambda implements TwoArgFunction {
    // 0 renders through BandSetFactory, 1 through MarkdownBlocks.
    public final int variant;
    public final String $content;
    public final long $devicePreferences;
    public final long $networkPreferences;
    public final ChainedElement element;

    public SwitchableLambda(String str, long j, long j2, ChainedElement chainedElement, int flags) {
        this.variant = 0;
        this.$content = str;
        this.$devicePreferences = j;
        this.$networkPreferences = j2;
        this.element = chainedElement;
    }

    public SwitchableLambda(String str, ChainedElement chainedElement, long j, long j2, int flags) {
        this.variant = 1;
        this.$content = str;
        this.element = chainedElement;
        this.$devicePreferences = j;
        this.$networkPreferences = j2;
    }

    @Override
    public final Object apply2(Object object, Object object2) {
        // Any variant other than 0 takes the default branch; the shown constructors set only 0 or
        // 1.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int i = BandsScreen.spreadBits(1);
                long l3 = this.$networkPreferences;
                ChainedElement chainedElement = this.element;
                // The two longs go to createSet in device-then-network order, after the computed
                // int and before the composer.
                BandSetFactory.createSet(i, this.$devicePreferences, l3, composer, chainedElement, this.$content);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) object;
                ((Integer) object2).intValue();
                int i4 = BandsScreen.spreadBits(3073);
                long l2 = this.$devicePreferences;
                long l4 = this.$networkPreferences;
                // Same argument order as the BandSetFactory branch, but the computed int comes
                // from spreadBits(3073) instead of spreadBits(1).
                MarkdownBlocks.renderMessage(i4, l2, l4, composer2, this.element, this.$content);
                return Unit.INSTANCE;
        }
    }
}
