package app.ui;

/** Marks a Java view of a Kotlin read-only collection (Kotlin's {@code KMappedMarker}). */
public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
