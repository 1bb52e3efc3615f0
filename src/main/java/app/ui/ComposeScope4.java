package app.ui;

/**
 * The scope that a row or column gives its content: a child can take a share of the space left
 * with {@link #weight}.
 */
public interface ComposeScope4 {
    /** Sizes the child in proportion to {@code weight} among its weighted siblings. */
    ChainedElement weight(float weight);

    static ChainedElement weight(ComposeScope4 scope, float weight) {
        return scope.weight(weight);
    }
}
