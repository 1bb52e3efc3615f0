package app.ui;

/** Kotlin's read-only collection marker (KMappedMarker) under the short name ReadOnlyEntry implements. */
public interface Uv extends kotlin.jvm.internal.markers.KMappedMarker {
}
