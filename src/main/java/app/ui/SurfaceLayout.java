package app.ui;

import kotlin.Unit;

/** The body of a static surface: a box with the surface modifier (shape, colour, border, elevation) around the content. */
public final class SurfaceLayout extends LambdaBase implements TwoArgFunction {
    public final ChainedElement modifier;
    public final Shapes shape;
    public final long color;
    public final float elevation;
    public final BorderSpec border;
    public final float shadowElevation;
    public final Object content;

    public SurfaceLayout(ChainedElement modifier, Shapes shape, long color, float elevation, BorderSpec border, float shadowElevation, Object content) {
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public Object apply2(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long surfaceColor = SurfaceKt.tonalColor(this.color, this.elevation, composer);
        ChainedElement surface = SurfaceKt.surfaceModifier(this.modifier, this.shape, surfaceColor, this.border, this.shadowElevation);
        BandSetFactory.spacer(composer, surface);
        ButtonTokens.invokeSlot(this.content, composer);
        return Unit.INSTANCE;
    }
}
