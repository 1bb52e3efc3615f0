package app.ui;

/** Makes composable lambdas, see {@link Composables#composableLambda}. */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ContentSlot create(int key, Object block, Composer composer) {
        return Composables.composableLambda(key, block, composer);
    }
}
