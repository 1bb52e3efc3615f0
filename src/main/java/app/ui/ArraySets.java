package app.ui;

/** Set builders beside the list helpers. */
public final class ArraySets extends ListUtils {
    private ArraySets() {
    }

    public static java.util.Set setOf(Object[] elements) {
        return SetUtils.setOf(elements);
    }
}
