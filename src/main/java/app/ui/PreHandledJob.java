package app.ui;

public final class PreHandledJob extends AbstractJob implements PreHandler {
    /**
     * Starts out pointing at the job itself. It is volatile so writes are seen across threads.
     */
    private volatile Object _preHandler = this;

    public PreHandledJob() {
        super(ChatHelper.KIND_6);
    }
}
