/*
 * A two-argument function object that stores fourteen values taken at construction and, when
 * applied with a Composer and an int, passes all of them with that composer to
 * TableCellRenderer.render, then returns Unit. The int argument does not affect the call: the
 * flags passed on always come from BandsScreen.spreadBits(71). Field names do not describe what is
 * passed; the render call matches values by position.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TableCellLayout extends LambdaBase implements TwoArgFunction {
    public final StateStore $density;
    public final ContextProvider $isFocused;
    public final ValueProvider4 $block;
    public final Function1 $topBarTitle;
    public final NoOpModifier $endIcon;
    public final DragState $bufferSize;
    public final float $constrainedHeight;
    public final ShapeSpec $darkColorScheme;
    public final long $trackGradientEndColor;
    public final long $trackGradientStartColor;
    public final float $visibleSongCount;
    public final ContentSlot $modifiers;
    public final LambdaBase $this_TableCell;
    public final ContentSlot $limit;

    /**
     * The trailing int parameter is not stored, and tableCell must be a LambdaBase or the cast
     * below throws ClassCastException.
     */
    public TableCellLayout(StateStore density, ContextProvider isFocused, ValueProvider4 block, Function1 topBarTitle, NoOpModifier endIcon, DragState bufferSize, float constrainedHeight, ShapeSpec darkColorScheme, long trackGradientStartColor, long trackGradientEndColor, float visibleSongCount, ContentSlot contentSlot, TwoArgFunction tableCell, ContentSlot contentSlot2, int i) {
        super(2);
        this.$density = density;
        this.$isFocused = isFocused;
        this.$block = block;
        this.$topBarTitle = topBarTitle;
        this.$endIcon = endIcon;
        this.$bufferSize = bufferSize;
        this.$constrainedHeight = constrainedHeight;
        this.$darkColorScheme = darkColorScheme;
        this.$trackGradientStartColor = trackGradientStartColor;
        this.$trackGradientEndColor = trackGradientEndColor;
        this.$visibleSongCount = visibleSongCount;
        this.$modifiers = contentSlot;
        this.$this_TableCell = (LambdaBase) tableCell;
        this.$limit = contentSlot2;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int spreadBits = BandsScreen.spreadBits(71);
        // Arguments follow the constructor's parameter order, so the start color goes before the
        // end color, and tableCell is cast back to TwoArgFunction.
        TableCellRenderer.render(this.$density, this.$isFocused, this.$block, this.$topBarTitle, this.$endIcon, this.$bufferSize, this.$constrainedHeight, this.$darkColorScheme, this.$trackGradientStartColor, this.$trackGradientEndColor, this.$visibleSongCount, this.$modifiers, (TwoArgFunction) this.$this_TableCell, this.$limit, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
