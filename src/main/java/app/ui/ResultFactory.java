package app.ui;

/** Failed results under another name of {@link Failures}. */
public final class ResultFactory extends Failures {
    private ResultFactory() {
    }

    public static Object createFailure(Throwable exception) {
        return create(exception);
    }

    public static Object failure(Throwable exception) {
        return create(exception);
    }
}
