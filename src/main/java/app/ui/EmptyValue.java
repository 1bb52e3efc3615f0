package app.ui;

/** The composer's empty-slot marker under another name the screens give it (an {@link EmptyMarker}). */
public interface EmptyValue extends EmptySentinel {
}
