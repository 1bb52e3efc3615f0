package app.ui;

/**
 * The engine's sync status as the view model first holds it: {@code (kind, mask)}, where mask bit 1
 * stands for the default kind (idle) and bit 2 for no detail.
 */
public class FilterSpec extends StatusSnapshot {
    public FilterSpec(StatusKind status, int mask) {
        super((mask & 1) != 0 ? StatusKind.IDLE : status, null);
    }
}
