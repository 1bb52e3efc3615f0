package app.ui;

/** A state: its current value and the value it started with. */
public interface StateProvider {
    Object getValue();

    Object getInitial();
}
