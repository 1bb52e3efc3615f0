package app.ui;

/** The composition locals of the node being composed, as the toggle sections hold them (a {@link Renderable}). */
public interface Pending {
}
