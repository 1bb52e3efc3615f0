package app.ui;

/** The companion of {@link IntArrays}; made once when IntArrays loads. */
public final class IntArraysCompanion {
    public final int id;

    public IntArraysCompanion(int id) {
        this.id = id;
    }
}
