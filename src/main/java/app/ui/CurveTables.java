package app.ui;

import java.util.Map;

/**
 * Band tables of the DynamicsProcessing EQ stages: {@link #values} are the bands' upper cut-off
 * frequencies, {@link #centers} their centres (the geometric mean of a band's edges). Tables exist
 * for 127, 64, 32 and 10 bands ({@link #tablesBySize}).
 */
public final class CurveTables {
    /** Upper edges of the 127 bands of the finest table, up to 20 kHz on a log scale from 20 Hz, as the 64 and 32 bands' tables. */
    public static final float[] base = logEdges(127);
    public static final ValueHolder2 fine = SnapshotFactory.lazy(new SettingsDefaultProvider(10));
    public static final ValueHolder2 bands64 = SnapshotFactory.lazy(new SettingsDefaultProvider(11));
    public static final ValueHolder2 bandsCurve64 = SnapshotFactory.lazy(new SettingsDefaultProvider(12));
    public static final ValueHolder2 bands32 = SnapshotFactory.lazy(new SettingsDefaultProvider(13));
    public static final ValueHolder2 bandsCurve32 = SnapshotFactory.lazy(new SettingsDefaultProvider(14));
    public static final ValueHolder2 tablesBySize = SnapshotFactory.lazy(new SettingsDefaultProvider(15));

    public final float[] values;
    public final float[] centers;

    public CurveTables(float[] values, float[] centers) {
        this.values = values;
        this.centers = centers;
    }

    private static float[] logEdges(int count) {
        float[] edges = new float[count];
        for (int i = 0; i < count; i++) {
            edges[i] = (float) (20.0 * Math.pow(1000.0, (i + 1) / (double) count));
        }
        return edges;
    }

    /** The table of the given size, or null when there is none. */
    public static CurveTables forSize(int size) {
        return (CurveTables) ((Map) tablesBySize.getValue()).get(size);
    }
}
