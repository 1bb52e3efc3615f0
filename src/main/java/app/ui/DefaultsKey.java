package app.ui;

/** The defaults a component looks up (a {@link ValueBox} of them). */
public interface DefaultsKey {
}
