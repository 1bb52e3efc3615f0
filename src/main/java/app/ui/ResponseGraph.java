package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The response graph of the band controls: the curve of {@link ResponseState#gains} over a log
 * frequency axis, ±15 dB high, with the 0 dB line; drawn dimmed while the bands are off or idle.
 */
public final class ResponseGraph {
    private static final float RANGE_DB = 15.0f;

    private ResponseGraph() {
    }

    public static void show(ResponseState response, BandConfig config, ValueCallback onFirst, ValueCallback onSecond, Object settings,
                            Object actions, Composer composer, int changed) {
        composer.startReplaceGroup(1380475114);
        long lineColor = ColorSchemeKt.getPrimary(composer);
        long axisColor = Color3.withAlpha(0.2f, ColorSchemeKt.getOnSurface(composer));
        Function1 onDraw = scope -> {
            draw((PaintScope) scope, response, lineColor, axisColor);
            return Unit.INSTANCE;
        };
        ChainedElement modifier = androidx.compose.ui.draw.o.O(
                androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), 140), onDraw);
        BandSetFactory.Spacer(composer, modifier);
        composer.endReplaceGroup();
    }

    private static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    static void draw(PaintScope scope, ResponseState response, long lineColor, long axisColor) {
        long half = scope.getCenterFromSize();
        float width = Float.intBitsToFloat((int) (half >> 32)) * 2.0f;
        float height = Float.intBitsToFloat((int) half) * 2.0f;
        float mid = height / 2.0f;
        scope.drawLineRaw(axisColor, offset(0.0f, mid), offset(width, mid), 1.0f, 0, null);
        if (response == null || response.gains.length < 2) {
            return;
        }
        float[] f = response.frequencies;
        float logMin = (float) Math.log10(Math.max(1.0f, f[0]));
        float logMax = (float) Math.log10(Math.max(f[0] + 1.0f, f[f.length - 1]));
        long previous = 0L;
        for (int i = 0; i < response.gains.length; i++) {
            float x = ((float) Math.log10(Math.max(1.0f, f[i])) - logMin) / (logMax - logMin) * width;
            float g = Math.max(-RANGE_DB, Math.min(RANGE_DB, response.gains[i]));
            long point = offset(x, mid - g / RANGE_DB * mid);
            if (i > 0) {
                scope.drawLineRaw(lineColor, previous, point, 2.0f, 1, null);
            }
            previous = point;
        }
    }
}
