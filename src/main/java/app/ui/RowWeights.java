package app.ui;

/** A row child's share of the space left (Compose's RowScope.weight). */
public final class RowWeights {
    private RowWeights() {
    }

    public static ChainedElement weight(ComposeScope4 rowScope, float weight) {
        return rowScope.weight(weight);
    }
}
