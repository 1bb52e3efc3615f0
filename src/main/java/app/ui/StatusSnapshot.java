package app.ui;

/** A status as the screen shows it: its kind and its detail. */
public class StatusSnapshot {
    public final StatusKind status;
    public final StatusDetail detail;

    public StatusSnapshot(StatusKind status, StatusDetail detail) {
        this.status = status;
        this.detail = detail;
    }
}
