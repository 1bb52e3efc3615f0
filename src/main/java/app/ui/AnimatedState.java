package app.ui;

/** A colour state that animates towards its target. */
public interface AnimatedState {
}
