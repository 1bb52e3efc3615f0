package app.ui;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a collection that Kotlin sees as read-only (kotlin's KMappedMarker under the app's name). */
public interface CollectionMarker extends KMappedMarker {
}
