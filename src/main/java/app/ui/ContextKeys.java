package app.ui;

/** Keys of the coroutine context's well-known elements, under the name the scope holders use. */
public final class ContextKeys {
    /** The job's key: the same object as {@link ChatHelper#INSTANCE_14}, which {@link Job2} is stored under. */
    public static final ContextKey JOB = ChatHelper.INSTANCE_14;

    private ContextKeys() {
    }
}
