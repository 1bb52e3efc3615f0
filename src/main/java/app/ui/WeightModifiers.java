package app.ui;

/** A row's or column's weight modifier under the name some layouts call it by (see {@link ComposeScope4}). */
public final class WeightModifiers {
    private WeightModifiers() {
    }

    public static ChainedElement weight(ComposeScope4 scope, float weight) {
        return scope.weight(weight);
    }
}
