package app.ui;

import kotlin.jvm.functions.Function1;

/** A canvas: an empty box of the modifier that draws {@code onDraw} behind itself. */
public final class Canvases {
    private Canvases() {
    }

    public static void draw(ChainedElement modifier, Object onDraw, Composer composer, int changed) {
        BoxFactory.box(androidx.compose.ui.draw.o.O(modifier, (Function1) onDraw), composer, changed);
    }
}
