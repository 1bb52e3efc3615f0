package app.ui;

/** The owner of a tree of layout nodes: the view that hosts a composition ({@link ActionModeHost} is one). */
public interface Owner {
}
