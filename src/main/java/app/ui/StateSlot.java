package app.ui;

/** An interaction a node is in (focused, pressed, dragged…), held until it ends. */
public interface StateSlot {
}
