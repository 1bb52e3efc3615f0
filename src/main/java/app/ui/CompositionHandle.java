package app.ui;

import java.util.Set;

/** A composition as its {@link Scheduler} drives it: recomposed and applied frame by frame. */
public interface CompositionHandle extends Composition {
    /** Invalidates the scopes that read any of {@code values}. */
    void recordModificationsOf(Set values);

    boolean observesAnyOf(Set values);

    /** Recomposes the invalid scopes; returns whether there were any. */
    boolean recompose();

    void applyChanges();

    void applyLateChanges();

    void changesApplied();

    boolean getHasInvalidations();
}
