package app.ui;

/** Something that has a size. */
public interface SizeSource {
}
