package app.ui;

/** Set builders beside the list helpers. */
public final class SetFunctions extends ListUtils {
    private SetFunctions() {
    }

    public static java.util.Set setOf(Object[] elements) {
        return SetUtils.setOf(elements);
    }
}
