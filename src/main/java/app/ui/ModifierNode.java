package app.ui;

/**
 * A modifier element told the modifier locals it can read (Compose's {@code ModifierLocalConsumer}); the files name
 * its one method three ways, so an implementation overrides any one.
 */
public interface ModifierNode extends Visitable {
    /** The modifier locals changed: {@code scope} reads them. */
    default void onScopeChanged(ValueProvider3 scope) {
        dispatchEvent(scope);
    }

    default void dispatchEvent(ValueProvider3 scope) {
        update(scope);
    }

    /** The third name of the same method (a derived-size modifier's); the three answer each other in turn. */
    default void update(ValueProvider3 scope) {
        onScopeChanged(scope);
    }
}
