package app.ui;

/** The value the composer hands back for a slot nothing was remembered in yet (an {@link EmptyMarker}). */
public interface Sentinel {
}
