package app.ui;

/** A feature flag whose answer is fixed when it is made ({@link ConstantTrueFlag} is always on). */
public interface Flag {
    boolean isEnabled();

    boolean isDisabled();

    /** The flag itself, typed as its own class. */
    Flag self();
}
