package app.ui;

public final class PreHandledJob extends ContextElementBase implements PreHandler {
    /**
     * Starts out pointing at the job itself. It is volatile so writes are seen across threads.
     */
    private volatile Object _preHandler = this;

    public PreHandledJob() {
        super(ChatHelper.INSTANCE_6);
    }
}
