package app.ui;

/** A canvas children are drawn on. */
public interface DrawSurface {
}
