/*
 * Composable lambda that draws a surface from the captured state, padding and spacing. The surface
 * content is a composable lambda wrapping a ScreenLambda over the header and footer slots.
 */
package app.ui;

import kotlin.Unit;

public final class ContentLambda9 implements TwoArgFunction {
    public final CachedPainter state;
    public final long padding;
    public final long spacing;
    public final ContentSlot header;
    public final ContentSlot footer;

    public ContentLambda9(CachedPainter state, long padding, long spacing, ContentSlot header, ContentSlot footer) {
        this.state = state;
        this.padding = padding;
        this.spacing = spacing;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object apply2(Object arg, Object changed) {
        Composer composer = (Composer)arg;
        // When the low two bits of the changed mask equal 2 and the composer reports skipping, the
        // group is skipped and nothing is rebuilt.
        if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContentSlot footer = this.footer;
            ContentSlot header = this.header;
            ContentSlot content = Composables.composableLambda(-1217543222, new ScreenLambda(header, 12, footer), composer);
            BaseModifier.surface(null, this.state, this.padding, this.spacing, 0.0F, 0.0F, null, null, false, null, content, composer, 0, 6, 1009);
        }

        return Unit.INSTANCE;
    }
}
