package app.ui;

/**
 * A composed modifier element ({@code Modifier.composed}): {@link #factory} is a
 * (modifier, composer, changed) lambda that builds the real element when the chain is
 * materialised in a composition ({@link Preconditions#materialize}).
 */
public final class IfElement implements Visitable {
    public final LambdaBase factory;

    public IfElement(LambdaBase factory) {
        this.factory = factory;
    }
}
