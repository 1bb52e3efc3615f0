package app.ui;

import android.graphics.Paint;

/** Maps the platform's stroke joins and caps to the drawing code's (1-based case numbers, 0 for none). */
public final class PaintEnumMappings {
    /** By {@link Paint.Join} ordinal: miter 1, bevel 2, round 3. */
    public static final int[] $SwitchMap$android$graphics$Paint$Join;
    /** By {@link Paint.Cap} ordinal: butt 1, round 2, square 3. */
    public static final int[] $SwitchMap$android$graphics$Paint$Style;

    static {
        int[] joins = new int[Paint.Join.values().length];
        joins[Paint.Join.MITER.ordinal()] = 1;
        joins[Paint.Join.BEVEL.ordinal()] = 2;
        joins[Paint.Join.ROUND.ordinal()] = 3;
        $SwitchMap$android$graphics$Paint$Join = joins;
        int[] caps = new int[Paint.Cap.values().length];
        caps[Paint.Cap.BUTT.ordinal()] = 1;
        caps[Paint.Cap.ROUND.ordinal()] = 2;
        caps[Paint.Cap.SQUARE.ordinal()] = 3;
        $SwitchMap$android$graphics$Paint$Style = caps;
    }

    private PaintEnumMappings() {
    }
}
