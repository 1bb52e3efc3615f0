package app.ui;

/** The engine's sync status as the service connection resets it: {@code (kind, mask)} like {@link FilterSpec}. */
public final class StatusRecord extends FilterSpec {
    public StatusRecord(StatusKind status, int mask) {
        super(status, mask);
    }
}
