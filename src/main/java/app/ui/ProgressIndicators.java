package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Circular progress indicators: a disc of the indicator colour in the modifier's box. */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    private static final class Disc extends LambdaBase implements Function1 {
        final long color;

        Disc(long color) {
            super(1);
            this.color = color;
        }

        @Override
        public Object invoke(Object drawScope) {
            PaintScope.drawCircleDefault((PaintScope) drawScope, this.color, 0L, 0L, 0.0f, 126);
            return Unit.INSTANCE;
        }
    }

    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        long c = color != 0L ? color : ThemeColors.primary(composer);
        DrawSurfaces.canvas(modifier, new Disc(c), composer, 0);
    }
}
