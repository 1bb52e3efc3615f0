package app.ui;

/** Draws over a node's content (Compose's IndicationInstance.drawIndication); some name it {@link #draw}. */
public interface Callback {
    void accept(Animator animator);

    default void draw(Animator animator) {
        accept(animator);
    }
}
