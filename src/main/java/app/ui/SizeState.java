package app.ui;

/** State holding a size, read by the nodes that wait for one. */
public interface SizeState extends MutableValue {
}
