package app.ui;

/** ContentSlot lambdas, see {@link Composables#composableLambda}. */
public final class ComposableLambdas {
    /** LayoutNode of an icon surface: nothing of its own. */
    public static final ContentSlot iconSurfaceContent = new ContentSlot(-1059389839, ApplierBlock.DEFAULT_CONTENT, false);

    private ComposableLambdas() {
    }

    public static ContentSlot lambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ContentSlot composableLambda(int key, Object block, Composer composer) {
        return Composables.composableLambda(key, block, composer);
    }

    public static ContentSlot rememberLambda(int key, Object block, Composer composer) {
        return Composables.composableLambda(key, block, composer);
    }

    public static ContentSlot remember(int key, Object block, Composer composer) {
        return Composables.composableLambda(key, block, composer);
    }

    public static ContentSlot create(int key, Object block, Composer composer) {
        return Composables.composableLambda(key, block, composer);
    }
}
