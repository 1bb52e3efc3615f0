package app.ui;

/** A canvas: an empty box of the modifier's size whose background {@code onDraw} draws. */
public final class DrawSurfaces {
    private DrawSurfaces() {
    }

    public static void canvas(Object modifier, Object onDraw, Composer composer, int changed) {
        BandSetFactory.spacer(composer, androidx.compose.ui.draw.o.o((ChainedElement) modifier, (kotlin.jvm.functions.Function1) onDraw));
    }
}
