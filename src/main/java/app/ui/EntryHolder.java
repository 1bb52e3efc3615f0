package app.ui;

public final class EntryHolder extends UiHelpers4 {
    public KeyValueEntry entry;
    /** The beginner-mode settings this holder carries (IndexedFunction kind 12 copies them into a keyframe). */
    public BeginnerConfig entries;

    @Override
    public final boolean contains(ValueBox key) {
        return key == entry.getKey();
    }

    @Override
    public final Object get(ValueBox key) {
        if (key != entry.getKey()) {
            PreconditionErrors.error("Check failed.");
        }
        return entry.getValue();
    }
}
