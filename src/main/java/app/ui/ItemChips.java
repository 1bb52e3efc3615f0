package app.ui;

/**
 * The chips of the beginner settings' status card ({@link MetricsPanel} variant 0, in its flow row): the row's label; its
 * chips are lost in the cut, and nothing the view model holds names them.
 */
public final class ItemChips extends LambdaBase.Content implements TwoArgFunction, TripleFunction {
    public final String text;
    public final PlaybackController viewModel;
    public final MutableValue currentState;
    public final Object selection;

    public ItemChips(String text, PlaybackController viewModel, MutableValue currentState, Object selection) {
        this.text = text;
        this.viewModel = viewModel;
        this.currentState = currentState;
        this.selection = selection;
    }

    @Override
    protected void content(Composer composer) {
        ComposeFunctions.Text(this.text, null, ThemeColors.onSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
    }
}
