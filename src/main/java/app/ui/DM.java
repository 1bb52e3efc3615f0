package app.ui;

/** The composition locals of the node being composed, as the compact layout files hold them (a {@link Renderable}). */
public interface DM {
}
