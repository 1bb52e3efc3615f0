package app.ui;

import kotlin.Unit;

/** Recomposes {@link ChartLayoutKt#drawChart}. */
public final class DrawChartUpdate extends LambdaBase implements TwoArgFunction {
    public final String text;
    public final ChainedElement modifier;
    public final Double number;
    public final long itemSpacing;
    public final long flag2;
    public final FontWeight fontWeight;
    public final ColumnAlignment alignment;
    public final int style;
    public final long fontSize;
    public final TextStyle painter;
    public final String descriptor;
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final int kind;

    public DrawChartUpdate(String text, ChainedElement modifier, Double number, long itemSpacing, long flag2, FontWeight fontWeight, ColumnAlignment alignment, int style, long fontSize, TextStyle painter, String descriptor, int changed, int changed1, int defaults, int kind) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.number = number;
        this.itemSpacing = itemSpacing;
        this.flag2 = flag2;
        this.fontWeight = fontWeight;
        this.alignment = alignment;
        this.style = style;
        this.fontSize = fontSize;
        this.painter = painter;
        this.descriptor = descriptor;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        ChartLayoutKt.drawChart(text, modifier, number, itemSpacing, flag2, fontWeight, alignment, style, fontSize, painter, descriptor, c, ChangeFlags.update(changed | 1), ChangeFlags.update(changed1), defaults);
        return Unit.INSTANCE;
    }
}
