package app.ui;

public interface ReadOnlyMarker extends MappedMarker {
}
