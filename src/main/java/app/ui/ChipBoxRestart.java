/*
 * Stores the arguments of one ChipBox.render call and repeats that call each time it is invoked
 * with a Composer. The two flag words given to render come from the stored flags and maxLines, not
 * from the int second argument.
 */
package app.ui;

import kotlin.Unit;

public final class ChipBoxRestart extends LambdaBase implements TwoArgFunction {
    public final ChainedElement source;
    public final EmptyHolder style;
    public final long color;
    public final long background;
    public final long padding;
    public final ContentSlot modifier;
    public final TextStyle textStyle;
    public final CombinedSource layout;
    public final ArrangementStrategy callbacks;
    public final ContentSlot startModifier;
    public final ContentSlot endModifier;
    public final int flags;
    public final int maxLines;

    /**
     * Parameter names differ from field names. Each parameter is stored in the field at the same
     * position, and render receives the fields in that same order, so go by position when adding
     * or moving one.
     */
    public ChipBoxRestart(ChainedElement chain, EmptyHolder contentId, long availableWidth, long availableHeight, long expandedWidth, ContentSlot container, TextStyle style, CombinedSource content, ArrangementStrategy onClick, ContentSlot semanticElement, ContentSlot decoration, int landmarkType, int textOptions) {
        super(2);
        this.source = chain;
        this.style = contentId;
        this.color = availableWidth;
        this.background = availableHeight;
        this.padding = expandedWidth;
        this.modifier = container;
        this.textStyle = style;
        this.layout = content;
        this.callbacks = onClick;
        this.startModifier = semanticElement;
        this.endModifier = decoration;
        this.flags = landmarkType;
        this.maxLines = textOptions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = 1;
        // Bit 0 is forced on before spreading, so stored flags of 6 become 7. maxLines below gets
        // no such bit.
        i = i | this.flags;
        i = RecomposeFlags.spreadBits(i);
        int i2 = maxLines;
        i2 = RecomposeFlags.spreadBits(i2);
        ChipBox.render(this.source, this.style, this.color, this.background, this.padding, this.modifier, this.textStyle, this.layout, this.callbacks, this.startModifier, this.endModifier, composer, i, i2);
        return Unit.INSTANCE;
    }
}
