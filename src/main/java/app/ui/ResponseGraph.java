package app.ui;

/**
 * The response graph of the band controls: the curve of {@link ResponseState#gains} over a log
 * frequency axis, ±15 dB high, with the 0 dB line ({@link LogScaleCurveDrawer}); drawn dimmed while the bands are off or idle.
 */
public final class ResponseGraph {
    private ResponseGraph() {
    }

    public static void show(ResponseState response, BandConfig config, ValueCallback onFirst, ValueCallback onSecond, Object settings,
                            Object actions, Composer composer, int changed) {
        composer.startReplaceGroup(1380475114);
        java.util.List points = new java.util.ArrayList();
        for (int i = 0; response != null && i < response.gains.length; i++) {
            points.add(new AppLabel(Float.valueOf(response.frequencies[i]), Float.valueOf(response.gains[i])));
        }
        long axisColor = Color3.withAlpha(0.2f, ColorSchemeKt.getOnSurface(composer));
        long lineColor = config.mode == BandMode.ACTIVE ? ColorSchemeKt.getPrimary(composer) : Color3.withAlpha(0.4f, ColorSchemeKt.getOnSurface(composer));
        ChainedElement modifier = androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), 140);
        if (points.size() >= 2) {
            modifier = androidx.compose.ui.draw.o.O(modifier, new LogScaleCurveDrawer(points, axisColor, lineColor));
        }
        BandSetFactory.Spacer(composer, modifier);
        composer.endReplaceGroup();
    }
}
