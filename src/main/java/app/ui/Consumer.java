package app.ui;

/**
 * A modifier node that draws (Compose's {@code DrawModifierNode}): around, over or instead of the
 * content, which {@link Animator#drawContent} draws. Some nodes name the method {@link #dispatch}.
 */
public interface Consumer {
    default void draw(Animator scope) {
        dispatch(scope);
    }

    default void dispatch(Animator scope) {
        scope.drawContent();
    }
}
