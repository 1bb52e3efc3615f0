package app.ui;

/** Describes the text region a span is checked against. */
public interface RegionDescriptor {
}
