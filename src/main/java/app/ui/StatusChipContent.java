package app.ui;

/** The text of the repair status chip. */
public final class StatusChipContent extends LambdaBase.Content implements TwoArgFunction, TripleFunction {
    public final boolean chinese;
    public final StateValue2 expanded;
    public final StateValue2 report;

    public StatusChipContent(boolean chinese, StateValue2 expanded, StateValue2 report) {
        this.chinese = chinese;
        this.expanded = expanded;
        this.report = report;
    }

    @Override
    protected void content(Composer composer) {
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, ThemeColors.onSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
    }
}
