package app.ui;

/** An interaction that begins a hover over a component (it ends with a {@link RemoveItemEvent}). */
public class ScalarValue {
}
