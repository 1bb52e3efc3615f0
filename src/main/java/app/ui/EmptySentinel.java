package app.ui;

/** The composer's empty-slot marker under the name some screens give it (an {@link EmptyMarker}). */
public interface EmptySentinel extends Sentinel {
}
