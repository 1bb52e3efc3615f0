package app.ui;

/** What more the sync status has to say: a message and, where it failed, the code it failed with. */
public final class StatusDetail {
    public final String message;
    public final int code;

    public StatusDetail(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
