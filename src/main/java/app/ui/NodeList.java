package app.ui;

/** A list of nodes (the empty one stands for no nodes). */
public interface NodeList {
}
