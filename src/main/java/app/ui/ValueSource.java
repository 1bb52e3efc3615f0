package app.ui;

public interface ValueSource extends NodeProvider {
    SavedStateRegistry getSource();
}
