package app.ui;

/** The composition's current local map ({@link Renderable}) under the name the vibration settings panel holds it by. */
public interface CompositionLocals {
}
