package app.ui;

/** A pointer position that a touch event batched before its current one. */
public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final long originalEventPosition;

    public HistoricalChange(long uptimeMillis, long position, long originalEventPosition) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public String toString() {
        return "HistoricalChange(uptimeMillis=" + uptimeMillis + ", position=" + position + ')';
    }
}
