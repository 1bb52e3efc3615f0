package app.ui;

/** Makes the composable lambdas of the item layouts ({@link Composables#composableLambda}). */
public class ComposableSingletons1 {
    private ComposableSingletons1() {
    }

    public static ContentSlot restartableFunction(int key, Object block, Composer composer) {
        return Composables.composableLambda(key, block, composer);
    }
}
