package app.ui;

/** Group helpers that composables share. */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    /** The theme's primary colour, read in a group of its own. */
    public static long groupedPrimaryColor(Composer composer, int key, Composer groupComposer, boolean isNode) {
        groupComposer.startReplaceGroup(key);
        long color = ColorSchemeKt.getPrimary(composer);
        groupComposer.end(isNode);
        return color;
    }

    public static boolean nextGroupChanged(int key, Composer composer, Object value) {
        return Groups.changedInGroup(key, composer, value);
    }

    /** Records the composite key hash on the node being built; see {@link CompositionKey#applyKeyHash}. */
    public static void applyKeyHash(int keyHash, Composer composer, int value, ApplierBlock setter) {
        CompositionKey.applyKeyHash(keyHash, composer, value, setter);
    }
}
