package app.ui;

/**
 * A modifier element told the modifier locals it can read (Compose's {@code ModifierLocalConsumer}); the files name
 * its one method two ways, so an implementation overrides either.
 */
public interface ModifierNode extends Visitable {
    /** The modifier locals changed: {@code scope} reads them. */
    default void onScopeChanged(ValueProvider3 scope) {
        dispatchEvent(scope);
    }

    default void dispatchEvent(ValueProvider3 scope) {
        onScopeChanged(scope);
    }
}
