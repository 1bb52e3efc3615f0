package app.ui;

/** A draw scope that draws its node's content ({@link #apply()}): {@link Animator} under the name MultiFunction kind 0 casts it to. */
public abstract class EditScope {
    /** Draws the node's content. */
    public abstract void apply();
}
