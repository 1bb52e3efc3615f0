package app.ui;

public class MutableObservableState {
}
