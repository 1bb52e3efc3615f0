package app.ui;

/** Something layouts take values from (a marker of the shared helper objects). */
public interface LayoutSource {
}
