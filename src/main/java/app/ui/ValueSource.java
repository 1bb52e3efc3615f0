package app.ui;

public interface ValueSource extends NodeProvider {
    SavedStateRegistry getSource();

    /** What the source reads out while a node observes its reads (TaskDispatcher kind 9); a source with nothing of that kind (the activity) gives none. */
    default SourceValue read() {
        return null;
    }
}
