package app.ui;

/** A node that draws (Compose's {@code DrawModifierNode}) in a {@link CanvasPass}. */
public interface NodeKeysHolder extends Consumer {
    void draw(CanvasPass pass);

    @Override
    default void draw(Animator scope) {
        if (scope instanceof CanvasPass) {
            draw((CanvasPass) scope);
        } else {
            scope.drawContent();
        }
    }
}
