package app.ui;

/** Marks a Java list as a Kotlin mutable list (Kotlin's {@code KMutableList}). */
public interface MutableListMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
