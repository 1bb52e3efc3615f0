package app.ui;

/** Composable lambdas with nothing captured, shared as singletons. */
public final class SharedLambdas {
    /** The icon of the preset card's title button (EqualizerPanel): the app's info icon. */
    public static final TripleFunction iconButtonContent = new IconContent(1, Icons.defaultIcon());

    private SharedLambdas() {
    }
}
