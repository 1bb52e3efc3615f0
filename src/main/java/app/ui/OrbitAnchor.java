package app.ui;

/** Where an orbit is anchored on the screen. */
public interface OrbitAnchor {
}
