/*
 * Marker interface with no members that joins ObservableSet, raw Collection and MappedMarker.
 */
package app.ui;

import java.util.Collection;

public interface ItemCollection extends ObservableSet, Collection, MappedMarker {
}
