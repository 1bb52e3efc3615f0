package app.ui;

/** A value that can be read and observed. */
public interface ObservableValue {
    Object getValue();
}
