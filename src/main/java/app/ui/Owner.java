package app.ui;

/** The owner of a tree of layout nodes: the view that hosts a composition's nodes. */
public interface Owner {
}
