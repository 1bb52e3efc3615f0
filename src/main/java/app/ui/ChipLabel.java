package app.ui;

/** The label of a filter chip. */
public final class ChipLabel extends LambdaBase.Content implements TwoArgFunction, TripleFunction {
    public final int kind;
    public final boolean chinese;
    public final boolean selected;

    public ChipLabel(int kind, boolean chinese, boolean selected) {
        this.kind = kind;
        this.chinese = chinese;
        this.selected = selected;
    }

    @Override
    protected void content(Composer composer) {
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, this.selected ? ThemeColors.onSurface(composer) : ThemeColors.onSurfaceVariant(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
    }
}
