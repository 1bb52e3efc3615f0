/*
 * Stores every argument of one ChipBox.render call so the composition can replay it later as a
 * two-argument function. apply2 unboxes the composer and the change integer and calls invoke,
 * which ignores that integer and forwards the captured fields, with flags rebuilt from the stored
 * ones.
 */
package app.ui;

import kotlin.Unit;

public final class BoxContentLambda extends LambdaBase implements TwoArgFunction {
    public final ChainedElement themeProvider;
    public final ContentSlot colors;
    public final ShapePainter shape;
    public final ContentSlot border;
    public final ContentSlot background;
    public final float elevation;
    public final TypographySpec typography;
    public final LongQuintuple stateHolder;
    /**
     * Change flags captured at creation; invoke uses these instead of the integer it receives.
     */
    public final int flags;

    public BoxContentLambda(ChainedElement themeProvider, ContentSlot colors, ShapePainter shape, ContentSlot border, ContentSlot background, float elevation, TypographySpec typography, LongQuintuple stateHolder, int flags) {
        super(2);
        this.themeProvider = themeProvider;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.background = background;
        this.elevation = elevation;
        this.typography = typography;
        this.stateHolder = stateHolder;
        this.flags = flags;
    }

    public final void invoke(Composer composer, int i) {
        // The lowest bit is forced on before BandsScreen.spreadBits transforms the value, so a
        // stored flags of 4 goes in as 5.
        int spreadBits = BandsScreen.spreadBits(this.flags | 1);
        ContentSlot borderBrush = this.colors;
        ContentSlot border = this.border;
        LongQuintuple horizontalPadding = this.stateHolder;
        ChipBox.render(this.themeProvider, borderBrush, this.shape, border, this.background, this.elevation, this.typography, horizontalPadding, composer, spreadBits);
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
